package com.mivorio.dev393814.app371376;

import android.view.View;

/**
 * OnClickListener for a link on the about page.
 */

final class AboutLinkClickListener implements View.OnClickListener {
	final About37300 owner;
	final String url;

	/**
	 * Clicks pass the stored url to the owner's openLink.
	 */
	AboutLinkClickListener(About37300 _owner, String _url) {
		owner = _owner;
		url = _url;
	}

	@Override
	public final void onClick(View view) {
		owner.openLink( url );
	}
}
