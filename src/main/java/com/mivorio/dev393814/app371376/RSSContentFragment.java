/*
 * Builds one article page from the arguments set by newInstance, and those arguments survive
 * fragment re-creation. The WebView either loads the entry's link or renders the stored HTML with
 * the link as base URL. The two loading methods show the progress bar while pageLoading is true
 * and hide it otherwise.
 */
package com.mivorio.dev393814.app371376;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * One article page: title, date, and a WebView with the content, or the link with
 * OPEN_LINK_IN_APP.
 */
public final class RSSContentFragment extends Fragment
{
  /**
   * Never set in this class; the two loading methods read it to show or hide the progress bar.
   */
  boolean pageLoading;
  private ProgressBar progress;

  static RSSContentFragment newInstance(String title, String link, String content, String date, ContentAction contentOptions)
  {
    Bundle arguments = new Bundle();
    arguments.putString("title", title);
    arguments.putString("link", link);
    arguments.putString("content", content);
    arguments.putString("date", date);
    // The action is stored by name and turned back into a constant with valueOf in onCreateView.
    arguments.putString("contentOptions", contentOptions.name());
    RSSContentFragment fragment = new RSSContentFragment();
    fragment.setArguments(arguments);
    return fragment;
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
  {
    Bundle arguments = getArguments();
    View view = inflater.inflate(R.layout.content_page, container, false);
    ((TextView)view.findViewById(R.id.content_title)).setText(arguments.getString("title"));
    ((TextView)view.findViewById(R.id.content_date)).setText(arguments.getString("date"));
    progress = (ProgressBar)view.findViewById(R.id.content_progress);
    WebView web = (WebView)view.findViewById(R.id.content_web);
    web.setWebViewClient(new RssWebViewClient(this, (byte)0));
    if (ContentAction.valueOf(arguments.getString("contentOptions")) == ContentAction.OPEN_LINK_IN_APP)
      web.loadUrl(arguments.getString("link"));
    else
      web.loadDataWithBaseURL(arguments.getString("link"), arguments.getString("content"), "text/html", "utf-8", null);
    return view;
  }

  void onLoadingStarted()
  {
    // GONE rather than INVISIBLE, so a hidden bar takes no space.
    progress.setVisibility(pageLoading ? View.VISIBLE : View.GONE);
  }

  void onLoadingFinished()
  {
    progress.setVisibility(pageLoading ? View.VISIBLE : View.GONE);
  }
}
