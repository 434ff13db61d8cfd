package com.mivorio.dev393814.app371376;

/**
 * Share handler that defers to the provider's ShareCallback. It reports false when no callback is
 * set, otherwise whatever isShareEnabled returns.
 */
final class ShareVisibilityListener
    implements ShareHandler
{

    final ShareActionProvider provider;

    private ShareVisibilityListener(ShareActionProvider shareactionprovider)
    {
        provider = shareactionprovider;
    }

    ShareVisibilityListener(ShareActionProvider shareactionprovider, byte byte0)
    {
        this(shareactionprovider);
    }

    @Override
    public final boolean handleShare()
    {
        return provider.shareCallback != null ? provider.shareCallback.isShareEnabled() : false;
    }
}
