// Part of the RoundedProgressBar stand-in (com.belrimex.roundedprogressbar), kept from the first commit.
package com.belrimex.roundedprogressbar

import android.os.Parcel
import android.os.Parcelable

/**
 * Rebuilds SavedState from a parcel; newArray returns an all-null array of the given size.
 */
class SavedStateCreator : Parcelable.Creator<RoundedProgressBar.SavedState> {
    override fun createFromParcel(source: Parcel) = RoundedProgressBar.SavedState(source)
    override fun newArray(size: Int): Array<RoundedProgressBar.SavedState?> = arrayOfNulls(size)
}
