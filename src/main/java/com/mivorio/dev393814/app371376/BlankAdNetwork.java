/*
 * Stub ad network with layout id 0 whose isReady and onInflate return false. Its showAd returns
 * false without touching the group, so it never adds a view.
 */
package com.mivorio.dev393814.app371376;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

public final class BlankAdNetwork extends AdNetwork
{
  @Override
  protected final int getLayoutId()
  {
    return 0;
  }
  
  @Override
  protected final boolean isReady()
  {
    return false;
  }
  
  @Override
  protected final boolean onInflate(Activity activity, View view)
  {
    return false;
  }
  
  @Override
  public final boolean showAd(Activity activity, ViewGroup group, AdListener direction)
  {
    return false;
  }
}
