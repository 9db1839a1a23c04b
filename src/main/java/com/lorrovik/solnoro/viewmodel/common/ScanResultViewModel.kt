package com.lorrovik.solnoro.viewmodel.common

import android.app.Activity
import android.widget.Toast
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import com.lorrovik.solnoro.R

/**
 * Stand-in for the HanWang reader's share-link import (the reader device and its share pages are not rebuilt):
 * it answers not connected. The scanned link is kept but not fetched, so no book or notes are found, and the
 * import reports that the reader is not connected.
 */
class ScanResultViewModel : ViewModel() {
    /** The link being read (never: nothing is fetched). */
    val parsingUrl = mutableStateOf(false)
    /** The found book's name (none). */
    val showName = mutableStateOf("")
    /** The found book (none). */
    val webBook = mutableStateOf<ScanResultBook?>(null)
    /** The scanned share link. */
    var url = ""

    fun searchBook(activity: Activity, url: String) {
        this.url = url
        notConnected(activity)
    }

    fun importNote(activity: Activity) = notConnected(activity)

    private fun notConnected(activity: Activity) {
        Toast.makeText(activity, activity.getString(R.string.text_hanwang_reader_not_connected), Toast.LENGTH_SHORT).show()
    }

    /** A book found through a share link, with its introduction. */
    data class ScanResultBook(val intro: String)
}
