package com.lorrovik.data.repository

import io.reactivex.functions.Action

/** Deletes the book list [collectionId] through [repository] (run on the Rx scheduler it is subscribed on). */
class DeleteCollectionAction(private val repository: AnnualReadRepository, private val collectionId: Long) : Action {
    override fun run() {
        repository.deleteCollection(collectionId)
    }
}
