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

  @Override
  protected void onStart()
  {
    super.onStart();
    AdFallbackManager.onActivityStart(this);
  }

  @Override
  protected void onResume()
  {
    super.onResume();
    AdFallbackManager.onActivityResume(this);
  }

  @Override
  protected void onPause()
  {
    AdFallbackManager.onActivityPause(this);
    super.onPause();
  }

  @Override
  protected void onStop()
  {
    AdFallbackManager.onActivityStop();
    super.onStop();
  }

  @Override
  protected void onDestroy()
  {
    AdFallbackManager.onActivityDestroy();
    super.onDestroy();
  }
}
