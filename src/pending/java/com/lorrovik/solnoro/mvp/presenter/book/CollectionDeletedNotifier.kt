package com.lorrovik.solnoro.mvp.presenter.book

import com.jeremyliao.liveeventbus.LiveEventBus
import io.reactivex.functions.Action

/**
 * The book list [collectionId] was deleted: the pages that show book lists hear of it and reload
 * (the change event carries "", as its other posters send it).
 */
class CollectionDeletedNotifier(private val collectionId: Long) : Action {
    override fun run() {
        LiveEventBus.get<Any>("action_collection_changed").post("")
    }
}
