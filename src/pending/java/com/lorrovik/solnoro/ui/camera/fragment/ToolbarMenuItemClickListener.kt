/*
 * Handles toolbar menu clicks for four different screens, with branch picking which screen host is
 * and host cast to that type; a mismatched pair fails with a ClassCastException. Branch 0 picks a
 * recognition language, 1 toggles the scanner flash, 2 drives a group list's selection and edit
 * mode, and any other value saves a collection book. The save either updates an existing book or
 * inserts a new one, and hands its observer to the presenter as a disposable. Every branch returns
 * true, so the click always counts as handled.
 */
package com.lorrovik.solnoro.ui.camera.fragment

import android.view.MenuItem
import androidx.appcompat.widget.Toolbar
import schedulers.BackgroundSchedulers
import callbacks.Callbacks
import cn.bingoogolapple.qrcode.zxing.ZXingView
import com.lorrovik.common.helper.msgraph.DelegatingConsumer
import com.lorrovik.data.repository.InsertCollectionTask
import com.lorrovik.data.repository.UpdateCollectionAction
import com.lorrovik.solnoro.R
import com.lorrovik.solnoro.mvp.presenter.book.CallbackConsumer
import com.lorrovik.solnoro.mvp.presenter.book.ForwardingConsumer
import com.lorrovik.solnoro.mvp.presenter.main.book.BookPresenter
import com.lorrovik.solnoro.mvp.presenter.main.book.BookPresenterAction
import com.lorrovik.solnoro.mvp.presenter.main.book.InsertErrorConsumer
import com.lorrovik.solnoro.mvp.presenter.main.book.InsertSuccessConsumer
import com.lorrovik.solnoro.mvp.presenter.main.book.UpdateErrorConsumer
import com.lorrovik.solnoro.ui.common.activity.QRCodeScanActivity
import com.lorrovik.solnoro.ui.group.activity.GroupManageActivity
import com.lorrovik.solnoro.ui.main.activity.book.EditCollectionActivity
import io.reactivex.internal.observers.CallbackCompletableObserver
import io.reactivex.internal.operators.maybe.MaybeCallbackObserver
import reading2.SourceNames
import io.reactivex.android.schedulers.AndroidSchedulers

/**
 * Toolbar menu click handler shared by several screens; [branch] selects which screen [host] is.
 */
class ToolbarMenuItemClickListener(val branch: Int, val host: Any) :
    Toolbar.OnMenuItemClickListener {
    override fun onMenuItemClick(menuItem: MenuItem): Boolean = when (branch) {
        0 -> {
            val f = host as ImageParseFragment
            val menuItemId = menuItem.itemId
            // Stays 0 when the clicked id is not in languageMenuIds, so an unknown item selects
            // the first language.
            var selectedIndex = 0
            // Linear search for the clicked id: with languageMenuIds [a, b, c] and b clicked,
            // selectedIndex becomes 1.
            for (idx in f.languageMenuIds.indices) {
                if (f.languageMenuIds[idx] == menuItemId) {
                    selectedIndex = idx
                    break
                }
            }
            val viewModel = f.viewModel
            viewModel.selectedIndex = selectedIndex
            // languageValues and languageTitles are indexed by the same position as
            // languageMenuIds, so all three must line up and be at least as long.
            f.languageIndex = SourceNames.languageValues[selectedIndex]
            f.languageMenuItem.setTitle(SourceNames.languageTitles[selectedIndex])
            true
        }
        1 -> {
            val activity = host as QRCodeScanActivity
            if (menuItem.itemId == R.id.op_flash) {
                val vm = activity.viewModel
                // The flag is flipped before the branch, so the branch acts on the new state, and
                // the icon is set to match it.
                vm.flashOn = !vm.flashOn
                if (vm.flashOn) {
                    (activity.binding.scanLayout.zxingView as ZXingView).Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww()
                    menuItem.setIcon(R.drawable.icon_flashlight)
                } else {
                    (activity.binding.scanLayout.zxingView as ZXingView).Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww()
                    menuItem.setIcon(R.drawable.icon_flashlight_on)
                }
            }
            true
        }
        2 -> {
            val activity = host as GroupManageActivity
            val itemId = menuItem.itemId
            // Select all re-selects the current group; if the screen was in edit mode it also
            // leaves it, as described below.
            if (itemId == R.id.op_select_all) {
                val vm = activity.viewModel
                activity.selectGroup(vm.selectedGroup)
                if (vm.editing) {
                    // Leaving edit mode clears the selection, redraws the list and turns off the
                    // back callback, since editing is now false.
                    vm.editing = false
                    activity.clearSelection()
                    activity.refreshGroups(activity.viewModel.editing)
                    activity.adapter.notifyDataSetChanged()
                    activity.backCallback?.isEnabled = activity.viewModel.editing
                }
            } else if (itemId == R.id.op_manage) {
                val vm = activity.viewModel
                // Manage toggles edit mode; the selection is cleared only when leaving it, and the
                // back callback is enabled exactly while editing.
                vm.editing = !vm.editing
                if (!vm.editing) {
                    activity.clearSelection()
                }
                activity.adapter.notifyDataSetChanged()
                activity.refreshGroups(activity.viewModel.editing)
                activity.backCallback?.isEnabled = activity.viewModel.editing
            }
            true
        }
        else -> {
            val activity = host as EditCollectionActivity
            val presenter = activity.presenter as BookPresenter
            val viewModel = presenter.viewModel
            // A title of only whitespace counts as blank; then only a tip is shown and nothing is
            // saved.
            if (viewModel.book.title.isBlank()) {
                presenter.view?.showTip(presenter.context.getString(R.string.tip_input_book_name))
            } else {
                val bookRepository = presenter.repository
                // A zero id marks a book not yet stored, which takes the insert path; any other id
                // updates it together with the ids removed from it.
                if (viewModel.book.id != 0L) {
                    val collectionBook = viewModel.book
                    val updateSource = UpdateCollectionAction(
                            collectionBook,
                            bookRepository,
                            viewModel.deletedCollectionBookIds
                    )
                    // The update source is chained with the background scheduler and then the
                    // main-thread scheduler before it is subscribed.
                    val updateCompletable = io.reactivex.internal.operators.completable.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2(updateSource)
                        .Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(BackgroundSchedulers.DEFAULT)
                    val observedCompletable = io.reactivex.internal.operators.completable.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2(
                            updateCompletable,
                            AndroidSchedulers.mainThread()
                    )
                    // Errors go to UpdateErrorConsumer through a DelegatingConsumer; on completion
                    // BookPresenterAction runs with code 0.
                    val completableObserver = CallbackCompletableObserver(
                            DelegatingConsumer(UpdateErrorConsumer(presenter), 5),
                            BookPresenterAction(0, presenter)
                    )
                    observedCompletable.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(completableObserver)
                    // Registering the observer lets the presenter dispose of an unfinished update
                    // along with its other work.
                    presenter.addDisposable(completableObserver)
                } else {
                    // 新增收藏图书
                    val insertSource = InsertCollectionTask(
                            bookRepository,
                            viewModel.book,
                            false
                    )
                    // The insert source is chained with the background scheduler and then the
                    // main-thread scheduler, like the update path.
                    val insertMaybe = io.reactivex.internal.operators.maybe.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2(insertSource)
                        .Wwwwwwwwwwwwwwwwwwwwwwwwwwww(BackgroundSchedulers.DEFAULT)
                        .Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww(AndroidSchedulers.mainThread())
                    // Success goes to InsertSuccessConsumer, errors to InsertErrorConsumer, and
                    // the default action runs on completion.
                    val maybeObserver = MaybeCallbackObserver(
                            CallbackConsumer(InsertSuccessConsumer(presenter), 5),
                            ForwardingConsumer(InsertErrorConsumer(presenter), 5),
                            Callbacks.DEFAULT_ACTION
                    )
                    insertMaybe.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(maybeObserver)
                    // Registered so the presenter can dispose of the pending insert.
                    presenter.addDisposable(maybeObserver)
                }
            }
            // Also returned after a blank-title tip, so the click is consumed even when nothing is
            // saved.
            true
        }
    }
}
