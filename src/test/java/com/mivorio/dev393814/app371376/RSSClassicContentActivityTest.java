/*
 * Covers the article pager opened from the list. It checks which page a tapped row shows and what
 * that page loads, the share sub-menu and its refusal path, and the in-app link mode with its
 * WebViewClient routing. It also checks which text column and which date a row gets. tapRow starts
 * the list on the sample feed, runs the fetch service, clicks a row and returns the intent the
 * list started. page returns the pager child whose left edge equals the pager's scroll offset,
 * which is the page on screen.
 */
package com.mivorio.dev393814.app371376;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.MatrixCursor;
import android.os.Looper;
import android.view.Window;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import com.android.internal.view.menu.MenuBuilder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class RSSClassicContentActivityTest {

  /** Starts the list on the sample feed and taps the row at position; returns the pager's intent. */
  private static Intent tapRow(int position) {
    Rss57368 list = AppStart.start("stubs/feeds/sample-rss.xml").get();
    AppStart.runStartedServices();
    ListView rows = list.pullList.getRefreshableView();
    rows.performItemClick(rows.getChildAt(position), position, rows.getItemIdAtPosition(position));
    return shadowOf(list).getNextStartedActivity();
  }

  private static View page(RSSClassicContentActivity activity) {
    shadowOf(Looper.getMainLooper()).idle();
    for (int i = 0; i < activity.pager.getChildCount(); i++) {
      View page = activity.pager.getChildAt(i);
      // Pages sit side by side, so only the current one starts at the scroll offset; the method
      // returns null if no page lines up.
      if (page.getLeft() == activity.pager.getScrollX()) {
        return page;
      }
    }
    return null;
  }

  @Test
  public void tappingTheSecondRowOpensThePagerThereAndSwipingShowsTheNext() {
    Intent intent = tapRow(1);
    assertEquals(new ComponentName(RuntimeEnvironment.getApplication(), RSSClassicContentActivity.class), intent.getComponent());
    RSSClassicContentActivity activity = Robolectric.buildActivity(RSSClassicContentActivity.class, intent).setup().get();

    View page = page(activity);
    assertEquals("Council video", ((TextView) page.findViewById(R.id.content_title)).getText().toString());
    assertEquals("Jun 13, 2003", ((TextView) page.findViewById(R.id.content_date)).getText().toString());
    ShadowWebView web = shadowOf((WebView) page.findViewById(R.id.content_web));
    // The page loads the item's body as data, with the item link as its base URL, so relative
    // links inside the body resolve against the article.
    assertEquals("The council meets.", web.getLastLoadDataWithBaseURL().data);
    assertEquals("http://localhost/news/council.html", web.getLastLoadDataWithBaseURL().baseUrl);

    // Jumping without a smooth scroll puts the new page in place as soon as the looper idles.
    activity.pager.setCurrentItem(2, false);
    page = page(activity);
    assertEquals("River festival", ((TextView) page.findViewById(R.id.content_title)).getText().toString());
  }

  @Test
  public void theShareItemListsTheTextTargetsAndSendsTheArticlesTitleAndLink() {
    ComponentName mail = new ComponentName("org.example.mail", "org.example.mail.Compose");
    shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(mail);
    IntentFilter filter = new IntentFilter(Intent.ACTION_SEND);
    filter.addCategory(Intent.CATEGORY_DEFAULT);
    // addDataType declares a checked exception, and a malformed type would fail the test here.
    try {
      filter.addDataType("text/plain");
    } catch (IntentFilter.MalformedMimeTypeException e) {
      throw new AssertionError(e);
    }
    shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForActivity(mail, filter);
    RSSClassicContentActivity activity = Robolectric.buildActivity(RSSClassicContentActivity.class, tapRow(1)).setup().get();

    MenuBuilder menu = new MenuBuilder(activity);
    activity.onCreatePanelMenu(Window.FEATURE_OPTIONS_PANEL, menu);
    activity.onPreparePanel(Window.FEATURE_OPTIONS_PANEL, null, menu);
    MenuItem share = menu.getItem(0);
    menu.performIdentifierAction(share.getItemId(), 0);
    // After the share item is performed, its sub-menu holds one entry, the registered app, at item
    // id 0.
    assertEquals(1, share.getSubMenu().size());
    // Item id 0 is index 0 in the factory's targets, so this click sends the share to the
    // registered app.
    share.getSubMenu().performIdentifierAction(0, 0);

    Intent sent = shadowOf(activity).getNextStartedActivity();
    assertEquals(mail, sent.getComponent());
    assertEquals(Intent.ACTION_SEND, sent.getAction());
    // The extra text is the title, a space, then the link.
    assertEquals("Council video http://localhost/news/council.html", sent.getStringExtra(Intent.EXTRA_TEXT));

    // get returns the same process-wide factory the activity uses, so its handler is the listener
    // the provider installed.
    ShareIntentFactory factory = ShareIntentFactory.get(activity, RSSClassicContentActivity.SHARE_HISTORY);
    ((ShareVisibilityListener) factory.handler).provider.shareCallback = () -> false;
    // With a callback that answers false, createIntent returns null, and the next click starts
    // nothing.
    assertNull(factory.createIntent(0));
    share.getSubMenu().performIdentifierAction(0, 0);
    assertNull(shadowOf(activity).getNextStartedActivity());
  }

  @Test
  public void withOpenLinkInAppThePageLoadsTheLinkAndItsLinksGoWhereTheClientSendsThem() {
    // The contentOptions extra carries the enum constant's name as a string.
    Intent intent = tapRow(1).putExtra("contentOptions", ContentAction.OPEN_LINK_IN_APP.name());
    RSSClassicContentActivity activity = Robolectric.buildActivity(RSSClassicContentActivity.class, intent).setup().get();
    WebView web = (WebView) page(activity).findViewById(R.id.content_web);
    ShadowWebView shadowWeb = shadowOf(web);
    // In this mode the page loads the article link itself rather than the stored body.
    assertEquals("http://localhost/news/council.html", shadowWeb.getLastLoadedUrl());
    RssWebViewClient client = (RssWebViewClient) shadowWeb.getWebViewClient();

    // The client's page callbacks drive the progress view: it is visible while a load runs and
    // gone once the load finishes.
    client.onPageStarted(web, "http://localhost/news/council.html", null);
    assertEquals(View.VISIBLE, page(activity).findViewById(R.id.content_progress).getVisibility());
    client.onPageFinished(web, "http://localhost/news/council.html");
    assertEquals(View.GONE, page(activity).findViewById(R.id.content_progress).getVisibility());

    // A tel link opens the dialer, and a mailto link goes out with its URI unchanged.
    client.shouldOverrideUrlLoading(web, "tel:5551234");
    assertEquals(Intent.ACTION_DIAL, shadowOf(activity).getNextStartedActivity().getAction());
    client.shouldOverrideUrlLoading(web, "mailto:desk@example.com");
    assertEquals("mailto:desk@example.com", shadowOf(activity).getNextStartedActivity().getDataString());
    // With the hit test reporting a tapped anchor, an ordinary link leaves the app as a VIEW
    // intent, while an image link opens ImageViewActivity.
    shadowWeb.setHitTestResult(ShadowWebView.createHitTestResult(WebView.HitTestResult.SRC_ANCHOR_TYPE, "x"));
    client.shouldOverrideUrlLoading(web, "http://localhost/news/other.html");
    Intent view = shadowOf(activity).getNextStartedActivity();
    assertEquals(Intent.ACTION_VIEW, view.getAction());
    assertEquals("http://localhost/news/other.html", view.getDataString());
    client.shouldOverrideUrlLoading(web, "http://localhost/news/market-big.jpg");
    assertEquals(new ComponentName(activity, ImageViewActivity.class), shadowOf(activity).getNextStartedActivity().getComponent());
    // With an unknown hit test type, the load stays inside the WebView.
    shadowWeb.setHitTestResult(ShadowWebView.createHitTestResult(WebView.HitTestResult.UNKNOWN_TYPE, null));
    client.shouldOverrideUrlLoading(web, "http://localhost/news/redirect.html");
    assertEquals("http://localhost/news/redirect.html", shadowWeb.getLastLoadedUrl());
  }

  @Test
  public void theContentIsEncodedElseContentElseDescriptionAndARowWithNoPubdateHasNoDate() {
    // Each row tests one fallback. Row 1 has all three text columns; row 2 has an empty encoded,
    // and row 3 has a null encoded with an empty content. The pubdates are null, empty and
    // unparseable in turn.
    MatrixCursor rows = new MatrixCursor(new String[] { "_id", "title", "link", "pubdate", "encoded", "content", "description" });
    rows.addRow(new Object[] { 1, "a", "l", null, "E", "C", "D" });
    rows.addRow(new Object[] { 2, "b", "l", "", "", "C", "D" });
    rows.addRow(new Object[] { 3, "c", "l", "not a date", null, "", "D" });
    RSSClassicContentActivity activity = Robolectric.buildActivity(RSSClassicContentActivity.class).setup().get();
    RssCursorPagerAdapter adapter = new RssCursorPagerAdapter(activity, activity, activity.getSupportFragmentManager(), rows);

    String[] contents = { "E", "C", "D" };
    for (int i = 0; i < 3; i++) {
      rows.moveToPosition(i);
      // Empty or null columns are skipped in the order encoded, content, description.
      assertEquals(contents[i], RSSClassicContentActivity.getContent(rows));
      // Each of the three pubdate cases must yield an empty date argument instead of failing.
      assertEquals("", adapter.getItem(i).getArguments().getString("date"));
    }
  }
}
