/*
 * Turns single-finger gestures from GestureDetector into zoom, pan, fling, click and long-click
 * actions on an ImageViewTouch. Fling and scroll do nothing while its multiTouchTracker reports a
 * pinch in progress or when either event has more than one pointer.
 */
package com.mivorio.dev393814.app371376;

import android.view.GestureDetector;
import android.view.MotionEvent;

final class ImageGestureListener extends GestureDetector.SimpleOnGestureListener
{
  final ImageViewTouch imageView;
  
  ImageGestureListener(ImageViewTouch touch)
  {
    imageView = touch;
  }
  
  @Override
  public final boolean onDoubleTap(MotionEvent event)
  {
    float scale = imageView.getScale();
    float target = imageView.nextDoubleTapScale(scale, imageView.getMaxZoom());
    // The target is clamped between 0.9 and the maximum zoom, so a target of 0.5 becomes 0.9. The
    // result is stored in currentScaleFactor, which ZoomScaleListener later multiplies.
    float zoom = Math.min(imageView.getMaxZoom(), Math.max(target, 0.9F));
    imageView.currentScaleFactor = zoom;
    imageView.zoomTo(zoom, event.getX(), event.getY(), 200.0F);
    imageView.invalidate();
    return super.onDoubleTap(event);
  }
  
  @Override
  public final boolean onFling(MotionEvent firstEvent, MotionEvent secondEvent, float velocityX, float velocityY)
  {
    boolean handled = false;
    if ((firstEvent.getPointerCount() <= 1) && (secondEvent.getPointerCount() <= 1) && (!imageView.multiTouchTracker.isInProgress()))
    {
      // Velocities are cut to a third before flingBy, so 1500 px/s becomes 500.
      imageView.flingBy(velocityX / 3.0F, velocityY / 3.0F);
      imageView.invalidate();
      handled = super.onFling(firstEvent, secondEvent, velocityX, velocityY);
    }
    return handled;
  }
  
  @Override
  public final void onLongPress(MotionEvent event)
  {
    super.onLongPress(event);
    // ZoomScaleListener.onScale sets pinched to true, so no long click fires while it stays set.
    if (!imageView.pinched)
    {
      imageView.performLongClick();
      ImageViewTouch.onLongClickPerformed();
    }
  }
  
  @Override
  public final boolean onScroll(MotionEvent firstEvent, MotionEvent secondEvent, float distanceX, float distanceY)
  {
    boolean handled = false;
    if ((firstEvent != null) && (secondEvent != null) && (firstEvent.getPointerCount() <= 1) && (secondEvent.getPointerCount() <= 1)
        && (!imageView.multiTouchTracker.isInProgress()) && (imageView.getScale() != 1.0F))
    {
      // GestureDetector reports distances as the previous position minus the current one, so
      // negating them pans the image along with the finger. An image at scale 1.0 is not panned.
      imageView.panAndCenter(-distanceX, -distanceY);
      imageView.invalidate();
      handled = super.onScroll(firstEvent, secondEvent, distanceX, distanceY);
    }
    return handled;
  }
  
  @Override
  public final boolean onSingleTapConfirmed(MotionEvent event)
  {
    // performClick returns true when a click listener ran; otherwise the base class result is
    // returned.
    return imageView.performClick() ? true : super.onSingleTapConfirmed(event);
  }
}
