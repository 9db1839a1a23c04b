package com.lorrovik.solnoro.mvp.presenter.widget

// Branches of ActionDispatcher that no caller constructs; they need names that no file declares and stay out of the build.

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar.OnMenuItemClickListener as OO000000000_2
import androidx.compose.foundation.QQOOOOOOO_2
import androidx.lifecycle.lifecycleScope
import androidx.activity.result.ActivityResultCallback
import cn.bingoogolapple.qrcode.zxing.ZXingView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorrovik.common.model.vo.Book
import com.lorrovik.solnoro.R
import com.lorrovik.solnoro.mvp.presenter.data.ImportDocumentLoader
import com.lorrovik.solnoro.mvp.presenter.data.ImportSSFPresenter
import com.lorrovik.solnoro.ui.book.activity.BookAddContainerActivity
import com.lorrovik.solnoro.ui.book.activity.SearchCoverActivity
import com.lorrovik.solnoro.ui.book.bottom_sheet.SheetStateUpdater
import com.lorrovik.solnoro.ui.book.fragment.BookSearchFragment
import com.lorrovik.solnoro.ui.book.fragment.SearchBookCoroutine
import com.lorrovik.solnoro.ui.chapter.activity.BatchAddChapterActivity
import com.lorrovik.solnoro.ui.common.activity.BarCodeScanActivity
import com.lorrovik.solnoro.ui.common.activity.QRCodeScanActivity
import com.lorrovik.solnoro.ui.common.widget.AttachImageUploadContinuation
import com.lorrovik.solnoro.ui.compose.components.InlineDisclosureTextView
import com.lorrovik.solnoro.ui.data.activity.ImportSSFActivity
import com.lorrovik.solnoro.ui.data.activity.export.BookBatchExportActivity
import com.lorrovik.solnoro.ui.data.activity.export.BookExportSettingActivity
import com.lorrovik.solnoro.ui.data.activity.import_note.kindle.CategoryContentRelationLoader
import com.lorrovik.solnoro.ui.data.activity.export.ExchangeResultHandler
import com.lorrovik.solnoro.ui.data.activity.export.NoteBatchExportActivity
import com.lorrovik.solnoro.ui.data.activity.export.NoteExportActivity
import com.lorrovik.solnoro.ui.data.activity.export.NoteExportSettingActivity
import com.lorrovik.solnoro.ui.data.activity.export.NoteWithChapterPinned
import com.lorrovik.solnoro.ui.data.activity.export.NotionAuthCallbackAction
import com.lorrovik.solnoro.ui.data.activity.export.NotionConnectionActivity
import com.lorrovik.solnoro.ui.data.activity.export.ResumeEvent
import com.lorrovik.solnoro.ui.design.mosaic.ui.components.SearchBarMeasure
import com.lorrovik.solnoro.ui.data.activity.export.SearchBarSizing
import com.lorrovik.solnoro.ui.book.activity.TimeoutUtils
import com.lorrovik.solnoro.ui.data.activity.export.ValidExchangeId
import com.lorrovik.solnoro.ui.data.activity.import_note.SortNoteImportItemsActivity
import com.lorrovik.solnoro.ui.data.activity.import_note.weread.WeReadImportAuthActivity
import com.lorrovik.solnoro.ui.note.activity.FullScreenNoteEditActivity
import com.lorrovik.solnoro.ui.note.activity.NoteEditEventHandler
import com.lorrovik.solnoro.ui.note.activity.NoteListOfChapterActivity
import com.lorrovik.solnoro.ui.note.activity.SaveNoteCoroutine
import documents.DocumentFile
import douban.DoubanBookSearchResult
import functions.ValueConsumer
import functions.ValueMapper
import insets.InsetsCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.OnApplyWindowInsetsListener as WindowInsetsListener
import kotlinx.coroutines.launch
import listener.LongClickHandler
import results.UriResult
import sources.ItemSource
import app.util8.ImageUtils

internal object ActionDispatcherUnused {
    fun branch10(target: Any, branch: Int): Any? {
        when (branch) {
            10 -> {
                target as BarCodeScanActivity
                // Only the flash item toggles state, yet this branch returns true for every item,
                // so no other menu handler sees the click.
                if (item!!.itemId == R.id.item_flash) {
                    // The view model flag is flipped first, and the icon then mirrors the new
                    // value, so the icon and the stored state always change together.
                    target.viewModel.isEditMode = !target.viewModel.isEditMode
                    if (target.viewModel.isEditMode) {
                        (target.binding.zxingView.root as ZXingView).Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww()
                        item.setIcon(R.drawable.ic_flash_open)
                    } else {
                        (target.binding.zxingView.root as ZXingView).Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww()
                        item.setIcon(R.drawable.ic_flash_close)
                    }
                }
                true
            }
        }
        return null
    }

    fun branch24(target: Any, branch: Int): Any? {
        when (branch) {
            24 -> {
                target as WeReadImportAuthActivity
                target.refreshAuthState()
                true
            }
        }
        return null
    }

    fun branchActivityResultElse(target: Any, branch: Int): Any? {
        when (branch) {
            else -> {
                target as NotionConnectionActivity
                // Any branch other than 17 expects a UriResult here; a plain Uri would fail the
                // cast.
                val weResult = result as UriResult
                val mediaTaskHelper = target.authHandler
                val resultCode = weResult.resultCode
                val callbackUrl = weResult.uri?.toString()

                val handler = mediaTaskHelper.type as ExchangeResultHandler
                // The result code is first turned into one event, then handled in one place. OK is
                // split further by what the callback URL holds, CANCELED maps to TimeoutUtils, and
                // any other code maps to SearchBarSizing.
                val event: Any = when (resultCode) {
                    Activity.RESULT_OK -> {
                        when (val action = ImageUtils.checkNumberStringLength(callbackUrl)) {
                            is ValidExchangeId -> ResumeEvent(action.exchangeId)
                            NoteWithChapterPinned -> SearchBarMeasure
                            CategoryContentRelationLoader -> TimeoutUtils
                        }
                    }
                    Activity.RESULT_CANCELED -> TimeoutUtils
                    else -> SearchBarSizing
                }

                // Each event clears the stored value before calling its callback, so a repeated
                // callback cannot pick up a stale value.
                when (event) {
                    is ResumeEvent -> {
                        val exchangeId = event.exchangeId
                        mediaTaskHelper.sharedPreferences = null
                        handler.invoke(exchangeId)
                    }
                    TimeoutUtils -> {
                        mediaTaskHelper.sharedPreferences = null
                        // A cancel reaches the same handler as a success, but with null in place
                        // of an exchange id.
                        handler.invoke(null)
                    }
                    SearchBarMeasure -> {
                        mediaTaskHelper.sharedPreferences = null
                        (mediaTaskHelper.instance as NotionAuthCallbackAction).invoke()
                    }
                    SearchBarSizing -> {
                        // This is the one event that reads the stored value, and it must do so
                        // before the value is cleared below.
                        val authUrl = mediaTaskHelper.sharedPreferences as String?
                        mediaTaskHelper.sharedPreferences = null
                        (mediaTaskHelper.editor as ExchangeResultHandler).invoke(authUrl)
                    }
                }
            }
        }
        return null
    }

    // Save success and failure take separate branch numbers and share the same
    // NoteEditEventHandler target.
    fun branch26(target: Any, branch: Int): Any? {
        when (branch) {
            26 -> {
                target as NoteEditEventHandler
                SaveNoteCoroutine.onSaveSuccess(target, o)
            }
        }
        return null
    }

    fun branch27(target: Any, branch: Int): Any? {
        when (branch) {
            27 -> {
                target as NoteEditEventHandler
                SaveNoteCoroutine.onSaveFailure(target, o)
            }
        }
        return null
    }

    fun branchAcceptElse(target: Any, branch: Int): Any? {
        when (branch) {
            else -> {
                target as QQOOOOOOO_2
                target.invoke(o)
            }
        }
        return null
    }

    fun branch9(target: Any, branch: Int): Any? {
        when (branch) {
            9 -> {
                target as BatchAddChapterActivity
                val compat: InsetsCompat = insets.impl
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
        return null
    }

    fun branch7(target: Any, branch: Int): Any? {
        when (branch) {
            7 -> {
                target as SearchCoverActivity
                val coverAdapter = target.bookCoverListAdapter
                val selection = coverAdapter.selection
                // Tapping the already selected cover clears the selection.
                selection.selectedPosition = if (position == selection.selectedPosition) -1 else position
                // A full refresh is needed because both the old and the new selected rows change.
                coverAdapter.notifyDataSetChanged()
                target.binding.coverList.post {
                    // A selected cover gives the confirm button a pill background (radius half its
                    // height); without one the background is removed and another text color is used.
                    val roundButton = target.binding.confirmButton
                    if (target.bookCoverListAdapter.getSelectedCover() != null) {
                        roundButton.background = com.lorrovik.common.utils.DrawableUtils.createRoundedDrawable(
                            target, target.getColor(2131100607), roundButton.height.toFloat() / 2f)
                        roundButton.setTextColor(target.getColor(2131100563))
                    } else {
                        roundButton.background = null
                        roundButton.setTextColor(target.getColor(2131100764))
                    }
                }
            }
        }
        return null
    }

    fun branch8(target: Any, branch: Int): Any? {
        when (branch) {
            8 -> {
                target as BookSearchFragment
                // The adapter must be non-null here, and position must be within its data.
                val item = adapter!!.data[position]
                val viewModel = target.viewModel
                if (item is Book) {
                    // In edit mode a tap only toggles this row and publishes the whole checked
                    // set. Outside edit mode the tap makes this row the only checked one, so every
                    // row is refreshed.
                    if (viewModel.inEditMode) {
                        item.isChecked = !item.isChecked
                        adapter.notifyItemChanged(position)
                        LiveEventBus.get<Any>("action_search_book_inner_multiple_selected")
                            .post(Pair(viewModel.checkedItems(), viewModel.sourceType))
                    } else {
                        viewModel.checkOnly(position)
                        adapter.notifyDataSetChanged()
                        LiveEventBus.get<Any>("action_search_book_single_selected")
                            .post(Triple(viewModel.position, item, viewModel.sourceType))
                    }
                } else {
                    // Any row that is not a Book must be a DoubanBookSearchResult, or the cast
                    // throws.
                    item as DoubanBookSearchResult
                    if (viewModel.inEditMode) {
                        item.selected = !item.selected
                        adapter.notifyItemChanged(position)
                        LiveEventBus.get<Any>("action_search_book_inner_multiple_selected")
                            .post(Pair(viewModel.checkedItems(), viewModel.sourceType))
                    } else {
                        viewModel.checkOnly(position)
                        adapter.notifyDataSetChanged()
                        // A single Douban pick starts a coroutine in the fragment's lifecycle
                        // scope instead of posting an event.
                        target.lifecycleScope.launch(block = SearchBookCoroutine(target, item, null))
                    }
                }
            }
        }
        return null
    }

    fun branchItemClickElse(target: Any, branch: Int): Any? {
        when (branch) {
            else -> {
                target as BookExportSettingActivity
                val fields = target.fields
                fields[position].enabled = !fields[position].enabled
                // The whole field list is saved after each toggle, so the stored list always
                // matches the screen.
                target.repository.saveFields(fields)
                adapter!!.notifyItemChanged(position)
                target.refreshSelectionState()
            }
        }
        return null
    }


    fun branch20(target: Any, branch: Int): Any? {
        when (branch) {
            20 -> {
                target as NoteBatchExportActivity
                val intent = Intent(target.context, NoteExportSettingActivity::class.java)
                target.context.startActivity(intent)
                true
            }
        }
        return null
    }

    fun branch21(target: Any, branch: Int): Any? {
        when (branch) {
            21 -> {
                target as NoteExportActivity
                val intent = Intent(target.context, NoteExportSettingActivity::class.java)
                target.context.startActivity(intent)
                true
            }
        }
        return null
    }
}
