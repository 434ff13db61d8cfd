package com.mivorio.dev393814.app371376;

import android.view.View;

public abstract interface ClickCallback
{
  /**
   * Receives the view that was clicked.
   */
  public abstract void onViewClicked(View view);
}
