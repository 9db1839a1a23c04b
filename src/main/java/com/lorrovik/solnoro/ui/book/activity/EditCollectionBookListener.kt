/*
 * Handles the edit screen's toolbar action, cover picks and status-bar insets on behalf of its
 * activity. Finishing an edit posts the collection book on the edit-completed bus event and then
 * goes back. If loading has not succeeded, this happens only after a confirm dialog. The only
 * state kept is the app bar's base top margin, which is captured on the first inset pass.
 */
package com.lorrovik.solnoro.ui.book.activity

import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.Toast
import androidx.appcompat.widget.Toolbar
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import callback.CoverPickListener
import android.view.ViewGroup.MarginLayoutParams
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorrovik.common.utils.PathUtils
import com.lorrovik.common.utils.StringUtils
import com.lorrovik.common.utils.extensions.cropImageWithRatio
import com.lorrovik.solnoro.R
import com.lorrovik.solnoro.helper.DialogHelper
import app.util8.ImageUtils
import android.view.MenuItem
import notes.model.TransferState2
import java.io.File

class EditCollectionBookListener(private val activity: EditCollectionBookActivity) :
    Toolbar.OnMenuItemClickListener,
    OnApplyWindowInsetsListener, CoverPickListener {

    /**
     * Stays null until the first inset pass. Holding the original margin stops repeated passes
     * from stacking, so a second 24 px inset still gives 8 + 24 rather than 32 + 24.
     */
    private var appBarBaseTopMargin: Int? = null


    override fun onCoverPicked(uri: Any?) {
        // The cast throws if a non-Uri arrives, and a null Uri ends here without cropping.
        uri as Uri?
        if (uri == null) {
            return
        }
        cropCover(
            ImageUtils.getFilePathFromUri(
                activity,
                uri
            ).let { File(it) }
        )
    }

    fun cropCover(cover: File) {
        val cropCoverFile = PathUtils.getCropFile(activity.context, suffix = "png")
        activity.cropImageWithRatio(
            cover,
            cropCoverFile,
            null,
            null
        )
    }

    override fun onMenuItemClick(item: MenuItem): Boolean {
        with(activity) {
            //入参校验,判断书名是否为空
            val book = viewModel.collectionBook.book
            // A null book skips this check, and the click is consumed either way.
            if (book != null && book.name.isBlank()) {
                val warnMsg = getString(R.string.action_book_name_empty_warn)
                if (StringUtils.isNotEmpty(warnMsg)) {
                    Toast.makeText(applicationContext, warnMsg, Toast.LENGTH_SHORT).show()
                }
                return true
            }
            // Confirming goes through index 0 of BookEditResultCallback, which does the same post
            // and back navigation as the code below.
            if (viewModel.loadState == TransferState2.TRANSFERRING || viewModel.loadState == TransferState2.FAILED) {
                DialogHelper.showConfirmDialog(
                    context,
                    getString(R.string.current_task_not_complete),
                    getString(R.string.stop_task),
                    BookEditResultCallback(this, 0)
                )
                return true
            }
            LiveEventBus.get<Any>("action_collection_book_edit_completed")
                .post(viewModel.collectionBook)
            this.onBackPressedDispatcher.onBackPressed()
        }
        // Every path returns true, so the menu click is always reported as handled.
        return true
    }

    override fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val insets1 = insets.getInsets(WindowInsetsCompat.Type.statusBars())
        val topPadding = insets1.top
        with(activity) {
            val toolbarLp: ViewGroup.LayoutParams = binding.toolbar.layoutParams
            // The toolbar must sit in a FrameLayout, and its side and bottom margins are reset to
            // zero here.
            toolbarLp as FrameLayout.LayoutParams
            toolbarLp.setMargins(0, topPadding, 0, 0)
            binding.toolbar.layoutParams = toolbarLp

            val appbarLp = binding.appBar.layoutParams as MarginLayoutParams
            val baseTop = appBarBaseTopMargin ?: appbarLp.topMargin.also { appBarBaseTopMargin = it }
            // The app bar keeps its other margins, and the inset is added to its original top
            // margin, e.g. 8 + 24 = 32.
            appbarLp.setMargins(
                appbarLp.leftMargin,
                baseTop + topPadding,
                appbarLp.rightMargin,
                appbarLp.bottomMargin
            )
            binding.appBar.layoutParams = appbarLp
        }
        return insets
    }
}
