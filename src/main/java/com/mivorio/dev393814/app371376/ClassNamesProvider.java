/*
 * Supplies an array of class-name strings for a given Context.
 */
package com.mivorio.dev393814.app371376;

import android.content.Context;

public abstract interface ClassNamesProvider
{
  public abstract String[] getClassNamesArray(Context context);
}
