/*
 * Rebuilds MorphButton.SavedState from a Parcel and allocates arrays of it, as Parcelable.Creator
 * requires when restoring saved state.
 */
package com.talnovio.vector;

import android.os.Parcel;
import android.os.Parcelable;

public
final class MorphButtonSavedStateCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        return new MorphButton.SavedState(parcel, null);
    }

    @Override
    public final Object[] newArray(int size) {
        return new MorphButton.SavedState[size];
    }
}
