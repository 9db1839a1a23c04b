/*
 * Turns one asynchronous result into updates of the holder's EditViewModel and its screen. The
 * kind fixed at construction chooses how the untyped result is cast and handled. A loaded
 * collection replaces the edited one and refreshes the header, books, menu and title. A saved id
 * is written into the current collection. Any other kind treats the result as a Throwable.
 */
package app.collection.edit

import android.view.View
import com.lorrovik.common.model.vo.Collection2
import com.lorrovik.common.utils.extensions.errorMessage

class CollectionEditCallback(
    private val editCollectionHolder: ActivityHolder,
    private val kind: Int,
) : (Any?) -> Unit {

    // kind selects the result this callback handles: 0 loaded collection, 3 saved id, others errors
    override fun invoke(result: Any?) {
        when (kind) {
            0 -> onLoadCollectionCompleted(result as Collection2?)
            3 -> onBookCollected(result as Long?)
            else -> onCollectionEditError(result as Throwable)
        }
    }

    private fun onLoadCollectionCompleted(collection: Collection2?) {
        // A null collection throws here, before any screen update.
        editCollectionHolder.editViewModel.editCollection = collection!!
        // activityRef can be null once the screen is gone; the view model still changes but the
        // screen updates are skipped.
        editCollectionHolder.activityRef?.showCollectionHeader(
            editCollectionHolder.editViewModel.editCollection.title,
            editCollectionHolder.editViewModel.editCollection.desc
        )
        if (editCollectionHolder.editViewModel.editCollection.isAnnual) {
            editCollectionHolder.activityRef?.getAnnualBinding()?.annualView?.visibility = View.GONE
        }
        editCollectionHolder.activityRef?.refreshBooks()
        editCollectionHolder.activityRef?.refreshMenu()
        editCollectionHolder.updateTitle(editCollectionHolder.editViewModel.editCollection.id)
    }

    private fun onCollectionEditError(error: Throwable) {
        // Errors without a message show nothing.
        val errorMsg = error.message ?: return
        editCollectionHolder.activityRef?.showToast(errorMessage(errorMsg))
    }

    private fun onBookCollected(collectionId: Long?) {
        // A null id throws; the id goes into whichever collection the view model holds at this
        // moment.
        editCollectionHolder.editViewModel.editCollection.id = collectionId!!
        editCollectionHolder.activityRef?.refreshList()
    }
}
