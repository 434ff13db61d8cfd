/*
 * load tags the view with the URL and queues a loader on a two-thread pool. run downloads and
 * decodes the image there, then posts to the main thread, which sets the bitmap only if the view's
 * tag still equals this URL.
 */
package com.mivorio.dev393814.app371376;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import java.io.InputStream;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Loads an image URL off the main thread, decoding through SkipSafeInputStream, and shows it in
 * the view unless the view has been handed another URL since.
 */
final class BitmapLoader implements Runnable
{
  private static final ExecutorService EXECUTOR = Executors.newFixedThreadPool(2);
  private final Handler handler = new Handler(Looper.getMainLooper());
  private final ImageView view;
  private final String url;

  private BitmapLoader(ImageView view, String url)
  {
    this.view = view;
    this.url = url;
  }

  static void load(ImageView view, String url)
  {
    // The tag marks the latest request, so a recycled view shows only the image it asked for last.
    view.setTag(url);
    // Clears the previous image at once; a null or empty URL leaves the view blank.
    view.setImageDrawable(null);
    if (url != null && url.length() > 0)
      EXECUTOR.execute(new BitmapLoader(view, url));
  }

  @Override
  public final void run()
  {
    Bitmap decoded = null;
    try
    {
      InputStream in = new URL(url).openStream();
      try
      {
        decoded = BitmapFactory.decodeStream(new SkipSafeInputStream(in));
      }
      finally
      {
        in.close();
      }
    }
    catch (Exception e)
    {
      // No image: the view stays empty.
    }
    // The anonymous Runnable needs a final local to capture.
    final Bitmap bitmap = decoded;
    handler.post(new Runnable() {
      @Override
      public void run()
      {
        if (bitmap != null && url.equals(view.getTag()))
          view.setImageBitmap(bitmap);
      }
    });
  }
}
