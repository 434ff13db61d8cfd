/*
 * Reads whether ads auto-hide from a boolean resource, so configurations can differ.
 */
package com.mivorio.dev393814.app371376;

import android.app.Activity;

public final class AdSettings
{
  public static boolean isAutoHideEnabled(Activity activity)
  {
    return activity.getResources().getBoolean(R.bool.ad_auto_hide);
  }
}
