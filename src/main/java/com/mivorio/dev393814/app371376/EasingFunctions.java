/*
 * Cubic ease-out that rises from 0 at time 0 to change at time duration.
 */
package com.mivorio.dev393814.app371376;

public final class EasingFunctions
{
  public static float easeOutCubic(float time, float change, float duration)
  {
    float t = time / duration - 1.0F;
    return (t * (t * t) + 1.0F) * change + 0.0F;
  }
}
