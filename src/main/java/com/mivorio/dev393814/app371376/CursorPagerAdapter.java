/*
 * Fragment pager whose pages are the rows of a Cursor. getCount is the row count, and getItem
 * moves the cursor to the row and passes it to createFragment. instantiateItem records each page's
 * _id in objectIds, so getItemPosition can find the page's new place in positionMap; destroyItem
 * removes that record. A null cursor gives zero pages.
 */
package com.mivorio.dev393814.app371376;

import android.content.Context;
import android.database.Cursor;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.util.SparseIntArray;
import android.view.ViewGroup;

import java.util.HashMap;

public abstract class CursorPagerAdapter extends FragmentPagerAdapter
{
  protected Context context;
  protected Cursor cursor;
  protected boolean cursorValid;
  protected int idColumnIndex;
  protected HashMap objectIds = new HashMap();
  protected SparseIntArray positionMap;
  
  public CursorPagerAdapter(Context context, FragmentManager manager, Cursor cursor)
  {
    super(manager);
    boolean valid;
    if (cursor != null) {
      valid = true;
    } else {
      valid = false;
    }
    this.cursor = cursor;
    cursorValid = valid;
    this.context = context;
    // getColumnIndexOrThrow throws IllegalArgumentException when the cursor has no _id column, so
    // a non-null cursor must include one. With no cursor the index stays at -1.
    idColumnIndex = valid ? cursor.getColumnIndexOrThrow("_id") : -1;
  }
  
  @Override
  public void destroyItem(ViewGroup group, int position, Object object)
  {
    objectIds.remove(object);
    super.destroyItem(group, position, object);
  }
  
  @Override
  public int getCount()
  {
    return cursorValid ? cursor.getCount() : 0;
  }
  
  @Override
  public Fragment getItem(int position)
  {
    Fragment fragment;
    if (cursorValid)
    {
      // createFragment receives the cursor already on this row, so it should read the row's values
      // rather than move the cursor.
      cursor.moveToPosition(position);
      fragment = createFragment(cursor);
    }
    else
    {
      fragment = null;
    }
    return fragment;
  }
  
  @Override
  public long getItemId(int position)
  {
    return (cursorValid && cursor.moveToPosition(position)) ? cursor.getInt(idColumnIndex) : super.getItemId(position);
  }
  
  @Override
  public int getItemPosition(Object object)
  {
    Integer id = (Integer)objectIds.get(object);
    // Unknown objects, or a null positionMap, make the pager drop and recreate the page.
    return ((id != null) && (positionMap != null)) ? positionMap.get(id.intValue(), POSITION_NONE) : POSITION_NONE;
  }
  
  @Override
  public Object instantiateItem(ViewGroup group, int position)
  {
    if (!cursorValid) {
      throw new IllegalStateException("this should only be called when the cursor is valid");
    }
    if (!cursor.moveToPosition(position)) {
      throw new IllegalStateException("couldn't move cursor to position " + position);
    }
    // The _id is read before super.instantiateItem, which may call getItem and move the cursor.
    int id = cursor.getInt(idColumnIndex);
    Object item = super.instantiateItem(group, position);
    objectIds.put(item, Integer.valueOf(id));
    return item;
  }
  
  public abstract Fragment createFragment(Cursor cursor);
}
