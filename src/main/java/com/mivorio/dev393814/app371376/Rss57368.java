/*
 * Binds the stored entries to a pull-to-refresh list through a cursor adapter, with a view binder
 * for the date and thumbnail columns. A refresh, whether from pulling or from an empty list on
 * start, starts RssService with the feed URL. The service's done broadcast swaps in a fresh cursor
 * and retracts the header. Tapping a row opens its link in the browser or opens the article pager
 * at the same position, depending on the content_action resource.
 */
package com.mivorio.dev393814.app371376;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v4.content.LocalBroadcastManager;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.SimpleCursorAdapter;
import android.widget.TextView;

import java.util.Date;

/**
 * The launcher screen: the stored entries, newest first, refreshed by pulling the list down.
 */
public class Rss57368 extends Activity implements AdapterView.OnItemClickListener, SimpleCursorAdapter.ViewBinder
{
  /** The SharedPreferences key that overrides the feed_url string resource. */
  static final String FEED_URL = "feed_url";

  PullToRefreshListView pullList;
  SimpleCursorAdapter adapter;
  private ContentAction contentAction;
  /**
   * Registered in onCreate and unregistered in onDestroy, so it only runs while this screen
   * exists.
   */
  private final BroadcastReceiver doneReceiver = new BroadcastReceiver() {
    @Override
    public void onReceive(Context context, Intent intent)
    {
      // changeCursor closes the old cursor, so each done broadcast replaces it without leaking.
      adapter.changeCursor(query());
      pullList.onRefreshComplete();
    }
  };

  @Override
  protected void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.main);
    // The resource must hold the name of a ContentAction constant, or valueOf throws.
    contentAction = ContentAction.valueOf(getString(R.string.content_action));
    pullList = (PullToRefreshListView)findViewById(R.id.entries);
    pullList.setEmptyView(findViewById(R.id.empty));
    pullList.setOnRefreshListener(new RefreshListener2(this));
    // Flags 0 mean no automatic requery; new data arrives only through changeCursor.
    adapter = new SimpleCursorAdapter(this, R.layout.entry_row, query(), new String[] { "title", "pubdate", "thumb" },
        new int[] { R.id.entry_title, R.id.entry_date, R.id.entry_thumb }, 0);
    adapter.setViewBinder(this);
    pullList.getRefreshableView().setAdapter(adapter);
    pullList.getRefreshableView().setOnItemClickListener(this);
    LocalBroadcastManager.getInstance(this).registerReceiver(doneReceiver, new IntentFilter(RssService.ACTION_DONE));
  }

  private Cursor query()
  {
    return getContentResolver().query(RssProvider.CONTENT_URI, null, null, null, RssProvider.ORDER);
  }

  /**
   * Fetches the feed; pulled is true when the header already shows the refresh.
   */
  void refresh(boolean pulled)
  {
    if (!pulled)
      pullList.setRefreshing();
    // A saved preference wins over the built-in feed URL.
    String url = PreferenceManager.getDefaultSharedPreferences(this).getString(FEED_URL, getString(R.string.feed_url));
    startService(new Intent(this, RssService.class).setData(Uri.parse(url)));
  }

  @Override
  public boolean setViewValue(View view, Cursor cursor, int column)
  {
    if (view.getId() == R.id.entry_date)
    {
      // The stored text is parsed and shown relative to now; an unparsable value shows as blank.
      Date date = DateFormatter.parseDate(cursor.getString(column));
      ((TextView)view).setText(date == null ? "" : DateFormatter.formatDate(date, new Date()));
      return true;
    }
    if (view.getId() == R.id.entry_thumb)
    {
      BitmapLoader.load((ImageView)view, cursor.getString(column));
      return true;
    }
    // Returning false lets the adapter bind the title column as plain text.
    return false;
  }

  @Override
  public void onItemClick(AdapterView<?> parent, View view, int position, long id)
  {
    Cursor cursor = adapter.getCursor();
    // The list position is the cursor row, because the adapter lists this cursor directly.
    cursor.moveToPosition(position);
    if (contentAction == ContentAction.OPEN_LINK_IN_BROWSER)
    {
      UrlOpener.openUrl(this, cursor.getString(cursor.getColumnIndexOrThrow("link")));
      return;
    }
    Intent intent = new Intent(this, RSSClassicContentActivity.class);
    // The pager runs its own query with the same ORDER and opens at this position.
    intent.putExtra("position", position);
    intent.putExtra("contentOptions", contentAction.name());
    IntentLauncher.launchIntent(this, intent);
  }

  @Override
  public boolean onCreateOptionsMenu(Menu menu)
  {
    menu.add(Menu.NONE, R.id.menu_about, Menu.NONE, R.string.menu_about);
    return true;
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item)
  {
    if (item.getItemId() == R.id.menu_about)
    {
      IntentLauncher.launchIntent(this, new Intent(this, About37300.class));
      return true;
    }
    return super.onOptionsItemSelected(item);
  }

  @Override
  protected void onStart()
  {
    super.onStart();
    // While the table is empty, a fetch is triggered on every start until entries arrive.
    if (adapter.getCount() == 0)
      refresh(false);
  }

  @Override
  protected void onDestroy()
  {
    LocalBroadcastManager.getInstance(this).unregisterReceiver(doneReceiver);
    // Passing null closes the current cursor.
    adapter.changeCursor(null);
    super.onDestroy();
  }
}
