package com.mivorio.dev393814.app371376;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

/**
 * Stand-in for the standby banner network's ad SDK, which is not rebuilt here: it never loads or shows an ad.
 */
public final class StandbyAdNetwork extends AdNetwork {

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
