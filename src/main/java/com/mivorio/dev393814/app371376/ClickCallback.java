package com.mivorio.dev393814.app371376;

import android.view.View;

public abstract interface ClickCallback
{
  /**
   * Sets the view that shows while the list has no rows.
   */
  public abstract void setEmptyViewInternal(View view);
}
