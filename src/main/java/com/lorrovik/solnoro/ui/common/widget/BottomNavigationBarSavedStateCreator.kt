/*
 * Rebuilds BottomNavigationBar.SavedState from a Parcel when saved view state is restored; each
 * override delegates to a private top-level function.
 */
package com.lorrovik.solnoro.ui.common.widget

import android.os.Parcel
import android.os.Parcelable

private fun BottomNavigationBarSavedStateCreator_createFromParcel_fun(source: Parcel): BottomNavigationBar.SavedState {
    // All reading is done by the SavedState constructor, which must read values in the same order
    // they were written.
    return BottomNavigationBar.SavedState(source)
}

private fun BottomNavigationBarSavedStateCreator_newArray_fun(size: Int): Array<BottomNavigationBar.SavedState?> {
    return arrayOfNulls(size)
}

class BottomNavigationBarSavedStateCreator : Parcelable.Creator<BottomNavigationBar.SavedState> {
    override fun createFromParcel(source: Parcel): BottomNavigationBar.SavedState = BottomNavigationBarSavedStateCreator_createFromParcel_fun(source)
    override fun newArray(size: Int): Array<BottomNavigationBar.SavedState?> = BottomNavigationBarSavedStateCreator_newArray_fun(size)
}
