package com.lorrovik.common.model.vo

import androidx.lifecycle.MutableLiveData
import com.lorrovik.common.base.BaseModel
import app.util7.ErrorReporter

class Collection2 : BaseModel() {
    var id: Long = 0
    var title: String = ""
    var desc: String = ""
    var order: Int = 0

    var isAnnual: Boolean = false
    var year: Int = 0
    var targetReadCount: Int = 0
    /**
     * Created on first access; its value is set directly, so updates must run on the main thread.
     */
    val collectionBookListLiveData: MutableLiveData<List<CollectionBook>> by lazy {
        MutableLiveData()
    }
    var collectionBookList = mutableListOf<CollectionBook>()


    fun removeBook(collectionBook: CollectionBook) {
        this.collectionBookList.remove(collectionBook)
        val liveData: MutableLiveData<List<CollectionBook>> = collectionBookListLiveData
        // Publishes the same mutable list instance, not a copy.
        liveData.value = collectionBookList
    }

    fun addCollectionBookList(collectionBookList: List<CollectionBook>) {
        collectionBookList.forEach {
            // Skips entries already present by equals, so duplicates in the argument are added
            // once.
            if (!this.collectionBookList.contains(it)) {
                this.collectionBookList.add(it)
            }
        }
        val liveData: MutableLiveData<List<CollectionBook>> = collectionBookListLiveData
        liveData.value = this.collectionBookList
    }

    fun copy(): Collection2 {
        return ErrorReporter.copyOf(this)
    }

    override fun toString(): String {
        return "Collection(id=$id, title='$title', desc='$desc', order=$order, isAnnual=$isAnnual, year=$year, collectionBookList=$collectionBookList)"
    }

}
