/*
 * Runs as an IntentService, so every step here is off the main thread. The intent's data URL is
 * downloaded whole into memory, and its root element picks RSS 2.0 or Atom rules. Those rules,
 * plus a generic item rule, are handed with the bytes and one RssEntry to b, and the item rule
 * writes entries to RssProvider through store. Every row written in one run carries the same fetch
 * time, so rows from earlier fetches can be deleted afterwards unless the entry keeps old ones.
 * ACTION_DONE is broadcast locally whether the fetch worked or not, and a failure also posts a
 * toast.
 */
package com.mivorio.dev393814.app371376;

import android.app.IntentService;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.content.LocalBroadcastManager;
import android.util.Xml;

import com.a.a.a.a;
import com.a.a.a.b;
import com.a.a.a.c;

import org.xmlpull.v1.XmlPullParser;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;

/**
 * Fetches the feed at the intent's URL, parses it and stores its entries in RssProvider, then tells
 * the list through ACTION_DONE.
 */
public final class RssService extends IntentService
{
  static final String ACTION_DONE = "com.mivorio.dev393814.app371376.RSS_DONE";

  public RssService()
  {
    super("RssService");
  }

  @Override
  protected void onHandleIntent(Intent intent)
  {
    String url = intent.getDataString();
    try
    {
      // The body is buffered because it is read twice: once by rulesFor to look at the root
      // element and once by the full parse.
      byte[] feed = read(url);
      FeedRules rules = rulesFor(feed);
      // This single fetch time stamps every row stored in this run, and the delete below depends
      // on it to tell this run's rows from older ones.
      RssEntry entry = new RssEntry(getContentResolver(), System.currentTimeMillis(), false, true);
      entry.setField("feed_xmlbase", url);
      // Every rule gets this same entry as its Object argument, which is why the rules cast obj to
      // RssEntry.
      new b(buildRules(rules)).a(new ByteArrayInputStream(feed), entry);
      // This is reached only when the parse returned without throwing, so a failed fetch leaves
      // the old rows in place. Otherwise, without keepOld, any row with another fetch_time is
      // deleted: rows stored at 100 with this run at 200 leave only the 200 rows.
      if (!entry.keepOld)
        entry.resolver.delete(RssProvider.CONTENT_URI, "fetch_time<>?", new String[] { String.valueOf(entry.fetchTime) });
    }
    catch (Exception e)
    {
      // onHandleIntent runs on a worker thread, so the toast is posted to the main looper instead
      // of being shown here.
      new Handler(Looper.getMainLooper()).post(new ToastRunnable(this, getString(R.string.fetch_failed, url)));
    }
    // This is sent on the success path and the failure path alike, so receivers hear the end of
    // every fetch.
    LocalBroadcastManager.getInstance(this).sendBroadcast(new Intent(ACTION_DONE));
  }

  /**
   * Copies the stream in 8 KB chunks into one byte array, and the finally closes the stream even
   * when a read throws.
   */
  private static byte[] read(String url) throws Exception
  {
    InputStream in = new URL(url).openStream();
    try
    {
      ByteArrayOutputStream out = new ByteArrayOutputStream();
      byte[] buffer = new byte[8192];
      for (int n; (n = in.read(buffer)) != -1;)
        out.write(buffer, 0, n);
      return out.toByteArray();
    }
    finally
    {
      in.close();
    }
  }

  /**
   * Rss20Rules for an rss root, AtomRules for an Atom feed root; anything else is no feed.
   */
  private static FeedRules rulesFor(byte[] feed) throws Exception
  {
    // Namespace processing must be on for getNamespace to report the Atom namespace, and a null
    // encoding lets the parser detect it from the bytes. nextTag skips the prolog to the root
    // start tag.
    XmlPullParser parser = Xml.newPullParser();
    parser.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, true);
    parser.setInput(new ByteArrayInputStream(feed), null);
    parser.nextTag();
    // Any element named rss matches, whatever its namespace.
    if ("rss".equals(parser.getName()))
      return new Rss20Rules(true);
    if ("feed".equals(parser.getName()) && "http://www.w3.org/2005/Atom".equals(parser.getNamespace()))
      return new AtomRules();
    throw new IllegalArgumentException("not a feed: " + parser.getName());
  }

  /**
   * Order matters: one text rule per field path comes first, then the item rule, then the feed
   * type's extra, media and group rules. ITEM is skipped in the loop because its path is used for
   * the item rule, not for a text field.
   */
  private ArrayList buildRules(FeedRules rules)
  {
    ArrayList list = new ArrayList();
    Map paths = rules.getFieldPaths();
    for (Iterator it = paths.entrySet().iterator(); it.hasNext();)
    {
      Map.Entry field = (Map.Entry)it.next();
      if (!"ITEM".equals(field.getKey()))
        RuleUtils.addFieldRule(list, (String)field.getKey(), (String)field.getValue());
    }
    list.add(new a(c.TAG, (String)paths.get("ITEM")) {
      @Override
      public void a(boolean start, Object obj)
      {
        // With start true the entry is cleared for the next item; otherwise it is written out
        // through store.
        if (start)
          ((RssEntry)obj).reset();
        else
          store((RssEntry)obj);
      }
    });
    rules.addExtraRules(list);
    rules.addMediaRules(list, true, true);
    rules.addGroupRules(list);
    return list;
  }

  /**
   * Stores the entry at its item's end. With reuse, an entry whose guid (its link when it has
   * none) is stored already is updated in place, keeping its stored pubdate unless the item set one.
   */
  static void store(RssEntry entry)
  {
    // An entry that is not enabled is dropped without any write.
    if (!entry.enabled)
      return;
    // The thumbnail is looked for in encoded, content and description, joined in that order.
    entry.extractThumbnail(entry.encoded + entry.content + entry.description);
    ContentValues values = new ContentValues();
    values.put("title", entry.title);
    values.put("link", entry.link);
    values.put("guid", entry.guid);
    values.put("description", entry.description);
    values.put("content", entry.content);
    values.put("encoded", entry.encoded);
    values.put("pubdate", entry.pubDate);
    values.put("updated", entry.updated);
    values.put("thumb", entry.thumbnail);
    values.put("media_link", entry.mediaLink);
    values.put("channel_image", entry.channelImage);
    values.put("fetch_time", entry.fetchTime);
    ContentResolver resolver = entry.resolver;
    if (entry.reuse)
    {
      // An empty guid falls back to matching by link; for example, guid "" with link L queries
      // link=? with L.
      String where = entry.guid.equals("") ? "link=?" : "guid=?";
      String[] args = { entry.guid.equals("") ? entry.link : entry.guid };
      Cursor cursor = resolver.query(RssProvider.CONTENT_URI, new String[] { "_id" }, where, args, null);
      // Only whether some match exists counts here, and the update then changes every matching
      // row.
      boolean stored = cursor.getCount() > 0;
      cursor.close();
      if (stored)
      {
        // When the item gave no date, pubdate is removed from the values so the stored date
        // survives the update.
        if (!entry.dateSet)
          values.remove("pubdate");
        resolver.update(RssProvider.CONTENT_URI, values, where, args);
        return;
      }
    }
    resolver.insert(RssProvider.CONTENT_URI, values);
  }
}
