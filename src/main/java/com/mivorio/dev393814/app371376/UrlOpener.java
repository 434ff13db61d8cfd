/*
 * Decides from the URL's path alone whether a link opens in the app's image screen or goes out as
 * a VIEW intent.
 */
package com.mivorio.dev393814.app371376;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import java.util.Locale;

final class UrlOpener
{
  /**
   * An image link opens the image screen, any other link a VIEW intent; startActivity throws
   * ActivityNotFoundException when nothing takes it.
   */
  static void openUrl(Context context, String url)
  {
    Uri uri = Uri.parse(url);
    // The path is lower-cased with Locale.US so the suffix check ignores case on any device
    // locale; /a/PIC.JPG matches .jpg. A query string is not part of the path, so /a.png?x=1 still
    // counts as an image.
    String path = uri.getPath() == null ? "" : uri.getPath().toLowerCase(Locale.US);
    if (path.endsWith(".jpg") || path.endsWith(".jpeg") || path.endsWith(".png") || path.endsWith(".gif"))
      context.startActivity(new Intent(context, ImageViewActivity.class).setData(uri));
    else
      context.startActivity(new Intent(Intent.ACTION_VIEW, uri));
  }
}
