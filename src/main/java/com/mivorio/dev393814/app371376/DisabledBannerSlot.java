/*
 * AdNetwork subclass with no behaviour. It reports layout id 0 and is never ready. Inflation and
 * showAd both return false without touching the view group or the listener.
 */
package com.mivorio.dev393814.app371376;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

public final class DisabledBannerSlot extends AdNetwork
{

    public DisabledBannerSlot()
    {
    }

    @Override
    protected final int getLayoutId()
    {
        return 0;
    }

    @Override
    protected final boolean isReady()
    {
        return false;
    }

    @Override
    protected final boolean onInflate(Activity activity, View view)
    {
        return false;
    }

    @Override
    public final boolean showAd(Activity activity, ViewGroup viewgroup, AdListener adlistener)
    {
        return false;
    }
}
