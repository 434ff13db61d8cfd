/*
 * Counts actions in AdConfig.adCount and runs each requested action at once, showing the
 * interstitial first only if its slot reports ready.
 */
package com.mivorio.dev393814.app371376;

import android.app.Activity;

final class InterstitialController
{
  private static final AdNetwork interstitialSlot = new DisabledInterstitialSlot();

  static void recordAction()
  {
    AdConfig.adCount++;
  }

  /**
   * Shows the interstitial when its slot is ready, then runs the action; the disabled slot is never
   * ready, so the action runs at once.
   */
  static void runAfterInterstitial(Activity activity, Runnable action)
  {
    if (interstitialSlot.isReady()) {
      interstitialSlot.showAd(activity, null, AdListener.NONE);
    }
    // Runs whatever the slot's state, straight after any showAd call returns.
    action.run();
  }
}
