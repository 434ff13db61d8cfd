/*
 * Hands RssService sample and temporary files by file: URI and checks what it stores, read back
 * through RssProvider in its listing order, along with the failure toasts and DateFormatter's
 * parsing. fetch builds the service with Robolectric and calls onHandleIntent on the test thread,
 * then idles the main looper. rows joins the chosen columns of each row with a bar, so a whole row
 * compares as one string.
 */
package com.mivorio.dev393814.app371376;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentResolver;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class RssServiceTest {

  private static void fetch(String url) {
    Intent intent = new Intent(RuntimeEnvironment.getApplication(), RssService.class).setData(Uri.parse(url));
    // create() must run before onHandleIntent so the service is set up; calling the handler
    // directly keeps the fetch synchronous.
    Robolectric.buildService(RssService.class, intent).create().get().onHandleIntent(intent);
    // Without this idle, main-thread work that the fetch posted, such as the toasts counted below,
    // would not have run yet.
    shadowOf(Looper.getMainLooper()).idle();
  }

  private static String fileUrl(String path) {
    return new File(path).toURI().toString();
  }

  /** Each stored row's columns, newest first. */
  private static List<String> rows(String... columns) {
    Cursor cursor = RuntimeEnvironment.getApplication().getContentResolver()
        .query(RssProvider.CONTENT_URI, columns, null, null, RssProvider.ORDER);
    List<String> rows = new ArrayList<>();
    while (cursor.moveToNext()) {
      StringBuilder row = new StringBuilder();
      for (int i = 0; i < columns.length; i++) {
        row.append(i == 0 ? "" : "|").append(cursor.getString(i));
      }
      rows.add(row.toString());
    }
    cursor.close();
    return rows;
  }

  @Test
  public void fetchStoresEachRssItemWithTheFieldsItsRulesSet() {
    fetch(fileUrl("stubs/feeds/sample-rss.xml"));

    List<String> rows = rows("title", "link", "guid", "pubdate", "thumb", "media_link", "channel_image", "description");
    assertEquals(5, rows.size());
    // The undated item takes the fetch time as its date, so only the day part, the first ten
    // characters, is compared with the clock.
    String fetchDate = rows("pubdate").get(0);
    assertEquals(DateFormatter.currentDate().substring(0, 10), fetchDate.substring(0, 10));
    // With no guid and no enclosure, its thumb is the image found in the description, and the
    // description keeps its HTML.
    assertEquals("Undated notice|http://localhost/news/notice.html||" + fetchDate + "|http://localhost/news/notice.png||"
        + "http://localhost/news/logo.png|A notice <img src=\"http://localhost/news/notice.png\"> for all.", rows.get(0));
    // The dated items follow newest first by pubdate; only the festival item has a media_link,
    // equal to its thumb.
    assertEquals(Arrays.asList(
        "Council video|http://localhost/news/council.html|news-council|2003-06-13 12:00:00|http://localhost/news/council-thumb.jpg||http://localhost/news/logo.png|The council meets.",
        "River festival|http://localhost/news/festival.html|news-festival|2003-06-12 18:15:00|http://localhost/news/festival.jpg|http://localhost/news/festival.jpg|http://localhost/news/logo.png|Boats on the river.",
        "Night market photos|http://localhost/news/market.html|news-market|2003-06-11 07:30:00|http://localhost/news/market.jpg||http://localhost/news/logo.png|Stalls and lights.",
        "Harbour bridge reopens|http://localhost/news/bridge.html|news-bridge|2003-06-10 04:00:00|http://localhost/news/bridge-thumb.jpg||http://localhost/news/logo.png|The bridge is open again after repairs."),
        rows.subList(1, 5));
  }

  @Test
  public void atomEntriesChooseTheirLinkByRelAndTypeAndJoinXmlBase() {
    String url = fileUrl("stubs/feeds/sample-atom.xml");
    fetch(url);

    // This is the feed's own directory, against which the first entry's relative link resolves.
    String base = url.substring(0, url.lastIndexOf('/'));
    assertEquals(Arrays.asList(
        "Relative notes|" + base + "/2003/notes/notes.html|2003-12-14 07:00:00|http://localhost/journal/notes.gif|",
        "Atom draft published|http://localhost/journal/atom-draft.html|2003-12-13 18:30:02|http://localhost/journal/draft.png|http://localhost/journal/draft.png"),
        rows("title", "link", "pubdate", "thumb", "media_link"));
  }

  @Test
  public void absoluteSecureLinksAreKeptWhileAnXmlBaseIsInEffect() throws Exception {
    File feed = File.createTempFile("secure", ".xml");
    // The entry sets xml:base, yet both hrefs are absolute https URLs and must come back
    // unchanged. The text/html alternate becomes the link and the image enclosure becomes the
    // media_link.
    Files.write(feed.toPath(), ("<feed xmlns=\"http://www.w3.org/2005/Atom\"><entry xml:base=\"notes/\"><title>Secure</title>"
        + "<link rel=\"alternate\" type=\"text/html\" href=\"https://localhost/secure.html\"/>"
        + "<link rel=\"enclosure\" type=\"image/png\" href=\"https://localhost/secure.png\"/></entry></feed>").getBytes("UTF-8"));
    fetch(feed.toURI().toString());

    assertEquals(Arrays.asList("https://localhost/secure.html|https://localhost/secure.png"), rows("link", "media_link"));
  }

  @Test
  public void fetchingAgainUpdatesRowsAndKeepsNoRowsOfEarlierFetches() {
    fetch(fileUrl("stubs/feeds/sample-rss.xml"));
    ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();
    // This is a row that no fetch produced, with fetch_time 1, which the next fetch must drop.
    android.content.ContentValues stale = new android.content.ContentValues();
    stale.put("title", "stale");
    stale.put("pubdate", "2000-01-01 00:00:00");
    stale.put("fetch_time", 1L);
    resolver.insert(RssProvider.CONTENT_URI, stale);
    String undatedPubdate = rows("pubdate").get(0);
    // Moving the clock on by a minute makes a fresh fetch time differ, so the check below proves
    // that the first stored date is kept.
    SystemClock.setCurrentTimeMillis(System.currentTimeMillis() + 60000L);

    fetch(fileUrl("stubs/feeds/sample-rss.xml"));

    List<String> titles = rows("title");
    // Five rows means the stale row is gone and no item is stored twice.
    assertEquals(5, titles.size());
    assertEquals("Undated notice", titles.get(0));
    // An item with no date keeps the date it was first stored with.
    assertEquals(undatedPubdate, rows("pubdate").get(0));
  }

  @Test
  public void aMissingFileOrAFileThatIsNoFeedShowsAToastAndStoresNothing() throws Exception {
    fetch(fileUrl("stubs/feeds/missing.xml"));
    assertEquals(RuntimeEnvironment.getApplication().getString(R.string.fetch_failed, fileUrl("stubs/feeds/missing.xml")),
        ShadowToast.getTextOfLatestToast());

    File page = File.createTempFile("page", ".xml");
    Files.write(page.toPath(), "<html><body><item>x</item></body></html>".getBytes("UTF-8"));
    // The file is well-formed XML and contains an item, but has no feed root around it.
    fetch(page.toURI().toString());

    assertEquals(2, ShadowToast.shownToastCount());
    assertEquals(0, rows("title").size());
  }

  @Test
  public void dateFormatterReadsRssAtomAndStoredDatesAndNothingElse() {
    assertEquals("2003-06-10 04:00:00", DateFormatter.formatDate("Tue, 10 Jun 2003 04:00:00 GMT"));
    // Offsets convert to UTC: 04:00 at +0200 is 02:00. Below, 18:30:02.5 at +01:00 becomes
    // 17:30:02, with the fraction dropped.
    assertEquals("2003-06-10 02:00:00", DateFormatter.formatDate("10 Jun 2003 04:00:00 +0200"));
    assertEquals("2003-12-13 18:30:02", DateFormatter.formatDate("2003-12-13T18:30:02Z"));
    assertEquals("2003-12-13 17:30:02", DateFormatter.formatDate("2003-12-13T18:30:02.5+01:00"));
    assertEquals("2003-12-13 18:30:02", DateFormatter.formatDate("2003-12-13 18:30:02"));
    // parseDate gives null for text it cannot read, even a valid date with text after it.
    assertNull(DateFormatter.parseDate("yesterday"));
    assertNull(DateFormatter.parseDate("2003-12-13 18:30:02 and more"));
    // formatDate falls back to the current time for unreadable text; only the first 13 characters,
    // up to the hour, are compared.
    assertEquals(DateFormatter.currentDate().substring(0, 13), DateFormatter.formatDate("yesterday").substring(0, 13));
  }
}
