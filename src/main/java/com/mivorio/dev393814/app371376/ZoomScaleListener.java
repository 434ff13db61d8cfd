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
    imageView.f = true;
    // Scales the stored zoom c, not the current scale. A factor of 1.5 with c = 2 gives 3, clamped
    // between 0.9 and the maximum zoom.
    float scale = imageView.c * scaleFactor;
    float zoom = Math.min(imageView.getMaxZoom(), Math.max(scale, 0.9F));
    imageView.a(zoom, focusX, focusY);
    imageView.c = Math.min(imageView.getMaxZoom(), Math.max(zoom, 0.9F));
    imageView.e = 1;
    imageView.invalidate();
    return true;
  }
}
