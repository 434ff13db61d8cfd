/*
 * Pans a view by (targetX, targetY) over 500 ms along an ease-out cubic curve. It reposts itself
 * on view.handler until the time is up, then re-centers the view if getCenter reports an offset.
 */
package com.mivorio.dev393814.app371376;

import android.graphics.RectF;

final class ZoomAnimator
  implements Runnable
{
  float currentX;
  float currentY;
  final float durationMs;
  final long startTimeMs;
  final float targetX;
  final float targetY;
  final ImageViewTouchBase view;
  
  ZoomAnimator(ImageViewTouchBase view, long startTimeMs, float targetX, float targetY)
  {
    this.view = view;
    durationMs = 500.0F;
    this.startTimeMs = startTimeMs;
    this.targetX = targetX;
    this.targetY = targetY;
    currentX = 0.0F;
    currentY = 0.0F;
  }
  
  @Override
  public final void run()
  {
    long now = System.currentTimeMillis();
    // Capping elapsed at durationMs makes the final run land exactly on the target.
    float elapsed = Math.min(durationMs, now - startTimeMs);
    float x = EasingFunctions.easeOutCubic(elapsed, targetX, durationMs);
    float y = EasingFunctions.easeOutCubic(elapsed, targetY, durationMs);
    // Only the change since the last run is applied, so the total pan equals the target. For a
    // target of 100, the eased value is 27.1 at 50 ms and 87.5 at 250 ms, a step of 60.4.
    view.panBy(x - currentX, y - currentY);
    currentX = x;
    currentY = y;
    if (elapsed < durationMs)
    {
      view.handler.post(this);
    }
    else
    {
      RectF center = view.getCenter();
      if ((center.left != 0.0F) || (center.top != 0.0F)) {
        view.panAndCenter(center.left, center.top);
      }
    }
  }
}
