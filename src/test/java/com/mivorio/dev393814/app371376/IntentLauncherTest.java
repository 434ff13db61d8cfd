/*
 * Checks two parts of the launch path. launchIntent should raise AdConfig.adCount by one and start
 * the given intent immediately. An AdFallbackManager walk started from the first network should
 * add nothing to its slot.
 */
package com.mivorio.dev393814.app371376;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class IntentLauncherTest {

  @Test
  public void launchIntentCountsTheActionAndStartsTheIntentAtOnce() {
    Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    // The count is read first because it is static and can carry over from earlier tests.
    int before = AdConfig.adCount;
    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://example.com/"));

    IntentLauncher.launchIntent(activity, intent);

    assertEquals(before + 1, AdConfig.adCount);
    assertEquals(intent, shadowOf(activity).getNextStartedActivity());
  }

  @Test
  public void fallbackWalkFindsNoEnabledNetworkAndLeavesTheSlotEmpty() {
    Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    FrameLayout slot = new FrameLayout(activity);
    AdFallbackManager manager = new AdFallbackManager();

    manager.resetFallbackIndex();
    manager.getNextFallbackNetwork(activity, slot);
    // Passes a null slot on the second call; the test only passes if this call does not throw.
    manager.getNextFallbackNetwork(activity, null);

    assertEquals(0, slot.getChildCount());
  }
}
