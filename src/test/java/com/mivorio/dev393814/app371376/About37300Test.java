/*
 * Opens the about screen from the launcher's menu and checks that the started intent targets
 * About37300. It then builds that screen from the intent and checks its version text. Finally it
 * checks that each link view starts a VIEW intent carrying its own string resource URL.
 */
package com.mivorio.dev393814.app371376;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class About37300Test {

  @Test
  public void theMenuOpensAboutWhoseLinksEachOpenTheirOwnUrl() {
    Rss57368 list = AppStart.start("stubs/feeds/sample-rss.xml").get();
    ShadowActivity shadowList = shadowOf(list);
    shadowList.clickMenuItem(R.id.menu_about);
    Intent intent = shadowList.getNextStartedActivity();
    assertEquals(new ComponentName(list, About37300.class), intent.getComponent());

    About37300 about = Robolectric.buildActivity(About37300.class, intent).setup().get();
    assertEquals("Version 1.0", ((TextView) about.findViewById(R.id.about_version)).getText().toString());
    // links and urls are parallel arrays: clicking link i must open urls[i].
    int[] links = { R.id.about_link_rss, R.id.about_link_atom };
    String[] urls = { about.getString(R.string.about_link_rss), about.getString(R.string.about_link_atom) };
    for (int i = 0; i < links.length; i++) {
      about.findViewById(links[i]).performClick();
      // getNextStartedActivity consumes the intent, so each pass checks only the intent its own
      // click produced.
      Intent view = shadowOf(about).getNextStartedActivity();
      assertEquals(Intent.ACTION_VIEW, view.getAction());
      assertEquals(urls[i], view.getDataString());
    }
  }
}
