/*
 * AdNetwork subclass that does nothing. getLayoutId returns 0, isReady returns false, and
 * onInflate and showAd return false, so nothing is shown and no listener callback occurs.
 */
package com.mivorio.dev393814.app371376;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

public final class DisabledInterstitialSlot extends AdNetwork
{

    public DisabledInterstitialSlot()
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
