/*
 * Default listener that accepts every update, so each scale step is measured from the event just
 * before it.
 */
package com.mivorio.dev393814.app371376;

public class SimpleScaleGestureListener
  implements ScaleGestureListener
{
  @Override
  public boolean onScale(MultiTouchTracker tracker)
  {
    return true;
  }
}
