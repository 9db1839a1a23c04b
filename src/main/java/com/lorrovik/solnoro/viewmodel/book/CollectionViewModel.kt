package com.lorrovik.solnoro.viewmodel.book

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/** The pick-collection sheet's state: its arguments, the books to add and the loaded book lists (Collection2 rows). */
class CollectionViewModel : ViewModel() {
    var title = ""
    var isSupportCreateCollection = true
    var isSupportCancel = true
    var bookIds: List<Long> = ArrayList()
    val collectionList = ArrayList<Any>()
    val collectionListLiveData = MutableLiveData<List<Any>>()
}
