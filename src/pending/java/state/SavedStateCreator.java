/*
 * Parcelable creator that rebuilds an ExtendableSavedState from a parcel, passing the given class
 * loader or null when none is given, and allocates typed arrays of it.
 */
package state;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.material.stateful.ExtendableSavedState;

public final class SavedStateCreator implements Parcelable.ClassLoaderCreator {
    @Override
    public final Object createFromParcel(Parcel parcel, ClassLoader loader) {
        return new ExtendableSavedState(parcel, loader, null);
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        return new ExtendableSavedState(parcel, null, null);
    }

    @Override
    public final Object[] newArray(int size) {
        return new ExtendableSavedState[size];
    }
}
