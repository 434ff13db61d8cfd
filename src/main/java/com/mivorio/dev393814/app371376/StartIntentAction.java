/*
 * Wraps a single startActivity call for a given activity and intent as a Runnable, so the launch
 * can be posted or run later.
 */
package com.mivorio.dev393814.app371376;

import android.app.Activity;
import android.content.Intent;

final class StartIntentAction implements Runnable
{
  private final Activity activity;
  private final Intent intent;

  StartIntentAction(Activity activity, Intent intent)
  {
    this.activity = activity;
    this.intent = intent;
  }

  @Override
  public final void run()
  {
    activity.startActivity(intent);
  }
}
