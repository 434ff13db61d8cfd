/*
 * Receives each pinch update from MultiTouchTracker; returning true makes the current event the
 * baseline for the next update.
 */
package com.mivorio.dev393814.app371376;

public abstract interface ScaleGestureListener
{
  public abstract boolean onScale(MultiTouchTracker tracker);
}
