/*
 * Relays lifecycle callbacks to AdFallbackManager for the one owner activity, compared by
 * identity, and ignores every other activity.
 */
package com.mivorio.dev393814.app371376;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * Forwards one screen's onStart, onResume, onPause, onStop and onDestroy to AdFallbackManager's
 * static hooks; the screen's banner slot registers it.
 */
final class AdLifecycleForwarder implements Application.ActivityLifecycleCallbacks
{
  /**
   * The only activity whose events are relayed; the reference is held until its own destroy
   * callback unregisters this forwarder.
   */
  private final Activity owner;

  AdLifecycleForwarder(Activity owner)
  {
    this.owner = owner;
  }

  @Override
  public void onActivityCreated(Activity activity, Bundle savedInstanceState) {}

  @Override
  public void onActivityStarted(Activity activity)
  {
    // The Application sends callbacks for every activity in the app, so this identity check
    // filters out the others.
    if (activity == owner)
      AdFallbackManager.onActivityStart(activity);
  }

  @Override
  public void onActivityResumed(Activity activity)
  {
    if (activity == owner)
      AdFallbackManager.onActivityResume(activity);
  }

  @Override
  public void onActivityPaused(Activity activity)
  {
    if (activity == owner)
      AdFallbackManager.onActivityPause(activity);
  }

  @Override
  public void onActivityStopped(Activity activity)
  {
    if (activity == owner)
      AdFallbackManager.onActivityStop();
  }

  @Override
  public void onActivitySaveInstanceState(Activity activity, Bundle outState) {}

  @Override
  public void onActivityDestroyed(Activity activity)
  {
    if (activity == owner)
    {
      AdFallbackManager.onActivityDestroy();
      // Unregistering on the owner's destroy stops the Application from holding this forwarder,
      // and the destroyed activity with it.
      activity.getApplication().unregisterActivityLifecycleCallbacks(this);
    }
  }
}
