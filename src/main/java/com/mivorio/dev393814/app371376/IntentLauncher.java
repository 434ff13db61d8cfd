/*
 * Records an action with InterstitialController, then gives runAfterInterstitial a
 * StartIntentAction that wraps the activity and the intent.
 */
package com.mivorio.dev393814.app371376;

import android.app.Activity;
import android.content.Intent;

public final class IntentLauncher
{
  public static void launchIntent(Activity activity, Intent intent)
  {
    InterstitialController.recordAction();
    InterstitialController.runAfterInterstitial(activity, new StartIntentAction(activity, intent));
  }
}
