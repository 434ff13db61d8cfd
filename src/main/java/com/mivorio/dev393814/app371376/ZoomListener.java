/*
 * Receives each pinch step as a scale factor with its focus point and returns a boolean to its
 * caller.
 */
package com.mivorio.dev393814.app371376;

public interface ZoomListener
{
  /** A pinch's scale factor since the last call, about its focus point. */
  public boolean onScale(float scaleFactor, float focusX, float focusY);
}
