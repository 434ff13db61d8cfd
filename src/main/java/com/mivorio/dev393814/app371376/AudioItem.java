/*
 * Carries no state: writeToParcel writes nothing, and CREATOR is the factory that Android's
 * parceling looks up by name.
 */
package com.mivorio.dev393814.app371376;

import android.os.Parcel;
import android.os.Parcelable;

public final class AudioItem implements Parcelable
{
  public static final Parcelable.Creator CREATOR = new AudioItemCreator();

  AudioItem(byte marker) {}

  @Override
  public int describeContents()
  {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {}
}
