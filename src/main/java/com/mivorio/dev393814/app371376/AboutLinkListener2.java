/*
 * Click listener that sends any click to the owner's openLink with the URL fixed at construction;
 * the clicked view is ignored.
 */
package com.mivorio.dev393814.app371376;

import android.view.View;

final class AboutLinkListener2
    implements View.OnClickListener {

    final About37300 owner;
    final String url;

    AboutLinkListener2(About37300 owner, String url) {
        this.owner = owner;
        this.url = url;
    }

    @Override
    public final void onClick(View view) {
        owner.openLink(url);
    }
}
