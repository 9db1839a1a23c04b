/*
 * Routes many Android and library callbacks through one class, with the integer branch picking the
 * behaviour and target holding the object that behaviour acts on. Each callback switches on
 * branch, casts target to the type that case expects and calls into it, so a branch paired with
 * the wrong kind of target fails with a ClassCastException at callback time. Menu clicks, activity
 * results, long clicks, value consumers and mappers, and window-inset changes all go through this
 * dispatch. The class keeps no state beyond the two constructor fields.
 */
package com.lorrovik.solnoro.mvp.presenter.widget

import android.content.Intent
import android.net.Uri
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar.OnMenuItemClickListener
import androidx.lifecycle.lifecycleScope
import androidx.activity.result.ActivityResultCallback
import cn.bingoogolapple.qrcode.zxing.ZXingView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.lorrovik.solnoro.R
import com.lorrovik.solnoro.mvp.presenter.data.ImportDocumentLoader
import com.lorrovik.solnoro.mvp.presenter.data.ImportSSFPresenter
import com.lorrovik.solnoro.ui.data.activity.ImportSSFActivity
import com.lorrovik.solnoro.ui.book.activity.BookAddContainerActivity
import com.lorrovik.solnoro.ui.book.bottom_sheet.SheetStateUpdater
import com.lorrovik.solnoro.ui.common.activity.QRCodeScanActivity
import com.lorrovik.solnoro.ui.common.widget.AttachImageUploadContinuation
import com.lorrovik.solnoro.ui.compose.components.InlineDisclosureTextView
import com.lorrovik.solnoro.ui.data.activity.export.BookBatchExportActivity
import com.lorrovik.solnoro.ui.data.activity.export.BookExportSettingActivity
import com.lorrovik.solnoro.ui.data.activity.export.NoteExportSettingActivity
import com.lorrovik.solnoro.ui.data.activity.import_note.SortNoteImportItemsActivity
import com.lorrovik.solnoro.ui.note.activity.FullScreenNoteEditActivity
import com.lorrovik.solnoro.ui.note.activity.NoteListOfChapterActivity
import androidx.documentfile.provider.DocumentFile
import functions.ValueConsumer
import functions.ValueMapper
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.OnApplyWindowInsetsListener as WindowInsetsListener
import kotlinx.coroutines.launch
import listener.LongClickHandler
import sources.ItemSource

/** Shared callback implementation: [branch] selects which screen's handler runs, [target] is the object it acts on. */
class ActionDispatcher(@JvmField val branch: Int, @JvmField val target: Any) :
    ValueConsumer,
    ValueMapper,
    WindowInsetsListener,
    BaseQuickAdapter.OnItemClickListener,
    OnMenuItemClickListener,
    ActivityResultCallback<Any?>,
    LongClickHandler {

    /**
     * Returns true when the click is consumed. Only the final else case can return false, for a
     * menu item other than the chapter refresh item.
     */
    override fun onMenuItemClick(item: MenuItem?): Boolean {
        return when (branch) {
            11 -> {
                target as QRCodeScanActivity
                if (item!!.itemId == R.id.item_flash) {
                    // The view model's isEditMode flag is flipped first and then read back to
                    // choose on or off, so the flag and the torch state stay in step across
                    // repeated taps.
                    target.viewModel.isEditMode = !target.viewModel.isEditMode
                    if (target.viewModel.isEditMode) {
                        (target.binding.itemConfig.zxingView as ZXingView).openFlashlight()
                        item.setIcon(R.drawable.ic_flash_open)
                    } else {
                        (target.binding.itemConfig.zxingView as ZXingView).closeFlashlight()
                        item.setIcon(R.drawable.ic_flash_close)
                    }
                }
                // Any other menu item in this scan screen still counts as consumed.
                true
            }
            // Opens the export settings screen on any menu item, without checking which item was
            // tapped.
            18 -> {
                target as BookBatchExportActivity
                val intent = Intent(target.context, BookExportSettingActivity::class.java)
                target.context.startActivity(intent)
                true
            }
            // Any menu item here acts like a back press through the activity's back dispatcher.
            23 -> {
                target as SortNoteImportItemsActivity
                target.onBackPressedDispatcher.onBackPressed()
                true
            }
            else -> {
                target as NoteListOfChapterActivity
                // A null item throws here, because of the !! assertion.
                if (item!!.itemId == R.id.chapterNoteRefresh) {
                    target.noteViewModel.refresh()
                    true
                } else false
            }
        }
    }

    /**
     * Only branch 17 reacts. Every other branch ignores the result.
     */
    override fun onActivityResult(result: Any?) {
        when (branch) {
            17 -> {
                target as ImportSSFActivity
                // A null Uri, for example when the picker closes without a choice, skips the
                // import entirely.
                val uri = result as Uri?
                if (uri != null) {
                    val documentFile = DocumentFile.fromSingleUri(target, uri)
                    val presenter: ImportSSFPresenter = target.lifecycleObserver as ImportSSFPresenter
                    // The load runs in the activity's lifecycleScope, so it is cancelled when that
                    // lifecycle ends. The Job is kept on the presenter so it can reach the running
                    // import later.
                    presenter.job = presenter.activity.lifecycleScope.launch(
                        block = ImportDocumentLoader(presenter, documentFile, null)
                    )
                }
            }
        }
    }

    /**
     * Ignores branch and always treats target as an InlineDisclosureTextView. Every long click
     * toggles its expanded state and reports the click as handled.
     */
    override fun onLongClick(view: View): Boolean {
        target as InlineDisclosureTextView
        target.toggleExpanded()
        return true
    }

    /**
     * Branches outside the listed values do nothing, and the value passed in is dropped.
     */
    override fun accept(o: Any?) {
        when (branch) {
            1, 2, 4, 5 -> {
                target as ValueFunction
                target.invoke(o)
            }
            12, 13 -> {
                target as SheetStateUpdater
                target.invoke(o)
            }
            14, 15 -> {
                target as AttachImageUploadContinuation
                target.invoke(o)
            }
        }
    }

    /**
     * Both cases cast the function's result to ItemSource, so a function that returns another type
     * throws here.
     */
    override fun apply(p0: Any): ItemSource = when (branch) {
        0 -> (target as ValueFunction).invoke(p0) as ItemSource
        else -> (target as ValueFunction).invoke(p0) as ItemSource
    }

    /**
     * Both cases size the activity's bottomView to the larger of the two requested bottom insets,
     * then return the insets unchanged so they still reach other views.
     */
    override fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        when (branch) {
            6 -> {
                target as BookAddContainerActivity
                val compat: WindowInsetsCompat = insets
                val imeInsets = compat.getInsets(8)
                val navigationBarsInsets = compat.getInsets(2)
                val imeBottom = imeInsets.bottom
                val navigationBarsBottom = navigationBarsInsets.bottom
                // For example, a keyboard bottom of 840 and a bar bottom of 48 give a height of
                // 840. With the keyboard hidden (0), the height falls back to 48.
                val max = Math.max(imeBottom, navigationBarsBottom)
                val bottomView = target.binding.bottomView
                val lp = bottomView.layoutParams as ViewGroup.LayoutParams
                lp.height = max
                // Reassigning layoutParams triggers a new layout. Changing lp.height alone would
                // not.
                bottomView.layoutParams = lp
                return insets
            }
            else -> {
                // Every branch other than 6 lands here and expects a FullScreenNoteEditActivity.
                target as FullScreenNoteEditActivity
                val compat: WindowInsetsCompat = insets
                val imeInsets = compat.getInsets(8)
                val navigationBarsInsets = compat.getInsets(2)
                val imeBottom = imeInsets.bottom
                val navigationBarsBottom = navigationBarsInsets.bottom
                val max = Math.max(imeBottom, navigationBarsBottom)
                val bottomView = target.binding.bottomView
                val lp = bottomView.layoutParams as ViewGroup.LayoutParams
                lp.height = max
                bottomView.layoutParams = lp
                return insets
            }
        }
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        when (branch) {
        }
    }
}
