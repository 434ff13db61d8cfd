package com.mivorio.dev393814.app371376;

import android.content.Intent;

import com.actionbarsherlock.view.MenuItem;

/**
 * Menu click handler for share items. It asks ShareIntentFactory, keyed by the provider's context
 * and history name, for an intent matching the clicked item id. It starts that intent when one is
 * returned, and always reports the click as handled.
 */
final class ShareItemClickListener
    implements MenuItem.OnMenuItemClickListener
{

    final ShareActionProvider provider;

    private ShareItemClickListener(ShareActionProvider shareactionprovider)
    {
        provider = shareactionprovider;
    }

    /**
     * The byte parameter only selects this overload; it is ignored.
     */
    ShareItemClickListener(ShareActionProvider shareactionprovider, byte byte0)
    {
        this(shareactionprovider);
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuitem)
    {
        Intent intent = ShareIntentFactory.get(provider.context, provider.shareHistoryName).createIntent(menuitem.getItemId());
        if (intent != null)
            provider.context.startActivity(intent);
        return true;
    }
}
