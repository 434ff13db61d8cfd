/*
 * Shows the app's version, read from its own package info, and makes each link row open its own
 * text as a URL in a viewer through IntentLauncher.
 */
package com.mivorio.dev393814.app371376;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.widget.TextView;

/**
 * The app's name and version, and its links.
 */
public class About37300 extends Activity
{
  /**
   * Each id's TextView text is itself the URL that opens when the row is tapped.
   */
  private static final int[] LINKS = { R.id.about_link_rss, R.id.about_link_atom };

  @Override
  protected void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.about);
    try
    {
      String version = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
      ((TextView)findViewById(R.id.about_version)).setText(getString(R.string.about_version, version));
    }
    catch (PackageManager.NameNotFoundException e)
    {
      // Our own package is always there.
    }
    for (int id : LINKS)
    {
      TextView link = (TextView)findViewById(id);
      // The URL is read once here, so later changes to the text do not move the target.
      link.setOnClickListener(new AboutLinkClickListener(this, link.getText().toString()));
    }
  }

  void openLink(String url)
  {
    IntentLauncher.launchIntent(this, new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
  }
}
