/*
 * Builds each page's fragment from the current cursor row: it reads the title, link and pubdate
 * columns, gets the body through RSSClassicContentActivity.getContent, and passes all of these
 * with the activity's contentOptions to RSSContentFragment.newInstance.
 */
package com.mivorio.dev393814.app371376;

import android.content.Context;
import android.database.Cursor;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import java.util.Date;

/*
 * Pager adapter that creates an RSS content fragment for each cursor row
 */
public final class RssCursorPagerAdapter extends CursorPagerAdapter {
	
	final RSSClassicContentActivity activity;

	public RssCursorPagerAdapter(RSSClassicContentActivity activity, Context context, FragmentManager fm, Cursor c) {
		super(context, fm, c);
		this.activity = activity;
	}

	@Override
	public final Fragment createFragment(final Cursor cursor) {
		// getColumnIndexOrThrow throws IllegalArgumentException when a column is absent, so a
		// cursor lacking title, link or pubdate fails here.
		final String title = cursor.getString(cursor.getColumnIndexOrThrow("title"));
		final String link = cursor.getString(cursor.getColumnIndexOrThrow("link"));
		final String content = RSSClassicContentActivity.getContent(cursor);
		String date = "";
		final String publicationDate = cursor.getString(cursor.getColumnIndexOrThrow("pubdate"));
		// The date stays an empty string when pubdate is null, empty or unparseable; otherwise it
		// is formatted against the current time.
		if ((publicationDate != null) && !publicationDate.equals("")) {
			final Date publicationDateAsDate = DateFormatter.parseDate(publicationDate);
			if (publicationDateAsDate != null) {
				date = DateFormatter.formatDate(publicationDateAsDate, new Date());
			}
		}
		return RSSContentFragment.newInstance(title, link, content, date, this.activity.contentOptions);
	}
}
