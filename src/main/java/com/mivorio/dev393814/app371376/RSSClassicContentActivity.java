/*
 * Pages through all entries with a cursor-backed adapter, queried in RssProvider.ORDER and opened
 * at the position passed by the list screen, so positions line up only while both screens use that
 * order. The share intent is rebuilt from the current row whenever the menu is prepared.
 */
package com.mivorio.dev393814.app371376;

import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.support.v4.view.ViewPager;

import com.actionbarsherlock.app.SherlockFragmentActivity;
import com.actionbarsherlock.view.Menu;

/**
 * The article pager: one page per stored entry, in the list's order, opened at the tapped one.
 */
public class RSSClassicContentActivity extends SherlockFragmentActivity implements ShareCallback
{
  /**
   * The history name passed to ShareIntentFactory for this screen's share intent.
   */
  static final String SHARE_HISTORY = "share_history";

  ContentAction contentOptions;
  ViewPager pager;
  private Cursor cursor;

  @Override
  protected void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.content);
    String options = getIntent().getStringExtra("contentOptions");
    // A missing extra falls back to the first case; a name that matches no constant makes valueOf
    // throw.
    contentOptions = options == null ? ContentAction.SHOW_RSS_CONTENT : ContentAction.valueOf(options);
    cursor = getContentResolver().query(RssProvider.CONTENT_URI, null, null, null, RssProvider.ORDER);
    pager = (ViewPager)findViewById(R.id.pager);
    pager.setAdapter(new RssCursorPagerAdapter(this, this, getSupportFragmentManager(), cursor));
    pager.setCurrentItem(getIntent().getIntExtra("position", 0));
    pager.setOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
      @Override
      public void onPageSelected(int position)
      {
        // Invalidating reruns onPrepareOptionsMenu, which points the share intent at the new page.
        supportInvalidateOptionsMenu();
      }
    });
  }

  /** The article's HTML: encoded, else content, else description. */
  static String getContent(Cursor cursor)
  {
    String[] columns = { "encoded", "content", "description" };
    for (String column : columns)
    {
      String value = cursor.getString(cursor.getColumnIndexOrThrow(column));
      if (value != null && value.length() > 0)
        return value;
    }
    // Returns empty, not null, when all three columns are null or empty.
    return "";
  }

  @Override
  public boolean onCreateOptionsMenu(Menu menu)
  {
    ShareActionProvider provider = new ShareActionProvider(this);
    provider.shareCallback = this;
    menu.add(Menu.NONE, Menu.NONE, Menu.NONE, R.string.menu_share).setActionProvider(provider)
        .setShowAsAction(com.actionbarsherlock.view.MenuItem.SHOW_AS_ACTION_IF_ROOM);
    return true;
  }

  @Override
  public boolean onPrepareOptionsMenu(Menu menu)
  {
    Intent share = new Intent(Intent.ACTION_SEND).setType("text/plain");
    // Without a current article, the share intent carries no subject or text.
    if (isShareEnabled())
    {
      // The page index and the cursor row are the same number, because the adapter is built on
      // this cursor.
      cursor.moveToPosition(pager.getCurrentItem());
      String title = cursor.getString(cursor.getColumnIndexOrThrow("title"));
      share.putExtra(Intent.EXTRA_SUBJECT, title);
      share.putExtra(Intent.EXTRA_TEXT, title + " " + cursor.getString(cursor.getColumnIndexOrThrow("link")));
    }
    ShareIntentFactory.get(this, SHARE_HISTORY).setIntent(share);
    return true;
  }

  /** Sharing is on while the pager shows an article. */
  @Override
  public boolean isShareEnabled()
  {
    return cursor != null && pager != null && pager.getCurrentItem() < cursor.getCount();
  }

  @Override
  protected void onDestroy()
  {
    cursor.close();
    super.onDestroy();
  }
}
