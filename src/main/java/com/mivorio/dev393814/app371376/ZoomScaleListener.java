package com.mivorio.dev393814.app371376;

final class ZoomScaleListener
  implements ZoomListener
{
  final ImageViewTouch imageView;
  
  private ZoomScaleListener(ImageViewTouch touch)
  {
    imageView = touch;
  }
  
  ZoomScaleListener(ImageViewTouch touch, byte marker)
  {
    this(touch);
  }
  
  @Override
  public final boolean onScale(float scaleFactor, float focusX, float focusY)
  {
    imageView.pinched = true;
    // Scales the stored zoom currentScaleFactor, not the current scale. A factor of 1.5 with a stored
    // zoom of 2 gives 3, clamped between 0.9 and the maximum zoom.
    float scale = imageView.currentScaleFactor * scaleFactor;
    float zoom = Math.min(imageView.getMaxZoom(), Math.max(scale, 0.9F));
    imageView.zoomTo(zoom, focusX, focusY);
    imageView.currentScaleFactor = Math.min(imageView.getMaxZoom(), Math.max(zoom, 0.9F));
    imageView.doubleTapDirection = 1;
    imageView.invalidate();
    return true;
  }
}
