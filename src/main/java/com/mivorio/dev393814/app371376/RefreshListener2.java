/*
 * Refresh listener that calls the owner's refresh with true on every refresh event.
 */
package com.mivorio.dev393814.app371376;

final class RefreshListener2
    implements RefreshListener
{

    final Rss57368 owner;

    RefreshListener2(Rss57368 rss57368)
    {
        owner = rss57368;
    }

    @Override
    public final void onRefresh()
    {
        owner.refresh(true);
    }
}
