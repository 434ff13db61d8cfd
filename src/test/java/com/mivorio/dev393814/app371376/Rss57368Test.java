/*
 * Drives the Rss57368 activity under Robolectric through whole refresh cycles. AppStart starts it
 * on a sample feed, and runStartedServices runs the fetch that the start queued. The tests then
 * read the list rows and the pull header's label and scroll offset. Gestures are built by touch
 * and dispatched straight to the pull list, and settle lets the header's animation end. Rows exist
 * only after the services run, and the pull label and a zero offset return only after settle.
 */
package com.mivorio.dev393814.app371376;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class Rss57368Test {

  /**
   * Sends one single-pointer event at x 100, with its down and event times both set to now; only y
   * varies, since every gesture here is vertical. The event is recycled once it has been
   * dispatched, so it must not be kept.
   */
  private static void touch(View view, int action, float y) {
    long now = SystemClock.uptimeMillis();
    MotionEvent event = MotionEvent.obtain(now, now, action, 100, y, 0);
    view.dispatchTouchEvent(event);
    event.recycle();
  }

  /** Lets the header's scroll animation, timed by the wall clock, run to its end. */
  static void settle() throws InterruptedException {
    // The sleep is real time because idling the paused main looper advances only Robolectric's
    // clock, not the wall clock that the animation reads. The idles before and after the sleep run
    // the work posted around it.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
    Thread.sleep(250);
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
  }

  private static String label(Rss57368 activity) {
    return ((TextView) activity.pullList.header.findViewById(R.id.pull_to_refresh_text)).getText().toString();
  }

  private static String string(int id) {
    return RuntimeEnvironment.getApplication().getString(id);
  }

  @Test
  public void startShowsTheRowsNewestFirstAndAPullRefreshesThem() throws Exception {
    Rss57368 activity = AppStart.start("stubs/feeds/sample-rss.xml").get();
    // The header already reads refreshing before any service runs, so starting the activity itself
    // begins a refresh.
    assertEquals(string(R.string.pull_to_refresh_refreshing_label), label(activity));
    AppStart.runStartedServices();
    ListView list = activity.pullList.getRefreshableView();
    assertEquals(5, list.getAdapter().getCount());
    // The undated item comes first because the fetch stores it with the fetch time as its date, as
    // RssServiceTest checks.
    assertEquals("Undated notice", ((TextView) list.getChildAt(0).findViewById(R.id.entry_title)).getText().toString());
    assertEquals("Harbour bridge reopens", ((TextView) list.getChildAt(4).findViewById(R.id.entry_title)).getText().toString());
    settle();
    assertEquals(string(R.string.pull_to_refresh_pull_label), label(activity));
    assertEquals(0, activity.pullList.getScrollY());

    // Drags from y 100 to 400. The pinned -150 is a negative scroll, with the header pulled into
    // view above the list, and the label already asks the user to release.
    touch(activity.pullList, MotionEvent.ACTION_DOWN, 100);
    touch(activity.pullList, MotionEvent.ACTION_MOVE, 120);
    touch(activity.pullList, MotionEvent.ACTION_MOVE, 400);
    assertEquals(string(R.string.pull_to_refresh_release_label), label(activity));
    assertEquals(-150, activity.pullList.getScrollY());
    // Repointing must come before the release, since the release starts the refresh that reads the
    // feed. The Atom sample's two entries then replace the five RSS rows.
    AppStart.pointFeedAt("stubs/feeds/sample-atom.xml");
    touch(activity.pullList, MotionEvent.ACTION_UP, 400);

    assertEquals(string(R.string.pull_to_refresh_refreshing_label), label(activity));
    assertEquals(View.VISIBLE, activity.pullList.header.findViewById(R.id.pull_to_refresh_progress).getVisibility());
    AppStart.runStartedServices();
    settle();
    assertEquals(string(R.string.pull_to_refresh_pull_label), label(activity));
    assertEquals(0, activity.pullList.getScrollY());
    assertEquals(2, list.getAdapter().getCount());
    assertEquals("Relative notes", ((TextView) list.getChildAt(0).findViewById(R.id.entry_title)).getText().toString());
  }

  @Test
  public void aPullBackAboveTheHeaderAsksToPullAgainAndLettingGoThereRefreshesNothing() throws Exception {
    Rss57368 activity = AppStart.start("stubs/feeds/sample-rss.xml").get();
    AppStart.runStartedServices();
    settle();

    touch(activity.pullList, MotionEvent.ACTION_DOWN, 100);
    touch(activity.pullList, MotionEvent.ACTION_MOVE, 120);
    touch(activity.pullList, MotionEvent.ACTION_MOVE, 400);
    // Moving back to y 200 leaves only 100 px of pull, against 300 in the first test, and the
    // label falls back to pull.
    touch(activity.pullList, MotionEvent.ACTION_MOVE, 200);
    assertEquals(string(R.string.pull_to_refresh_pull_label), label(activity));
    touch(activity.pullList, MotionEvent.ACTION_UP, 200);
    settle();

    // No queued service shows that letting go below the release point started no fetch.
    assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService());
    assertEquals(0, activity.pullList.getScrollY());
    assertEquals(string(R.string.pull_to_refresh_pull_label), label(activity));
  }

  @Test
  public void anEmptyListShowsItsEmptyViewAndTheEmptyBannerSlotStaysHiddenWhenRecreated() throws Exception {
    ActivityController<Rss57368> controller = AppStart.start("stubs/feeds/missing.xml");
    AppStart.runStartedServices();
    settle();
    Rss57368 activity = controller.get();
    assertEquals(View.VISIBLE, activity.findViewById(R.id.empty).getVisibility());
    assertEquals(View.GONE, activity.pullList.getRefreshableView().getVisibility());
    View slot = activity.findViewById(R.id.banner_slot);
    assertEquals(View.GONE, slot.getVisibility());

    // Recreate builds a new activity, so the slot is looked up again through controller.get()
    // rather than through the old slot view.
    controller.recreate();

    assertEquals(View.GONE, controller.get().findViewById(R.id.banner_slot).getVisibility());
  }
}
