package com.mivorio.dev393814.app371376;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;

/**
 * Zoom by double tap and pinch, pan by drag and fling.
 */
public class ImageViewTouch extends ImageViewTouchBase
{
  /** The zoom after the last gesture. */
  float c = 1.0F;
  /** The double-tap direction: 1 zooms in, -1 goes back to 1. */
  int e = 1;
  /** A pinch happened in this touch. */
  boolean f;
  final MultiTouchTracker t;
  private final GestureDetector gestureDetector;

  public ImageViewTouch(Context context, AttributeSet attrs)
  {
    super(context, attrs);
    final ZoomListener zoomListener = new ZoomScaleListener(this, (byte)0);
    t = new MultiTouchTracker(context, new SimpleScaleGestureListener() {
      @Override
      public boolean onScale(MultiTouchTracker tracker)
      {
        return zoomListener.onScale(tracker.getScaleFactor(), tracker.focusX, tracker.focusY);
      }
    });
    gestureDetector = new GestureDetector(context, new ImageGestureListener(this));
  }

  @Override
  public boolean onTouchEvent(MotionEvent event)
  {
    if (event.getActionMasked() == MotionEvent.ACTION_DOWN)
      f = false;
    t.onTouchEvent(event);
    if (!t.a())
      gestureDetector.onTouchEvent(event);
    return true;
  }

  /**
   * The next double-tap zoom: steps of a third of the maximum while two more fit, then the
   * maximum, then back to 1.
   */
  float a(float scale, float maxZoom)
  {
    if (e == 1)
    {
      if (scale + maxZoom / 3.0F * 2.0F <= maxZoom)
        return scale + maxZoom / 3.0F;
      e = -1;
      return maxZoom;
    }
    e = 1;
    return 1.0F;
  }

  void a(float scale, float centerX, float centerY)
  {
    zoomTo(scale, centerX, centerY);
  }

  /** Zooms to scale about the point, animated over durationMs. */
  void a(float scale, float centerX, float centerY, float durationMs)
  {
    float start = getScale();
    handler.post(new ZoomAnimation(this, durationMs, System.currentTimeMillis(), start, (scale - start) / durationMs, centerX, centerY));
  }

  static void b() {}

  /** A fling: pans on by (x, y), easing out. */
  void e(float x, float y)
  {
    handler.post(new ZoomAnimator(this, System.currentTimeMillis(), x, y));
  }
}
