/*
 * Turns a single click into one screen-specific action, selected by actionId, and runs it against
 * target after casting target to the type that id expects. The listener keeps no state of its own.
 * Each branch works only on the target's view model, preferences, fragment manager or context, or
 * it starts another screen. The id and the target type must be paired correctly by whoever creates
 * the listener, because every branch casts without checking and a mismatch throws
 * ClassCastException before any work is done.
 */
package com.lorrovik.solnoro.ui.appwidgets.setting

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.view.Gravity
import android.view.View
import android.widget.Toast
import androidx.appcompat.view.menu.MenuBuilder
import callbacks.DialogCallbacks
import com.afollestad.materialdialogs.MaterialDialog
import com.lorrovik.common.helper.msgraph.RequestMapper
import com.lorrovik.common.utils.BrowserUtils
import com.lorrovik.data.repository.ConsumerAdapter
import com.lorrovik.data.repository.FunctionAdapter
import com.lorrovik.data.repository.ThrowableConsumerAdapter
import com.lorrovik.solnoro.R
import com.lorrovik.solnoro.mvp.presenter.note.NoteReviewPresenter
import com.lorrovik.solnoro.mvp.presenter.main.note.ReviewErrorHandler
import com.lorrovik.solnoro.mvp.presenter.main.note.ReviewListMapper
import com.lorrovik.solnoro.mvp.presenter.main.note.ReviewResultMapper
import com.lorrovik.solnoro.mvp.presenter.main.note.ReviewSuccessHandler
import com.lorrovik.solnoro.ui.backup.activity.RemoteBackupStrategyActivity
import com.lorrovik.solnoro.ui.book.bottom_sheet.BookSearchSheetFragment
import com.lorrovik.solnoro.ui.chapter.activity.BatchAddChapterActivity
import com.lorrovik.solnoro.ui.common.widget.cascade.createCascadeDecoration
import com.lorrovik.solnoro.ui.data.activity.export.NoteExportActivity
import com.lorrovik.solnoro.ui.data.activity.import_note.DialogButtonAction
import com.lorrovik.solnoro.ui.data.activity.import_note.NegativeAction
import com.lorrovik.solnoro.ui.data.activity.import_note.BraroVexActivity
import com.lorrovik.solnoro.ui.data.activity.import_note.PositiveAction
import com.lorrovik.solnoro.ui.main.activity.book.BooksOfCollectionActivity
import com.lorrovik.solnoro.ui.main.activity.note.NoteReviewSettingActivity
import com.lorrovik.solnoro.ui.main.fragment.note.NoteReviewFragment
import com.lorrovik.solnoro.ui.main.fragment.statistics.ReadingFragment
import com.lorrovik.solnoro.ui.note.activity.NoteManagerActivity
import com.lorrovik.solnoro.ui.note.activity.NotesMergeActivity
import com.lorrovik.solnoro.ui.setting.activity.AboutActivity
import com.lorrovik.solnoro.ui.time.activity.ReadTimingActivity
import com.lorrovik.solnoro.ui.time.fragment.ReadTimingFragment
import com.lorrovik.solnoro.viewmodel.chapter.ChapterViewModel
import com.zhihu.matisse.ui.MatisseActivity
import reading2.SourceNames
import dialogsetup.DialogSetup
import editing.OwnEditor
import helpers.MessageDialogHelper
import io.reactivex.internal.operators.maybe.MaybeCallbackObserver
import io.reactivex.internal.operators.maybe.Wwwwwwwwwwwwwwwwwwwwwwww_2
import io.reactivex.internal.operators.maybe.Wwwwwwwwwwwwwwwwwwwwwwwwwww_2
import kotlin.jvm.internal.Ref
import me.saket.cascade.CascadePopupMenu
import me.saket.cascade.Kkkkkkkkkkkkkkkkkkkkkkkkk_2
import rx.RxFunctions
import java.util.ArrayList

/**
 * Click listener that dispatches on [actionId] to the screen-specific handler for [target].
 */
class SettingClickListener4(
    val actionId: Int,
    val target: Any
) :
    View.OnClickListener {

    /**
     * Ids 0 to 11 each have their own branch. Every other value, including negative ids, falls to
     * the else branch, which expects a MatisseActivity.
     */
    override fun onClick(v: View) {
        when (actionId) {
            0 -> {
                val activity = target as UnProtectedNoteWidgetSettingActivity
                // The tag ids and the selected book ids are cleared in place, and selectedBooks is
                // replaced with a new empty list, so all three selections end up empty together.
                activity.viewModel.pageParams.tagIds.clear()
                activity.viewModel.selectedBookIds.clear()
                activity.selectedBooks = ArrayList()
            }
            1 -> {
                val activity = target as RemoteBackupStrategyActivity
                // Reads the current flag, which is false when it was never stored, so the first
                // click stores true. For example, a stored true leads to false being written and
                // to applyWifiOnly receiving false.
                val wifiEnv = activity.appPreferences().preferences.getBoolean("backup_only_in_wifi_env", false)
                val backupPreferences = activity.appPreferences()
                // The trailing block runs with the value returned by putBoolean as its receiver.
                // It passes that value to applyWifiOnly together with the new flag and the
                // preferences' wifiOnlyLiveData.
                OwnEditor.putBoolean(backupPreferences.preferences, "sp", "backup_only_in_wifi_env", !wifiEnv).apply {
                    MessageDialogHelper.applyWifiOnly(!wifiEnv, backupPreferences.wifiOnlyLiveData, this)
                }
            }
            2 -> {
                val activity = target as BatchAddChapterActivity
                // The language toggles only when the chapter name input holds some non-whitespace
                // text. An empty or whitespace-only input leaves the language unchanged.
                if (activity.binding().chapterNameInput.text.toString().isNotBlank()) {
                    // EN_ZH becomes ZH_EN, and any other current value becomes EN_ZH. The LiveData
                    // and the plain field are both set, so observers and later direct reads see
                    // the same language.
                    if (activity.viewModel.language === ChapterViewModel.Language.EN_ZH) {
                        activity.viewModel.languageLiveData.setValue(ChapterViewModel.Language.ZH_EN)
                        activity.viewModel.language = ChapterViewModel.Language.ZH_EN
                    } else {
                        activity.viewModel.languageLiveData.setValue(ChapterViewModel.Language.EN_ZH)
                        activity.viewModel.language = ChapterViewModel.Language.EN_ZH
                    }
                }
            }
            3 -> {
                val activity = target as NoteExportActivity
                val siyuanHelpUrl = "https://docs.app.example/#/export/siyuan"
                BrowserUtils.openUrl(activity, siyuanHelpUrl)
            }
            4 -> {
                val activity = target as BraroVexActivity
                // The dialog is built on the activity's context. Its title, message and buttons
                // are set through the static helpers using resource ids.
                val dialog = MaterialDialog(activity.context)
                MaterialDialog.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(
                    dialog,
                    DialogSetup.withTitle(2131886871, dialog, null, 2, 2131887114),
                    null, null, 6
                )
                MaterialDialog.Wwwwwwwwwwwwwwwwwwwwwwwwwwww(
                    dialog,
                    2131886757, null, DialogButtonAction.INSTANCE, 2
                )
                // The positive and negative handlers each wrap the activity. They are registered
                // before show, so they are already in place when the dialog first appears.
                DialogCallbacks.onPositive(dialog, PositiveAction(activity))
                DialogCallbacks.onNegative(dialog, NegativeAction(activity))
                dialog.show()
            }
            5 -> {
                val activity = target as BooksOfCollectionActivity
                activity.loadBooks()
            }
            6 -> {
                val activity = target as NoteReviewSettingActivity
                // The popup is anchored to the clicked view v and aligned to its END side.
                val cascadePopupMenu = CascadePopupMenu(
                    activity.context,
                    v,
                    Gravity.END,
                    createCascadeDecoration(activity.context)
                )
                val menu: MenuBuilder = cascadePopupMenu.Wwwwwwwwwwwwwwwwwwwwwwwwwwww
                // Each item pairs a string from the activity's resources with an action object
                // that wraps the activity.
                Kkkkkkkkkkkkkkkkkkkkkkkkk_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(
                    menu,
                    activity.getString(R.string.title_clear_note_review_book_selected),
                    NoteReviewSettingActivity.ClearSelectionAction(activity)
                )
                Kkkkkkkkkkkkkkkkkkkkkkkkk_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(
                    menu,
                    activity.getString(R.string.title_reset_note_review_book_selected),
                    NoteReviewSettingActivity.ResetSelectionAction(activity)
                )
                // The popup is shown only after both items are in the menu.
                cascadePopupMenu.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww()
            }
            7 -> {
                val fragment = target as NoteReviewFragment
                val presenter = fragment.presenter as NoteReviewPresenter
                // When the presenter holds no note, nothing is queried and the click has no
                // effect.
                val note = presenter.noteState.note
                note?.let {
                    // Shared list the mapping callbacks fill in while the tag query runs
                    val tagIdsRef = Ref.ObjectRef<ArrayList<Any>>()
                    tagIdsRef.element = ArrayList()
                    val tagResultMaybe = presenter.repository.queryTagIds(it.id)
                    // Each stage wraps the Maybe before it. The chain therefore starts at
                    // queryTagIds(note id), passes through ReviewResultMapper and then
                    // ReviewListMapper, and only then reaches the handlers.
                    val resultMaybe = Wwwwwwwwwwwwwwwwwwwwwwwwwww_2(
                        tagResultMaybe,
                        RequestMapper(ReviewResultMapper(tagIdsRef, presenter), 2)
                    )
                    val listMaybe = Wwwwwwwwwwwwwwwwwwwwwwww_2(
                        resultMaybe,
                        FunctionAdapter(ReviewListMapper(tagIdsRef), 2)
                    )
                    val onSuccess = ConsumerAdapter(ReviewSuccessHandler(presenter), 5)
                    val onError = ThrowableConsumerAdapter(ReviewErrorHandler(presenter), 8)
                    // Nothing in the chain runs until this subscribe call. A value goes to
                    // ReviewSuccessHandler, an error goes to ReviewErrorHandler, and completion
                    // without a value runs the empty action.
                    listMaybe.subscribe(MaybeCallbackObserver(onSuccess, onError, RxFunctions.EMPTY_ACTION))
                }
            }
            8 -> {
                val fragment = target as ReadingFragment

                // A book id of 0 takes the search path. Any other id opens the reading timing
                // screen for that book.
                if (fragment.viewModel.book.id == 0L) {
                    // 当前阅读主体书籍没有设置时, 通过检索书籍来创建阅读主体
                    fragment.isSearching = true
                    val builder = BookSearchSheetFragment.Builder()
                    builder.setSource(SourceNames.SearchSource.LOCAL)
                    // The search starts from the local source with an empty keyword and uses the
                    // fragment view model's search model.
                    builder.keyword = ""
                    builder.showInSheet()
                    builder.bookSearchModel = fragment.viewModel.searchModel
                    // The sheet is shown through the fragment's childFragmentManager, so it is
                    // hosted by this fragment and not by the activity.
                    builder.show(fragment.childFragmentManager)
                } else {
                    ReadTimingActivity.start(fragment.context, fragment.viewModel.book.id)
                }
            }
            9 -> {
                val activity = target as NotesMergeActivity
                activity.confirmMerge()
            }
            10 -> {
                val activity = target as AboutActivity
                val context = activity.context
                val email = "contact@app.example"
                val subject = ""
                val content = ""
                // The address goes in the mailto URI. The subject and body extras are empty
                // strings.
                val data = Uri.parse("mailto:$email")
                val intent = Intent(Intent.ACTION_SENDTO, data)
                intent.putExtra(Intent.EXTRA_SUBJECT, subject)
                intent.putExtra(Intent.EXTRA_TEXT, content)
                // Only ActivityNotFoundException is caught here, which is raised when no app
                // handles ACTION_SENDTO, and a toast is shown in its place. Any other exception
                // still propagates.
                try {
                    context.startActivity(intent)
                } catch (exception: ActivityNotFoundException) {
                    Toast.makeText(context, R.string.message_about_activity_mail_client_missing, Toast.LENGTH_SHORT).show()
                }
            }
            11 -> {
                val fragment = target as ReadTimingFragment
                // Opens the note manager for the fragment view model's bookId, passing true as the
                // third argument.
                NoteManagerActivity.start(
                    fragment.context,
                    fragment.viewModel.bookId,
                    true
                )
            }
            else -> {
                val activity = target as MatisseActivity
                // The "package" scheme with the app's own package name points the system's
                // application details screen at this app.
                val intent = Intent("android.settings.APPLICATION_DETAILS_SETTINGS")
                intent.data = Uri.fromParts("package", activity.packageName, null)
                // Any exception is printed and swallowed, so a failed launch leaves the user on
                // the current screen with no message.
                try {
                    activity.startActivity(intent)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }
}
