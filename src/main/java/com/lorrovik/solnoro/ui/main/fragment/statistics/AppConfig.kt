package com.lorrovik.solnoro.ui.main.fragment.statistics

import androidx.lifecycle.MutableLiveData

/**
 * The app-wide change events the reading page observes: its data, a reading record, and the
 * overview's settings changed. Nothing in the tree posts them yet, so the page's observers stay
 * idle until something does.
 */
object AppConfig {
    @JvmField
    val dataChangedEvent = MutableLiveData<Any?>()

    @JvmField
    val recordChangedEvent = MutableLiveData<Any?>()

    @JvmField
    val overviewChangedEvent = MutableLiveData<Any?>()
}
