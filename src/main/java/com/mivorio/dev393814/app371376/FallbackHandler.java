/*
 * Resets, and steps through, a fallback order of ad networks for a view.
 */
package com.mivorio.dev393814.app371376;

import android.app.Activity;
import android.view.View;

public interface FallbackHandler
{
  public void resetFallbackIndex();

  public void getNextFallbackNetwork(Activity activity, View view);
}
