package com.lorrovik.solnoro.ui.main.activity.book

import androidx.lifecycle.lifecycleScope
import com.afollestad.materialdialogs.MaterialDialog
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorrovik.solnoro.mvp.presenter.book.BooksOfCollectionPresenter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The collection page's menu confirmations; [kind] 1 deletes the page's book list (confirmed from the
 * menu's delete item): the list goes, the other pages hear of it, and the page closes.
 */
class CollectionMenuAction(private val activity: BooksOfCollectionActivity, private val kind: Int) : (MaterialDialog) -> Unit {
    override fun invoke(dialog: MaterialDialog) {
        val presenter = activity.presenter as BooksOfCollectionPresenter
        val collectionId = activity.viewModel.collectionId
        activity.lifecycleScope.launch {
            withContext(Dispatchers.IO) { presenter.repository.deleteCollection(collectionId) }
            LiveEventBus.get<Any>("action_collection_changed").post("")
            activity.finish()
        }
    }
}
