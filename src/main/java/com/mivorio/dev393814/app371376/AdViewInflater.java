/*
 * Adds a layout's view to a container at run time.
 */
package com.mivorio.dev393814.app371376;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

final class AdViewInflater
{
  /**
   * Inflates the layout into the container and returns the new view, or null when the container
   * is no ViewGroup or the id names no layout.
   */
  static View inflateInto(View container, int layoutId)
  {
    if (!(container instanceof ViewGroup) || layoutId == 0) {
      return null;
    }
    ViewGroup group = (ViewGroup)container;
    // attachToRoot is false so that inflate returns the new view itself rather than the group;
    // addView then attaches it.
    View view = LayoutInflater.from(group.getContext()).inflate(layoutId, group, false);
    group.addView(view);
    return view;
  }
}
