/*
 * Keeps one process-wide factory per history name, created on the first get and reused after that.
 * Each factory holds the application context, so no activity is kept alive by the static map.
 * setIntent stores the base share intent and asks the package manager which activities accept it;
 * createIntent copies that intent and aims it at one of them.
 */
package com.mivorio.dev393814.app371376;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;

/**
 * One per share history name: the share intent and the activities that take it.
 */
final class ShareIntentFactory
{
  private static final HashMap<String, ShareIntentFactory> factories = new HashMap<String, ShareIntentFactory>();
  private final Context context;
  private Intent intent;
  /**
   * Stays empty until setIntent runs, so a sub-menu built before that has no items.
   */
  List<ResolveInfo> targets = Collections.emptyList();
  ShareHandler handler;

  private ShareIntentFactory(Context context)
  {
    this.context = context.getApplicationContext();
  }

  static ShareIntentFactory get(Context context, String name)
  {
    ShareIntentFactory factory = factories.get(name);
    if (factory == null)
    {
      factory = new ShareIntentFactory(context);
      factories.put(name, factory);
    }
    return factory;
  }

  void setIntent(Intent shareIntent)
  {
    intent = shareIntent;
    targets = context.getPackageManager().queryIntentActivities(shareIntent, 0);
  }

  /** The share intent aimed at target index, or null unless the handler says yes. */
  Intent createIntent(int index)
  {
    // Returns null when no intent has been set, no handler is installed, the handler refuses, or
    // the index is outside targets; with two targets, index 2 gives null.
    if (intent == null || handler == null || !handler.handleShare() || index < 0 || index >= targets.size())
      return null;
    ActivityInfo activity = targets.get(index).activityInfo;
    return new Intent(intent).setComponent(new ComponentName(activity.packageName, activity.name));
  }
}
