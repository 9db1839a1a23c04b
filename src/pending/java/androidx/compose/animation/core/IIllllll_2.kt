/*
 * Packs many small callbacks into one class: the constructor fixes an integer selector and a
 * payload object, and each call to invoke picks a branch by that selector. Each branch casts the
 * payload and the call argument to the types it expects, then updates view state, diffs a list,
 * builds a dialog, starts an activity or returns a computed value. The selector covers 0 to 28
 * explicitly, and every other value, negatives included, falls into the last branch. A payload or
 * argument of the wrong type for the selected branch fails at its cast with a ClassCastException,
 * before any side effect of that branch runs.
 */
package androidx.compose.animation.core

import actions.DialogAction
import an.Callback
import android.content.Context
import android.content.Intent
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DiffUtil
import async.Launcher
import chapterdiff.ChapterDiffCallback
import androidx.compose.runtime.GroupInfo
import colors.Kind
import com.afollestad.materialdialogs.MaterialDialog
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.android.material.textfield.TextInputLayout
import com.lorrovik.App
import com.lorrovik.common.model.vo.BackupServerInfo
import com.lorrovik.common.model.vo.Book
import com.zalratec.app.data.calendar.model.BookGroup
import com.lorrovik.common.model.vo.BookSummary
import com.lorrovik.common.model.vo.Note3
import com.lorrovik.web.service.BookService
import com.lorrovik.solnoro.mvp.presenter.backup.BackupServerPresenter
import com.lorrovik.solnoro.mvp.presenter.backup.UseBackupServerTask
import com.lorrovik.solnoro.mvp.presenter.common.ReadCalendarPresenter2
import com.lorrovik.solnoro.mvp.presenter.group.GroupSheetLoadPresenter
import com.lorrovik.solnoro.mvp.presenter.note.NoteManagerPresenter
import com.lorrovik.solnoro.ui.appwidgets.setting.NoteWidgetSettingActivity
import com.lorrovik.solnoro.ui.appwidgets.setting.UnProtectedNoteWidgetSettingActivity
import com.lorrovik.solnoro.ui.setting.activity.BackupActivity
import com.lorrovik.solnoro.ui.backup.activity.WebDavServerManagerActivity
import com.lorrovik.solnoro.ui.backup.adapter.BackupServerListAdapter
import com.lorrovik.solnoro.ui.book.activity.BookSourceActivity
import com.lorrovik.solnoro.ui.book.author.AuthorEditActivity
import com.lorrovik.solnoro.ui.chapter.activity.ChapterManagerActivity
import com.lorrovik.solnoro.ui.common.dialog.ChapterSelectorDialog
import com.lorrovik.solnoro.ui.common.dialog.ItemSelectorDialog
import com.lorrovik.solnoro.ui.common.fragment.read_calendar.ReadCalendarFragment
import com.lorrovik.solnoro.ui.common.widget.MaterialCardViewWithBorder
import com.lorrovik.solnoro.ui.data.activity.ImportSSFActivity
import com.lorrovik.solnoro.ui.data.activity.export.BatchExportTitleWatcher
import com.lorrovik.solnoro.ui.data.activity.export.ExportDialogDismissListener
import com.lorrovik.solnoro.ui.data.activity.export.ExportDialogShowListener
import com.lorrovik.solnoro.ui.data.activity.export.NoteBatchExportActivity
import com.lorrovik.solnoro.ui.data.activity.view.activity.notes_load.ApiLayout
import com.lorrovik.solnoro.ui.data.activity.view.item.NoteImportTypeItemView
import com.lorrovik.solnoro.ui.main.activity.book.BooksOfCollectionActivity
import com.lorrovik.solnoro.ui.main.fragment.book.BookShelfFragment
import com.lorrovik.solnoro.ui.main.fragment.book.DefaultBookListFragment
import com.lorrovik.solnoro.ui.main.fragment.book.PressBookListFragment
import com.lorrovik.solnoro.ui.note.activity.NoteManagerActivity
import diffcallbacks.ServerDiffCallback
import events.NoteEvent
import groupviews.GroupSheetView
import heatmap.FlagState
import inputs.InputLayoutHelper
import kotlinx.coroutines.Kkkkkkkkkkkkkkkkkkkkkkk_2
import layoututil.ContourHelper
import mvp.BaseMvpPresenter
import com.app.client.base.mvp.BaseView
import presenters.TaskPresenter
import richtext.TextRequest
import runnables.PostRunnable
import com.lorrovik.solnoro.viewmodel.book.BookSourceState
import stubs.StubEntry
import textlayout.TextCache
import textlayout.TextNode
import android.widget.ViewAnimator
import viewanim.ViewAnimatorHelper
import views.TaskView
import webdata.WebItem

/**
 * Both fields are set once at construction and never reassigned, so a given instance always runs
 * the same branch against the same payload; JvmField exposes them as plain fields to Java callers.
 */
class IIllllll_2(
    @JvmField val Illllllllllllllllllllllllll: Int,
    @JvmField val Illlllllllllllllllllllllll: Any?,
) : Callback {
    /**
     * Most branches return Unit. Branches 4 and 5 return a Boolean, branch 8 a Long, and branches
     * 0, 1, 24 and 25 return a wrapped object. A bare `arg as X` whose result is unused still
     * throws on a wrong type, so those lines work as argument type checks.
     */
    override fun invoke(arg: Any?): Any? {
        val payload = Illlllllllllllllllllllllll
        when (Illllllllllllllllllllllllll) {
            0 -> {
                val state = payload as Illlll_2
                // Only checks the argument type; the result is built from the payload alone.
                arg as androidx.compose.runtime.Kkkkkkkkkkkkkkkkkkk_2
                return `O000000000_2$Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww`(state)
            }
            1 -> {
                val slot = payload as androidx.compose.foundation.lazy.layout.Wwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2
                arg as androidx.compose.runtime.Kkkkkkkkkkkkkkkkkkk_2
                return androidx.compose.foundation.lazy.layout.Wwwwwwwww_2(slot)
            }
            2 -> {
                val textFieldState = payload as androidx.compose.foundation.text.Illllllllllllll_2
                val focus: Boolean = arg as Boolean
                // Stores the focus flag into the observable value held by the payload, so readers
                // of that value see the new focus on their next read.
                textFieldState.Wwwwwwwwwwwwwwwwww.value = focus
                return Unit
            }
            3 -> {
                val actionMode = (payload as androidx.compose.foundation.text.contextmenu.internal.Wwwwwwwwwwwwwwwwwwwwwwwwwwww_2).Wwwwwwwwwwwwwwwwwwwwwwwwwww
                // The safe call makes this a no-op when no action mode is currently held.
                actionMode?.invalidateContentRect()
                return Unit
            }
            4 -> {
                val node = payload as TextNode
                val text: String = (arg as TextRequest).text
                // There are two paths. An existing substitution is updated in place, and a missing
                // one is created from scratch with a fresh layout cache.
                val cacheEntry = node.cache
                if (cacheEntry != null) {
                    val cacheText = cacheEntry.text
                    // When the text is unchanged, neither field is touched, but the invalidation
                    // calls after the if/else still run.
                    if (text != cacheText) {
                        cacheEntry.text = text
                        // A substitution without a layout cache only gets its text updated; its
                        // layout settings are left as they were.
                        val layoutCache = cacheEntry.layoutCache
                        if (layoutCache != null) {
                            val textStyle = node.style
                            val fontFamilyResolver = node.fontFamilyResolver
                            val overflow = node.overflow
                            val softWrap = node.softWrap
                            val maxLines = node.maxLines
                            val minLines = node.minLines
                            layoutCache.text = text
                            layoutCache.style = textStyle
                            layoutCache.fontFamilyResolver = fontFamilyResolver
                            layoutCache.overflow = overflow
                            layoutCache.softWrap = softWrap
                            layoutCache.maxLines = maxLines
                            layoutCache.minLines = minLines
                            // Shifts the previous bits left by two and sets bit 1. For example, a
                            // mask of 1 becomes 4 or 2 = 6, and 6 then becomes 24 or 2 = 26 on the
                            // next change.
                            layoutCache.bitmask = layoutCache.bitmask shl 2 or 2L
                            layoutCache.invalidate()
                        }
                    }
                } else {
                    // The substitution keeps the node's own text next to the requested text, so
                    // the original stays available while the substitute is shown.
                    val substitution = TextNode.TextSubstitution(node.text, text)
                    val layoutCache = TextCache(
                        text,
                        node.style,
                        node.fontFamilyResolver,
                        node.overflow,
                        node.softWrap,
                        node.maxLines,
                        node.minLines,
                    )
                    // Copies the density from the node's paragraph cache so the new layout is
                    // measured at the same density as the node's existing paragraph.
                    layoutCache.updateDensity(node.paragraphCache().density)
                    substitution.layoutCache = layoutCache
                    node.cache = substitution
                }
                // These three calls run on both paths, even when the text was unchanged. After
                // them the branch reports true.
                androidx.compose.ui.node.Wwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww(node).Kkkkkkkkkkk()
                androidx.compose.ui.node.Wwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww(node).Kkkkkkkkkkkkk()
                androidx.compose.ui.node.Wwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(node)
                return true
            }
            5 -> {
                val collection = payload as Collection<Any?>
                // Plain membership test; a null argument is found only if the collection holds a
                // null element.
                return collection.contains(arg)
            }
            6 -> {
                arg as StubEntry
                throw NullPointerException()
            }
            7 -> {
                // The dialog argument is only type-checked. The intent opens the system details
                // screen for this app's own package name.
                val context: Context = payload as FragmentActivity
                arg as MaterialDialog
                try {
                    val intent = Intent("android.settings.APPLICATION_DETAILS_SETTINGS")
                        .setData(Uri.fromParts("package", context.packageName, null as String?))
                        .setFlags(268435456)
                    context.startActivity(intent)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                return Unit
            }
            8 -> {
                val entry = payload as BookService.SearchEntry
                val item = arg as WebItem
                val num = entry.idMap[item.key]
                // A key missing from idMap yields 0L, so callers always get a non-null Long.
                return if (num != null) num else 0L
            }
            9 -> {
                val presenter: BaseMvpPresenter = payload as TaskPresenter
                val message = (arg as Throwable).message
                // A throwable without a message shows nothing. Otherwise the message is shown with
                // a fixed label in front of it.
                if (message != null) {
                    // A presenter whose view is null, such as one already detached, silently drops
                    // the message.
                    val view: BaseView? = presenter.view as TaskView?
                    view?.showMessage("出错了：".plus(message))
                }
                return Unit
            }
            10 -> {
                val presenter2: BaseMvpPresenter = payload as GroupSheetLoadPresenter
                val message2 = (arg as Throwable).message
                // Same flow as branch 9, but the message is shown without any prefix.
                if (message2 != null) {
                    val view2: BaseView? = presenter2.view as GroupSheetView?
                    view2?.showMessage(message2)
                }
                return Unit
            }
            11 -> {
                val presenter3 = payload as NoteManagerPresenter
                val noteEvent = arg as NoteEvent
                val noteViewModel = presenter3.noteViewModel
                // Sets the view model's current note first, so onNoteChanged receives the note
                // from this event.
                val note = noteEvent.note as Note3
                noteViewModel.currentNote = note
                // The view is read and null-checked separately for each call, so either call is
                // skipped when no view is attached at that moment.
                val contentListener = presenter3.view
                if (contentListener != null) {
                    contentListener.onNoteChanged(presenter3.noteViewModel.currentNote)
                }
                val titleListener = presenter3.view
                if (titleListener != null) {
                    titleListener.setTitle((noteEvent.book as BookSummary).getTitle())
                }
                return Unit
            }
            12 -> {
                val noteWidgetSettingActivity = payload as NoteWidgetSettingActivity
                arg as ItemSelectorDialog
                // Only an activity that is not protected resets its search: keyword emptied,
                // searching flag cleared, note list cleared. A protected one is left unchanged.
                if (!noteWidgetSettingActivity.isProtected) {
                    val viewModel = noteWidgetSettingActivity.viewModel
                    viewModel.keyword = ""
                    viewModel.searching = false
                    viewModel.notes.clear()
                }
                return Unit
            }
            13 -> {
                val unProtectedNoteWidgetSettingActivity = payload as UnProtectedNoteWidgetSettingActivity
                val keyword = arg as String
                // Forwards the typed keyword straight into the view model with no trimming or
                // filtering.
                unProtectedNoteWidgetSettingActivity.viewModel.keyword = keyword
                return Unit
            }
            14 -> {
                val backupActivity = payload as BackupActivity
                val booleanValue: Boolean = (arg as Boolean)
                val border: MaterialCardViewWithBorder = backupActivity.binding().border
                // Starts a 200 ms decelerating animation on the border card before the progress
                // view is hidden.
                val animator = ViewAnimator()
                animator.setInterpolator(DecelerateInterpolator())
                animator.setDuration(200L)
                ViewAnimatorHelper.start(border, animator)
                backupActivity.binding().progressView.visibility = View.GONE
                // True hides the content and shows both the empty and error views; false does the
                // reverse. The progress view is hidden in both cases.
                if (booleanValue) {
                    backupActivity.binding().contentView.visibility = View.GONE
                    backupActivity.binding().emptyView.visibility = View.VISIBLE
                    backupActivity.binding().errorView.visibility = View.VISIBLE
                } else {
                    backupActivity.binding().contentView.visibility = View.VISIBLE
                    backupActivity.binding().emptyView.visibility = View.GONE
                    backupActivity.binding().errorView.visibility = View.GONE
                }
                return Unit
            }
            15 -> {
                val webDavServerManagerActivity = payload as WebDavServerManagerActivity
                val list = arg as List<BackupServerInfo>
                val serverList = webDavServerManagerActivity.serverList
                // The diff must be computed before serverList is replaced, since clearing first
                // would diff the new list against an empty one. The true argument turns on move
                // detection.
                val calculateDiff = DiffUtil.calculateDiff(ServerDiffCallback(serverList, list), true)
                val serverListAdapter: BackupServerListAdapter = webDavServerManagerActivity.adapter
                calculateDiff.dispatchUpdatesTo(serverListAdapter)
                webDavServerManagerActivity.serverList.clear()
                webDavServerManagerActivity.serverList.addAll(list)
                // Auto-selection needs the first load, exactly one server in the view model and
                // that server not in use. isFirstLoad is only cleared inside this branch, so a
                // first load with, say, two servers leaves it true for later loads.
                if (webDavServerManagerActivity.isFirstLoad && webDavServerManagerActivity.viewModel.servers.size == 1 &&
                    !(webDavServerManagerActivity.viewModel.servers[0] as BackupServerInfo).isUsing()
                ) {
                    val presenter = webDavServerManagerActivity.presenter as BackupServerPresenter
                    val backupServerInfo = webDavServerManagerActivity.viewModel.servers[0] as BackupServerInfo
                    // Hands a UseBackupServerTask for that single server to Launcher, together
                    // with the lifecycleScope of the presenter's owner.
                    Launcher.launch(
                        presenter.owner.lifecycleScope,
                        null,
                        null,
                        UseBackupServerTask(presenter, backupServerInfo, -1, 0, null),
                        3,
                    )
                    webDavServerManagerActivity.isFirstLoad = false
                }
                val serverListAdapter2: BackupServerListAdapter = webDavServerManagerActivity.adapter
                // Runs on every list update, not just the first, passing the adapter along with a
                // resource id and a string resource.
                webDavServerManagerActivity.attachAdapter(serverListAdapter2, 2131231318, webDavServerManagerActivity.getString(2131886740))
                return Unit
            }
            16 -> {
                val bookSourceActivity = payload as BookSourceActivity
                val list = arg as List<*>
                // Wraps the received list in a Loaded state and submits it to the source list
                // view.
                bookSourceActivity.binding().sourceList.submitList(BookSourceState.Loaded(list))
                return Unit
            }
            17 -> {
                val flagState = (payload as FlagState)
                val booleanValue2: Boolean = (arg as Boolean)
                // Writes the new flag into the state, then stores the value the state reports
                // through the app container.
                flagState.value.value = booleanValue2
                App.appContainer().setIsShowHeatMap(flagState.isShowHeatMap())
                return Unit
            }
            18 -> {
                val authorEditActivity = payload as AuthorEditActivity
                val name = arg as String
                val editState = authorEditActivity.viewModel().editState
                // Each edit replaces the name in the observable edit state immediately.
                editState.nameState.value = name
                return Unit
            }
            19 -> {
                val chapterManagerActivity = payload as ChapterManagerActivity
                arg as MenuItem
                val chapterManagerViewModel = chapterManagerActivity.viewModel
                // The menu item is ignored; the view model's current chapter list is shown again.
                chapterManagerActivity.showChapters(chapterManagerViewModel.chapters)
                return Unit
            }
            20 -> {
                val chapterSelectorDialog = payload as ChapterSelectorDialog
                val list = arg as List<*>
                val chapterList = chapterSelectorDialog.chapterList
                // The callback receives the old list, the new list, text1 and text2. Afterwards
                // text2 is copied into text1, so the next diff compares against the value current
                // at this update.
                val diffResult = DiffUtil.calculateDiff(
                    ChapterDiffCallback(
                        chapterList,
                        list,
                        chapterSelectorDialog.text1,
                        chapterSelectorDialog.text2,
                    ),
                    true,
                )
                val adapter: BaseQuickAdapter<*, *> = chapterSelectorDialog.adapter
                diffResult.dispatchUpdatesTo(adapter)
                // On the first load, a runnable holding the new list is posted to the recycler
                // view's message queue, so it runs after the current update is dispatched.
                // firstLoad is then cleared, so it is posted only once.
                if (chapterSelectorDialog.firstLoad) {
                    chapterSelectorDialog.binding().recyclerView.post(
                        PostRunnable(
                            list,
                            5,
                            chapterSelectorDialog,
                        ),
                    )
                    chapterSelectorDialog.firstLoad = false
                }
                // The empty view is reset on every update, before the backing list is replaced
                // with the new chapters.
                adapter.setEmptyView(chapterSelectorDialog.emptyView())
                chapterSelectorDialog.chapterList.clear()
                chapterSelectorDialog.chapterList.addAll(list as Collection<Nothing>)
                chapterSelectorDialog.text1 = chapterSelectorDialog.text2
                return Unit
            }
            21 -> {
                val readCalendarFragment = payload as ReadCalendarFragment
                // The argument is only type-checked. Calendar data is reloaded only while the view
                // model's touch flag is true.
                arg as Int?
                val readCalendarViewModel = readCalendarFragment.viewModel
                if (readCalendarViewModel.touch) {
                    (readCalendarFragment.presenter as ReadCalendarPresenter2).loadReadCalendarData()
                }
                return Unit
            }
            22 -> {
                val importSSFActivity = payload as ImportSSFActivity
                // A null group shows a string resource in the file name field; otherwise the
                // group's own name is shown.
                val group = arg as BookGroup?
                if (group == null) {
                    importSSFActivity.binding().fileName.setText(importSSFActivity.getString(2131887473))
                } else {
                    importSSFActivity.binding().fileName.setText(group.getName())
                }
                return Unit
            }
            23 -> {
                val activity = payload as NoteBatchExportActivity
                arg as ItemSelectorDialog
                // Builds the export title dialog: inflate the layout, configure its input layout,
                // prefill the current export title and attach a watcher bound to that layout.
                val view: View = LayoutInflater.from(activity).inflate(2131492999, null, false)
                val layout = view.findViewById<TextInputLayout>(2131297884)
                InputLayoutHelper.configure(layout, true, true, 100)
                val editText: TextView = view.findViewById<EditText>(2131296816)
                editText.setText(activity.viewModel().exportTitle)
                editText.addTextChangedListener(BatchExportTitleWatcher(activity, layout))
                val dialog = MaterialDialog(activity)
                MaterialDialog.Wwwwwwwwwwwwwwwwwwwwwwwwwww(dialog, 2131887086, null, 2)
                Wwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwww(dialog, null, view, false, false, true, 45)
                // The positive action gets the edit text, the layout and the activity, so it can
                // read the final title when pressed.
                MaterialDialog.Wwwwwwwwwwwwwwwwwwwwwwwwwwww(dialog, 2131886929, null, DialogAction(editText, layout, activity, 2), 2)
                MaterialDialog.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww(dialog, 2131886859, null, OO00_2(18), 2)
                // The dialog is configured with two false settings before the show and dismiss
                // listeners are attached and the dialog is shown.
                dialog.Illlllllllllllllllllllllll = false
                dialog.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(false)
                dialog.setOnShowListener(ExportDialogShowListener(activity, 1))
                dialog.setOnDismissListener(ExportDialogDismissListener(activity, 1))
                dialog.show()
                return Unit
            }
            24 -> {
                val apiLayout = payload as ApiLayout
                arg as com.squareup.contour.Wwwwwwwwwwwwwwwwwwwwwwwwww_2
                // The height is the measured content height plus the shared spacing. For example,
                // 120 + 16 gives 136, which is wrapped in the returned object.
                return com.squareup.contour.Wwwwwwwwwwwwwwwwwwwwwww_2(apiLayout.measureHeight(apiLayout.contentView) + ContourHelper.spacing)
            }
            25 -> {
                val noteImportTypeItemView = payload as NoteImportTypeItemView
                arg as com.squareup.contour.Wwwwwwwwwwwwwwwwwwwwwwwwww_2
                // Returns the item view's fixed itemHeight no matter what is passed in.
                return com.squareup.contour.Wwwwwwwwwwwwwwwwwwwwwww_2(noteImportTypeItemView.itemHeight)
            }
            26 -> {
                val booksOfCollectionActivity = payload as BooksOfCollectionActivity
                val groupInfo = arg as GroupInfo?
                var defaultColor: Int
                if (groupInfo != null) {
                    defaultColor = booksOfCollectionActivity.appResources.getColor(2131100244)
                    val info = groupInfo.info(Kind.DEFAULT)
                    if (info != null) {
                        defaultColor = info.color
                    }
                } else {
                    defaultColor = booksOfCollectionActivity.appResources.getColor(2131100244)
                }
                val gradientDrawable = GradientDrawable()
                // Builds a five-stop gradient. The first three stops pass the base color through
                // the same function with factors 0.5, 0.8 and 0.9, and the last two are the base
                // color itself.
                gradientDrawable.setColors(
                    intArrayOf(
                        Kkkkkkkkkkkkkkkkkkkkkkk_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww(0.5f, defaultColor),
                        Kkkkkkkkkkkkkkkkkkkkkkk_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww(0.8f, defaultColor),
                        Kkkkkkkkkkkkkkkkkkkkkkk_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww(0.9f, defaultColor),
                        defaultColor,
                        defaultColor,
                    ),
                )
                booksOfCollectionActivity.binding().coverView.setBackground(gradientDrawable)
                return Unit
            }
            27 -> {
                val bookShelfFragment = payload as BookShelfFragment
                arg as MenuItem
                // The menu item is ignored; the book source screen is opened from this fragment's
                // activity.
                bookShelfFragment.startActivity(Intent(bookShelfFragment.getActivity(), BookSourceActivity::class.java))
                return Unit
            }
            28 -> {
                val defaultBookListFragment = payload as DefaultBookListFragment
                arg as Unit
                // When the fragment is not visible, the refresh is skipped rather than queued for
                // later.
                if (defaultBookListFragment.isVisible) {
                    defaultBookListFragment.refreshList()
                }
                return Unit
            }
            else -> {
                // Catches every selector outside 0 to 28, so a wrong selector here usually fails
                // at this cast.
                val pressBookListFragment = payload as PressBookListFragment
                val book = arg as Book
                // Opens the note manager for the pressed book's id, passing false as the last
                // argument.
                NoteManagerActivity.launch(pressBookListFragment.requireContext(), book.getId(), false)
                return Unit
            }
        }
    }
}
