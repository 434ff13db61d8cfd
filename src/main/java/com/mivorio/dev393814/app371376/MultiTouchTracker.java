/*
 * Tracks a two-finger pinch from the MotionEvents given to onTouchEvent and reports each step to a
 * ScaleGestureListener. It keeps its own copies of the previous and current events, and from them
 * derives the spans, the midpoint focus, the time between events and the summed pressures. The
 * span and the scale factor are computed only when asked for. A second finger going down starts
 * tracking, and a lifted finger or a cancel ends it.
 */
package com.mivorio.dev393814.app371376;

import android.content.Context;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

public final class MultiTouchTracker
{
  Context context;
  float edgeSlop;
  float focusX;
  float focusY;
  float scaleFactor;
  float currentPressure;
  float previousPressure;
  long timeDelta;
  float rightSlopEdge;
  float bottomSlopEdge;
  boolean inProgress;
  boolean edgeTouch;
  ScaleGestureListener listener;
  /**
   * This is the baseline for span and time deltas. update reads pointers 0 and 1 from it, so it
   * must be set before update runs.
   */
  MotionEvent previousEvent;
  private float currentSpanX;
  private float currentSpanY;
  private float previousSpanX;
  private float previousSpanY;
  private float currentSpan;
  private float previousSpan;
  private MotionEvent currentEvent;
  
  public MultiTouchTracker(Context context, ScaleGestureListener listener)
  {
    ViewConfiguration configuration = ViewConfiguration.get(context);
    this.context = context;
    this.listener = listener;
    edgeSlop = configuration.getScaledEdgeSlop();
  }
  
  static float getSecondPointerRawX(MotionEvent event)
  {
    return event.getX() - event.getRawX() + event.getX(1);
  }
  
  static float getSecondPointerRawY(MotionEvent event)
  {
    return event.getY() - event.getRawY() + event.getY(1);
  }
  
  final void reset()
  {
    if (previousEvent != null)
    {
      // Recycling returns the copies made by MotionEvent.obtain to the pool, and each copy is
      // cleared after it is recycled so it is not recycled twice.
      previousEvent.recycle();
      previousEvent = null;
    }
    if (currentEvent != null)
    {
      currentEvent.recycle();
      currentEvent = null;
    }
    edgeTouch = false;
    inProgress = false;
  }
  
  public final float getCurrentSpan()
  {
    if (currentSpan == -1.0F)
    {
      // A value of -1 means the span has not been computed since the last update. For example,
      // span components 300 and 400 give sqrt(90000 + 160000) = 500.
      currentSpan = ((float)Math.sqrt(currentSpanX * currentSpanX + currentSpanY * currentSpanY));
    }
    return currentSpan;
  }
  
  public final float getPreviousSpan()
  {
    if (previousSpan == -1.0F)
    {
      previousSpan = ((float)Math.sqrt(previousSpanX * previousSpanX + previousSpanY * previousSpanY));
    }
    return previousSpan;
  }
  
  final void update(MotionEvent event)
  {
    if (currentEvent != null) {
      currentEvent.recycle();
    }
    // A copy is kept because the framework may reuse the passed event after dispatch.
    currentEvent = MotionEvent.obtain(event);
    currentSpan = -1.0F;
    previousSpan = -1.0F;
    scaleFactor = -1.0F;
    MotionEvent previous = previousEvent;
    float previousX0 = previous.getX(0);
    float previousY0 = previous.getY(0);
    float previousX1 = previous.getX(1);
    float previousY1 = previous.getY(1);
    float currentX0 = event.getX(0);
    float currentY0 = event.getY(0);
    float currentX1 = event.getX(1);
    float currentY1 = event.getY(1);
    float spanX = currentX1 - currentX0;
    float spanY = currentY1 - currentY0;
    previousSpanX = previousX1 - previousX0;
    previousSpanY = previousY1 - previousY0;
    currentSpanX = spanX;
    currentSpanY = spanY;
    // The focus is the midpoint of the two pointers. For example, (100, 200) and (400, 600) give
    // spans of 300 and 400 and a focus of (250, 400).
    focusX = spanX * 0.5F + currentX0;
    focusY = spanY * 0.5F + currentY0;
    timeDelta = event.getEventTime() - previous.getEventTime();
    currentPressure = event.getPressure(0) + event.getPressure(1);
    previousPressure = previous.getPressure(0) + previous.getPressure(1);
  }

  /** A two-finger gesture is in progress. */
  public final boolean isInProgress()
  {
    return inProgress;
  }

  /** The current span over the previous span. */
  public final float getScaleFactor()
  {
    if (scaleFactor == -1.0F)
      scaleFactor = getCurrentSpan() / getPreviousSpan();
    return scaleFactor;
  }

  /**
   * A second finger begins the gesture; each move updates it and calls the listener, whose true
   * makes this event the next one's previous; a finger lifted ends it.
   */
  public final boolean onTouchEvent(MotionEvent event)
  {
    int action = event.getActionMasked();
    if (!inProgress)
    {
      if (action == MotionEvent.ACTION_POINTER_DOWN && event.getPointerCount() >= 2)
      {
        // reset frees any copies left from an earlier gesture. Because the new baseline is this
        // same event, the first scale factor is 1.
        reset();
        previousEvent = MotionEvent.obtain(event);
        update(event);
        inProgress = true;
      }
    }
    else if (action == MotionEvent.ACTION_MOVE)
    {
      update(event);
      // If the listener returns false, the baseline stays, so the next factor is measured from the
      // last accepted event and small moves add up.
      if (listener.onScale(this))
      {
        previousEvent.recycle();
        previousEvent = MotionEvent.obtain(event);
      }
    }
    else if (action == MotionEvent.ACTION_POINTER_UP || action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL)
    {
      reset();
    }
    return true;
  }
}
