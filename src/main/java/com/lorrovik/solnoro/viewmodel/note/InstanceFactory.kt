package com.lorrovik.solnoro.viewmodel.note

import androidx.lifecycle.MutableLiveData

/**
 * Merged initializer of the note view models' lazy values; [id] picks the value. 23 is the live data
 * of NoteListViewModel.getLiveData.
 */
class InstanceFactory(private val id: Int) : () -> Any {
    override fun invoke(): Any = when (id) {
        23 -> MutableLiveData<Any>()
        else -> throw IllegalArgumentException("InstanceFactory $id")
    }
}
