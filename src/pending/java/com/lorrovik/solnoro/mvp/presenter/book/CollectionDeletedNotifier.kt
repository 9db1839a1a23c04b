package com.lorrovik.solnoro.mvp.presenter.book

import com.jeremyliao.liveeventbus.LiveEventBus
import io.reactivex.functions.Action

/** A book list was deleted: the pages that show book lists hear of it (they reload). */
class CollectionDeletedNotifier(private val collectionId: Long) : Action {
    override fun run() {
        LiveEventBus.get<Any>("action_collection_changed").post(collectionId)
    }
}
