package com.mivorio.dev393814.app371376;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.webkit.URLUtil;
import android.webkit.WebView;
import android.webkit.WebViewClient;

final class RssWebViewClient extends WebViewClient {
	
	final RSSContentFragment fragment;
	
	private RssWebViewClient( RSSContentFragment fragment ) {
		this.fragment = fragment;
	}

	RssWebViewClient( RSSContentFragment fragment, byte ignored ) {
		this( fragment );
	}
	
	@Override
	public final void onPageFinished(WebView view, String url) {
		fragment.pageLoading = false;
		fragment.onLoadingFinished();
	}
	
	@Override
	public final void onPageStarted(WebView view, String url, Bitmap favicon) {
		fragment.pageLoading = true;
		fragment.onLoadingStarted();
	}
	
	@Override
	public final boolean shouldOverrideUrlLoading(WebView view, String url) {
		// startsWith is case sensitive, so an upper-case scheme such as TEL: falls through to the
		// last branch.
		if (url.startsWith("tel:")) {
			try {
				final Intent intent = new Intent("android.intent.action.DIAL", Uri.parse(url));
				fragment.startActivity(intent);
			} catch (Exception e) {
				// Any exception from starting the activity, such as no dialer installed, loads the
				// URL in the WebView instead.
				view.loadUrl(url);
			}
		} else if (url.startsWith("mailto:") || url.startsWith("geo:") || url.startsWith("market://")) {
			try {
				final Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(url));
				fragment.startActivity(intent);
			} catch (Exception e) {
				view.loadUrl(url);
			}
		} else {
			boolean isFromUserInteractionOrVideoPlayback;
			final WebView.HitTestResult result = view.getHitTestResult();
			// An unknown hit test type means the load is treated as not coming from a tap and
			// stays in the WebView.
			if (result == null || result.getType() == WebView.HitTestResult.UNKNOWN_TYPE) {
				isFromUserInteractionOrVideoPlayback = false;
			} else {
				isFromUserInteractionOrVideoPlayback = true;
			}
			if (isFromUserInteractionOrVideoPlayback) {
				try {
					if (URLUtil.isAssetUrl(url)) {
						view.loadUrl(url);
					} else {
						try {
							UrlOpener.openUrl(view.getContext(), url);
						} catch (ActivityNotFoundException e) {
							view.loadUrl(url);
						}
					}
				} catch (Exception e) {
					view.loadUrl(url);
				}
			} else {
				view.loadUrl(url);
			}
		}
		// Returning true tells the WebView this method handled the URL, so in-WebView loads happen
		// only through the explicit loadUrl calls above.
		return true;
	}
}
