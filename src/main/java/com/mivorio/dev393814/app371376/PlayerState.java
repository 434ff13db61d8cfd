/*
 * Four playback states; code that uses ordinals depends on this order.
 */
package com.mivorio.dev393814.app371376;

/**
 * Declaration order fixes the ordinals: Stopped is 0 and Paused is 3.
 */
enum PlayerState
{
  Stopped,
  Preparing,
  Playing,
  Paused
}
