/*
 * Stores feed entries in one SQLite table and runs query, insert, update and delete on it,
 * ignoring the URI's path, so every call works on the whole table with the given selection. Each
 * write notifies CONTENT_URI, and every query cursor watches that URI, so open cursors learn of
 * changes.
 */
package com.mivorio.dev393814.app371376;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.net.Uri;

/**
 * The stored feed entries: one SQLite table.
 */
public final class RssProvider extends ContentProvider
{
  static final Uri CONTENT_URI = Uri.parse("content://com.mivorio.dev393814.app371376.provider/entries");
  /** Newest first. */
  static final String ORDER = "pubdate DESC, _id";
  private static final String TABLE = "entries";
  private SQLiteOpenHelper helper;

  @Override
  public boolean onCreate()
  {
    // Database version 1; onCreate runs only when the database file does not exist yet.
    helper = new SQLiteOpenHelper(getContext(), "rss.db", null, 1) {
      @Override
      public void onCreate(SQLiteDatabase db)
      {
        // fetch_time is the only integer column besides _id; dates are kept as text.
        db.execSQL("CREATE TABLE " + TABLE + " (_id INTEGER PRIMARY KEY AUTOINCREMENT, title TEXT, link TEXT,"
            + " guid TEXT, description TEXT, content TEXT, encoded TEXT, pubdate TEXT, updated TEXT, thumb TEXT,"
            + " media_link TEXT, channel_image TEXT, fetch_time INTEGER)");
      }

      @Override
      public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {}
    };
    return true;
  }

  @Override
  public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder)
  {
    Cursor cursor = helper.getReadableDatabase().query(TABLE, projection, selection, selectionArgs, null, null, sortOrder);
    // Watching CONTENT_URI rather than the passed URI ties every cursor to the single notification
    // that writes send.
    cursor.setNotificationUri(getContext().getContentResolver(), CONTENT_URI);
    return cursor;
  }

  @Override
  public Uri insert(Uri uri, ContentValues values)
  {
    long id = helper.getWritableDatabase().insert(TABLE, null, values);
    getContext().getContentResolver().notifyChange(CONTENT_URI, null);
    // SQLiteDatabase.insert returns -1 when the row is not inserted, and the URI then ends in -1.
    return Uri.withAppendedPath(CONTENT_URI, String.valueOf(id));
  }

  @Override
  public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs)
  {
    int count = helper.getWritableDatabase().update(TABLE, values, selection, selectionArgs);
    getContext().getContentResolver().notifyChange(CONTENT_URI, null);
    return count;
  }

  @Override
  public int delete(Uri uri, String selection, String[] selectionArgs)
  {
    int count = helper.getWritableDatabase().delete(TABLE, selection, selectionArgs);
    getContext().getContentResolver().notifyChange(CONTENT_URI, null);
    return count;
  }

  @Override
  public String getType(Uri uri)
  {
    return null;
  }
}
