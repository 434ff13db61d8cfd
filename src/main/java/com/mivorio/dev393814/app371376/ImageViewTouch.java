/*
 * Sends each touch to the pinch tracker and, only while no pinch is in progress, to the gesture
 * detector. Listeners and posted animations then change the zoom and pan kept by
 * ImageViewTouchBase, and double taps step through nextDoubleTapScale.
 */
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
  float currentScaleFactor = 1.0F;
  /** The double-tap direction: 1 zooms in, -1 goes back to 1. */
  int doubleTapDirection = 1;
  /** A pinch happened in this touch. */
  boolean pinched;
  final MultiTouchTracker multiTouchTracker;
  private final GestureDetector gestureDetector;

  public ImageViewTouch(Context context, AttributeSet attrs)
  {
    super(context, attrs);
    final ZoomListener zoomListener = new ZoomScaleListener(this, (byte)0);
    multiTouchTracker = new MultiTouchTracker(context, new SimpleScaleGestureListener() {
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
    // Cleared at the start of every touch, so a pinch from the previous gesture does not carry
    // over.
    if (event.getActionMasked() == MotionEvent.ACTION_DOWN)
      pinched = false;
    multiTouchTracker.onTouchEvent(event);
    // Skipping the detector mid-pinch keeps two-finger moves from also being read as scrolls or
    // taps.
    if (!multiTouchTracker.isInProgress())
      gestureDetector.onTouchEvent(event);
    return true;
  }

  /**
   * The next double-tap zoom: steps of a third of the maximum while two more fit, then the
   * maximum, then back to 1.
   */
  float nextDoubleTapScale(float scale, float maxZoom)
  {
    if (doubleTapDirection == 1)
    {
      // With maxZoom 4 from scale 1, 1 + 2.67 fits, so the tap gives 2.33. From 2.33, 5 does not
      // fit, so the tap gives 4, and the next tap returns 1.
      if (scale + maxZoom / 3.0F * 2.0F <= maxZoom)
        return scale + maxZoom / 3.0F;
      doubleTapDirection = -1;
      return maxZoom;
    }
    doubleTapDirection = 1;
    return 1.0F;
  }

  /** Zooms to scale about the point, animated over durationMs. */
  void zoomTo(float scale, float centerX, float centerY, float durationMs)
  {
    float start = getScale();
    // (scale - start) / durationMs is the change in scale per millisecond: going from 1 to 4 over
    // 300 ms gives 0.01 per ms.
    handler.post(new ZoomAnimation(this, durationMs, System.currentTimeMillis(), start, (scale - start) / durationMs, centerX, centerY));
  }

  static void onLongClickPerformed() {}

  /** A fling: pans on by (x, y), easing out. */
  void flingBy(float x, float y)
  {
    handler.post(new ZoomAnimator(this, System.currentTimeMillis(), x, y));
  }
}
