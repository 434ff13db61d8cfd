/*
 * ListView owned by a PullToRefreshListView: public setEmptyView is sent to the owner,
 * setEmptyViewInternal reaches ListView's own handling, and getContextMenuInfo is made public.
 */
package com.mivorio.dev393814.app371376;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ContextMenu;
import android.view.View;
import android.widget.ListView;

final class PullToRefreshListViewImpl extends ListView implements ClickCallback {
	
	final PullToRefreshListView owner;
	
	public PullToRefreshListViewImpl( PullToRefreshListView owner, Context context, AttributeSet attrs ) {
		super(context, attrs);
		this.owner = owner;
	}
	
	@Override
	public final void setEmptyViewInternal(final View emptyView) {
		super.setEmptyView(emptyView);
	}
	
	@Override
	public final ContextMenu.ContextMenuInfo getContextMenuInfo() {
		return super.getContextMenuInfo();
	}

	/**
	 * This override never calls super, so ListView's own empty-view handling is reached only
	 * through setEmptyViewInternal.
	 */
	@Override
	public final void setEmptyView(View emptyView) {
		owner.setEmptyView(emptyView);
	}
}
