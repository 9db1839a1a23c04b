/*
 * Parcelable creator that rebuilds a SwitchButton.SavedState from a Parcel and allocates typed
 * arrays of it.
 */
package com.kyleduo.switchbutton;

import android.os.Parcel;
import android.os.Parcelable;

public final class Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 implements Parcelable.Creator {

	@Override
	public final Object createFromParcel(Parcel in) {
		return new SwitchButton.SavedState(in, null);
	}

	@Override
	public final Object[] newArray(int size) {
		return new SwitchButton.SavedState[size];
	}
}
