/*
 * Three constants; callers pass NONE when they want no slide.
 */
package com.mivorio.dev393814.app371376;

/**
 * The direction an ad slides out in; NONE leaves it in place.
 */
public enum AdListener
{
  DOWN,
  UP,
  NONE
}
