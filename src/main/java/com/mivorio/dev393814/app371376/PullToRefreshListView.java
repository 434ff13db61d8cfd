/*
 * Uses a list as the refreshable view and decides, from the list's scroll position, when a pull
 * may begin.
 */
package com.mivorio.dev393814.app371376;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ListView;

public final class PullToRefreshListView extends PullToRefreshBase<ListView>
{
  public PullToRefreshListView(Context context, AttributeSet attrs)
  {
    super(context, attrs);
  }

  @Override
  protected final ListView createRefreshableView(Context context, AttributeSet attrs)
  {
    ListView list = new PullToRefreshListViewImpl(this, context, attrs);
    // The framework list id lets code that looks up android.R.id.list find this list.
    list.setId(android.R.id.list);
    return list;
  }

  @Override
  protected final boolean isReadyForPull()
  {
    ListView list = refreshableView;
    // A pull may start when the list has no rows, is hidden, or shows its first row with that
    // row's top not above the list's top edge.
    return list.getCount() == 0 || list.getVisibility() != View.VISIBLE
        || (list.getFirstVisiblePosition() == 0 && (list.getChildCount() == 0 || list.getChildAt(0).getTop() >= 0));
  }

  /** The empty view shows in the list's place while the list has no rows. */
  public final void setEmptyView(View emptyView)
  {
    ((PullToRefreshListViewImpl)refreshableView).setEmptyViewInternal(emptyView);
  }
}
