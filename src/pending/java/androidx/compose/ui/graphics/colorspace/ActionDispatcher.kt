/*
 * Adapts one object to several callback interfaces: a double transform, an RxJava Completable
 * source, an activity-result handler, a list long-click handler and a start listener. Each
 * callback casts target to the one type it needs, so an instance works only with the callbacks
 * that match what it was built with; any other callback throws ClassCastException. Only onStart
 * reads kind. The other callbacks work on target alone and ignore kind.
 */
package androidx.compose.ui.graphics.colorspace

import android.app.Activity
import android.content.Context
import android.view.Gravity
import android.view.View

import androidx.activity.result.ActivityResult
import androidx.appcompat.view.menu.MenuBuilder

import com.chad.library.adapter.base.BaseQuickAdapter
import com.lorrovik.common.model.vo.Review
import com.lorrovik.common.widget.TextEditToolbarView
import com.lorrovik.data.repository.RepositoryActionDispatcher
import com.lorrovik.solnoro.R
import com.lorrovik.solnoro.ui.camera.fragment.CameraFragment
import com.lorrovik.solnoro.ui.design.mosaic.CoverMosaicEditorActivity
import com.lorrovik.solnoro.ui.main.fragment.book.BookShelfFragment
import com.lorrovik.solnoro.ui.search.fragment.SearchReviewListFragment

import io.reactivex.internal.operators.completable.CompletableCreate

import java.io.File

import me.saket.cascade.CascadeMenuItems
import me.saket.cascade.CascadePopupMenu

/**
 * Implements several unrelated callbacks in one class; [kind] picks the branch
 * taken by [onStart], and [target] is the object each callback works on.
 */
class ActionDispatcher(@JvmField val kind: Int, @JvmField val target: Any?) :
    DoubleFunction,
    reactive.CompletableOnSubscribe,
    callbacks.ResultCallback,
    listeners.StartListener,
    BaseQuickAdapter.OnItemChildLongClickListener {

    /**
     * Applies the transfer function described by target, a TransferParameters, to d by delegating
     * fully to TransferFunctions.evaluate.
     */
    override fun invoke(d: Double): Double {
        return TransferFunctions.evaluate(target as TransferParameters, d)
    }

    override fun subscribe(emitter: CompletableCreate.Emitter) {
        val context = target as Context
        // Removes the matisse folder inside the app's external Camera files directory only when it
        // exists, then reports completion whether or not anything was deleted.
        File(context.getExternalFilesDir("Camera"), "matisse")
            .let { if (it.exists()) files.FileUtils.delete(it) }
        emitter.onComplete()
    }

    override fun onResult(o: Any?) {
        val act = target as CoverMosaicEditorActivity
        val result = o as ActivityResult
        // Cancelled or failed results are ignored, so the view model is never called for them.
        if (result.resultCode != Activity.RESULT_OK) {
            return
        }
        // A missing data intent or a missing cover list ends the handler. Book names may be absent
        // and are passed on as null.
        val coverList = result.data?.getStringArrayListExtra(
            "extra_cover_urls"
        ) ?: return
        val bookNames = result.data?.getStringArrayListExtra(
            "extra_book_names"
        )
        // An empty cover list is dropped, so execute runs only with at least one cover URL.
        if (coverList.isNotEmpty()) {
            act.viewModel.execute(coverList, bookNames)
        }
    }

    override fun onItemChildLongClick(
        adapter: BaseQuickAdapter<*, *>?,
        view: View?,
        i: Int
    ): Boolean {
        val searchReviewListFragment = target as SearchReviewListFragment
        // Position i indexes the adapter's data to find the Review that was pressed.
        val review = adapter?.getItem(i) as Review
        val searchPopupMenu = CascadePopupMenu(
            searchReviewListFragment.requireContext(),
            view!!,
            Gravity.END,
            popup.PopupMenuStyles.create(searchReviewListFragment.context!!)
        )
        val builder: MenuBuilder = searchPopupMenu.menu
        // The edit entry sends action 19 for the review through the repository dispatcher. The
        // delete entry sends action 11 through the listener dispatcher, both with the fragment as
        // host.
        CascadeMenuItems.add(
            builder,
            searchReviewListFragment.getString(R.string.title_edit),
            RepositoryActionDispatcher(searchReviewListFragment, 19, review)
        ).setIcon(R.drawable.ic_share_18)
        CascadeMenuItems.add(
            builder,
            searchReviewListFragment.getString(R.string.title_delete),
            actions.ListenerDispatcher(searchReviewListFragment, 11, review)
        ).setIcon(R.drawable.ic_delete_18)
        searchPopupMenu.show()
        // Returning true marks the long click as consumed.
        return true
    }

    override fun onStart() {
        // Kind 2 toggles a toolbar's expanded state and kind 3 reveals the camera animation. Every
        // other value, such as 0 or 5, treats target as a bookshelf fragment and makes both of its
        // animated views visible.
        when (kind) {
            2 -> {
                val textToolbarView = target as TextEditToolbarView
                textToolbarView.isExpanded =
                    !textToolbarView.isExpanded
            }

            3 -> {
                val cameraFragment = target as CameraFragment
                cameraFragment.binding.animatedView.visibility =
                    View.VISIBLE
            }

            else -> {
                val bookshelfFragment = target as BookShelfFragment
                bookshelfFragment.binding.firstAnimatedView.visibility =
                    View.VISIBLE
                bookshelfFragment.binding.secondAnimatedView.visibility =
                    View.VISIBLE
            }
        }
    }


}
