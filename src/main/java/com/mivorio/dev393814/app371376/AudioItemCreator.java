/*
 * Parcelable creator that builds a new AudioItem without reading anything from the parcel, and
 * builds AudioItem arrays of the requested size.
 */
package com.mivorio.dev393814.app371376;

import android.os.Parcel;
import android.os.Parcelable;

final class AudioItemCreator
  implements Parcelable.Creator
{
  @Override
  public final Object createFromParcel(Parcel parcel)
  {
    return new AudioItem((byte)0);
  }
  
  @Override
  public final Object[] newArray(int size)
  {
    return new AudioItem[size];
  }
}
