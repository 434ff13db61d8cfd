package com.mivorio.dev393814.app371376;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

/**
 * Base of the ad SDK networks' stand-ins in stubs/: the SDKs are not rebuilt, so a stand-in never
 * loads or shows an ad.
 */
public abstract class StandInAdNetwork extends AdNetwork {

	@Override
	protected final boolean isReady() {
		return false;
	}

	@Override
	protected final boolean onInflate(final Activity parentActivity, final View parentView) {
		return false;
	}

	@Override
	public final boolean showAd(final Activity activity, final ViewGroup parentViewContainer, final AdListener listener) {
		return false;
	}

	@Override
	protected final int getLayoutId() {
		return 0;
	}
}
