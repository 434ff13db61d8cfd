/*
 * Parcelable creator that rebuilds SlidingPanel.SavedState from a parcel, passing a byte 0 to
 * select that constructor, and supplies typed arrays of it.
 */
package com.mivorio.dev393814.app371376;

import android.os.Parcel;
import android.os.Parcelable;

final class SavedStateCreator
    implements Parcelable.Creator
{

    SavedStateCreator()
    {
    }

    @Override
    public final Object createFromParcel(Parcel parcel)
    {
        return new SlidingPanel.SavedState(parcel, (byte)0);
    }

    @Override
    public final Object[] newArray(int size)
    {
        return new SlidingPanel.SavedState[size];
    }
}
