/*
 * Puts the image named by the intent's data URL into the zoomable view; BitmapLoader fetches it
 * off the main thread and sets it once loaded.
 */
package com.mivorio.dev393814.app371376;

import android.app.Activity;
import android.os.Bundle;

/**
 * The image screen: the image at the intent's URL, fitted, to zoom and pan.
 */
public class ImageViewActivity extends Activity
{
  @Override
  protected void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.image);
    BitmapLoader.load((ImageViewTouch)findViewById(R.id.image), getIntent().getDataString());
  }
}
