/*
 * Holds the start-up helpers other tests share. One writes the feed URL preference and then builds
 * the launcher screen. Another runs started services by hand, because Robolectric records
 * startService calls without running them. The start test picks a feed file from the feed system
 * property and prints the title and date of each visible row.
 */
package com.mivorio.dev393814.app371376;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.File;

/**
 * The app's start under Robolectric (README): starts Rss57368 with the feed URL pointed at the
 * feed file given as -Dfeed, lets it refresh, and prints the rows on screen.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

  /** Points the feed_url setting at a file and starts the launcher screen. */
  static ActivityController<Rss57368> start(String feedFile) {
    // The preference is written first, so it is already in place when setup runs the activity's
    // life cycle.
    pointFeedAt(feedFile);
    return Robolectric.buildActivity(Rss57368.class).setup();
  }

  static void pointFeedAt(String feedFile) {
    // commit writes synchronously, so the value is stored before the activity is built.
    PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
        .putString(Rss57368.FEED_URL, new File(feedFile).toURI().toString()).commit();
  }

  /** Runs each service the app has started, as Android would, then the main thread's work. */
  static void runStartedServices() {
    Intent intent;
    while ((intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null) {
      // onHandleIntent is called directly on the test thread, and the loop also drains services
      // started while handling, until none are left.
      Robolectric.buildService(RssService.class, intent).create().get().onHandleIntent(intent);
    }
    // Idling the main looper runs what was posted to it, such as the failure toast and local
    // broadcast deliveries.
    shadowOf(Looper.getMainLooper()).idle();
  }

  @Test
  public void start() {
    Rss57368 activity = start(System.getProperty("feed", "stubs/feeds/sample-rss.xml")).get();
    runStartedServices();
    ListView list = activity.pullList.getRefreshableView();
    // Only rows laid out as list children are printed, not every row in the adapter.
    for (int i = 0; i < list.getChildCount(); i++) {
      System.out.println(((TextView) list.getChildAt(i).findViewById(R.id.entry_title)).getText() + " | "
          + ((TextView) list.getChildAt(i).findViewById(R.id.entry_date)).getText());
    }
  }
}
