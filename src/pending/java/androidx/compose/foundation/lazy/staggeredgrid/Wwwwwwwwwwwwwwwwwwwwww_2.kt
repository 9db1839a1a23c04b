/*
 * Holds two untyped values plus an int selector, and when invoked it runs one branch picked by
 * that int. Each branch casts the two values to the types it expects and then calls callbacks,
 * updates state holders or view-model fields, copies text or starts an activity. Branch 0 builds
 * and returns a new Wwwwwwwwwwwwwwwwwwwwwwww_2. Every other branch returns EmptyResult, so callers
 * see a uniform no-arg function whatever the action.
 */
package androidx.compose.foundation.lazy.staggeredgrid

import android.content.Context
import android.content.Intent

import androidx.compose.foundation.lazy.layout.Illllllllll_2
import androidx.compose.runtime.Illlllllllllll_2
import androidx.compose.runtime.Oooooooooo_2
import androidx.lifecycle.viewModelScope

import kotlin.Function1 as Callback
import kotlin.Function0 as ResultProvider

import com.lorrovik.common.model.vo.Book
import com.zalratec.app.data.calendar.model.BookGroup
import com.lorrovik.common.model.vo.ReadingTimeRecord
import com.lorrovik.common.model.vo.SendStyleItem
import com.lorrovik.common.utils.ClipboardUtils
import com.lorrovik.solnoro.ui.book.activity.reading_detail.screen.ReadingDetailScreen
import com.lorrovik.solnoro.ui.book.author.AuthorEditActivity
import com.lorrovik.solnoro.ui.compose.bottomsheet.BottomSheetItem
import com.lorrovik.solnoro.ui.design.mosaic.viewmodel.MosaicViewModel
import com.lorrovik.solnoro.ui.main.activity.book.GroupBooksActivity
import com.lorrovik.solnoro.ui.main.activity.note.TagNoteListActivity
import com.lorrovik.solnoro.ui.main.fragment.book.PressBookListFragment
import com.lorrovik.solnoro.ui.setting.activity.CustomApiSendStyleActivity
import com.lorrovik.solnoro.ui.setting.activity.PaperSettingActivity
import com.lorrovik.solnoro.ui.time.activity.ReadingTimeRecordHistoryActivity
import com.lorrovik.solnoro.viewmodel.main.note.NoteJob
import com.lorrovik.solnoro.viewmodel.main.note.NoteListViewModel

import core.EmptyResult
import coroutines.CoroutineLauncher
import ranges.ItemRange
import selection.IndexSelector

// Runs one of several small actions, chosen by the int passed to the constructor.
class Wwwwwwwwwwwwwwwwwwwwww_2(
    @JvmField val Illlllllllllllllllllllllll: Any?,
    @JvmField val Illllllllllllllllllllllllll: Int,
    @JvmField val Illllllllllllllllllllllll: Any?,
) : ResultProvider<Any> {
    /**
     * The selector is read fresh on every call, so one instance always runs the same branch. The
     * casts are unchecked against the selector, so pairing a selector with values of other types
     * throws ClassCastException when the branch runs.
     */
    override operator fun invoke(): Any =
        when (Illllllllllllllllllllllllll) {
            // The only branch with a real result: it pairs the owner's nested ItemRange value with
            // the current item state and wraps owner, state and the built Illllllllll_2 together.
            0 -> {
                val owner = Illllllllllllllllllllllll as Kkkkkkkkkkkkkkkkkk_2
                val itemState = (Illlllllllllllllllllllllll as Oooooooooo_2).value as Wwwwwwwwwwwwwwwwwwwwwwwwwwww_2
                val fullNameList =
                    Illllllllll_2(
                        owner.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwww.value as ItemRange,
                        itemState,
                    )
                Wwwwwwwwwwwwwwwwwwwwwwww_2(owner, itemState, fullNameList)
            }
            // The callback is nullable and invoked with a safe call, so a null callback makes this
            // branch do nothing besides returning EmptyResult.
            1 ->
                kotlin.run {
                    val callback = Illlllllllllllllllllllllll as Callback<Book?, Unit>?
                    val currentBook = Illllllllllllllllllllllll as Book?
                    val entry = ReadingDetailScreen.entry
                    callback?.invoke(currentBook)
                    EmptyResult
                }
            2 ->
                kotlin.run {
                    val clearFullName = Illlllllllllllllllllllllll as Callback<Boolean, Unit>
                    val changedToPinyin = Illllllllllllllllllllllll as Callback<String, Unit>
                    // Both resets run in this order on every invocation: the boolean callback gets
                    // false first, then the string callback gets an empty string.
                    clearFullName(false)
                    changedToPinyin("")
                    EmptyResult
                }
            3 ->
                kotlin.run {
                    val onChildClick = Illlllllllllllllllllllllll as Callback<Any?, Unit>
                    val book = Illllllllllllllllllllllll as BottomSheetItem
                    // Only the item's value is forwarded, not the BottomSheetItem itself.
                    onChildClick(book.value)
                    EmptyResult
                }
            4 ->
                kotlin.run {
                    val showRebuildCoverDialog = Illlllllllllllllllllllllll as ResultProvider<Unit>
                    val showRebuildCoverPopup = Illllllllllllllllllllllll as Illlllllllllll_2
                    // The popup flag is cleared before the dialog callback runs, so the popup is
                    // already marked hidden when the dialog opens.
                    showRebuildCoverPopup.value = false
                    showRebuildCoverDialog()
                    EmptyResult
                }
            5 ->
                kotlin.run {
                    val vm = Illlllllllllllllllllllllll as MosaicViewModel
                    val stickerIdState = Illllllllllllllllllllllll as Illlllllllllll_2
                    val stickerId = stickerIdState.value as Int
                    val stickers = vm.stickers
                    val targetIndex =
                        stickers.firstOrNull {
                            it.id == stickerId
                        }
                    // If no sticker has the stored id, history is not recorded and the list is
                    // left unchanged, but the id state is still cleared below.
                    if (targetIndex != null) {
                        // Runs before any list element is replaced, and it also runs when no lower
                        // sticker exists and nothing is swapped.
                        vm.recordHistory()
                        // Swap z-index with the highest sticker that lies beneath the selected one.
                        val upperSticker =
                            stickers.filter {
                                // The strict comparison skips stickers sharing the selected one's
                                // zIndex. Example: with zIndex values 1, 3 and 5 and the selected
                                // one at 5, the candidates are 1 and 3, and the one at 3 is
                                // chosen.
                                it.zIndex < targetIndex.zIndex
                            }.maxByOrNull { it.zIndex }
                        if (upperSticker != null) {
                            // Both lookups find a match because both stickers came from this same
                            // list. List positions stay as they are, and only the zIndex values
                            // are exchanged.
                            val currentIndex = stickers.indexOfFirst { it.id == stickerId }
                            val swapIndex = stickers.indexOfFirst { it.id == upperSticker.id }
                            // Saved before the slot is replaced. In the example, the selected
                            // sticker gets 3 and the other one gets 5.
                            val targetIndexZ = targetIndex.zIndex
                            stickers[currentIndex] =
                                targetIndex.copy(
                                    zIndex = upperSticker.zIndex,
                                )
                            stickers[swapIndex] =
                                upperSticker.copy(
                                    zIndex = targetIndexZ,
                                )
                        }
                    }
                    // Always cleared, whether or not a swap happened, so the selection does not
                    // carry over to the next invocation.
                    stickerIdState.value = null
                    EmptyResult
                }
            6 ->
                kotlin.run {
                    val activity = Illlllllllllllllllllllllll as GroupBooksActivity
                    val context = Illllllllllllllllllllllll as Context
                    val companion = GroupBooksActivity.flags
                    // The author editor opens only for groupType 5. For any other value this
                    // branch does nothing.
                    if (activity.viewModel.uiState.groupType.intValue == 5) {
                        val name = activity.viewModel.groupName
                        val intent =
                            Intent(
                                context,
                                AuthorEditActivity::class.java,
                            )
                        // The group name is passed under this extra key, and the launching context
                        // is used both to build the intent and to start it.
                        intent.putExtra("ARG_AUTHOR_NAME", name)
                        context.startActivity(intent)
                    }
                    EmptyResult
                }
            7 ->
                kotlin.run {
                    val activity = Illlllllllllllllllllllllll as TagNoteListActivity
                    val pending = Illllllllllllllllllllllll as NoteListViewModel.PendingState.WithNote
                    val companion = TagNoteListActivity.flags
                    val vm = activity.viewModel
                    val note = pending.note
                    // The last argument marks the context and start arguments as defaults.
                    CoroutineLauncher.launch(vm.viewModelScope, null, null, NoteJob(vm, note, null), 3)
                    // Reset to Idle right after launching, without waiting for the NoteJob to
                    // finish, so the pending note is consumed once per invocation.
                    activity.viewModel.uiState.pendingState.value = NoteListViewModel.PendingState.Idle
                    EmptyResult
                }
            8 ->
                kotlin.run {
                    val adapter = Illlllllllllllllllllllllll as IndexSelector
                    val state = Illllllllllllllllllllllll as Illlllllllllll_2
                    // Index 0 is selected before the state flag is set to true.
                    adapter.select(0)
                    val companion = PressBookListFragment.flags
                    state.value = true
                    EmptyResult
                }
            9 ->
                kotlin.run {
                    val onChildClick = Illlllllllllllllllllllllll as Callback<BookGroup?, Unit>
                    val book = Illllllllllllllllllllllll as BookGroup?
                    onChildClick(book)
                    EmptyResult
                }
            10 ->
                kotlin.run {
                    val a = Illlllllllllllllllllllllll as ResultProvider<Unit>
                    val b = Illllllllllllllllllllllll as ResultProvider<Unit>
                    // a always runs before b, and an exception from a stops b from running.
                    a()
                    b()
                    EmptyResult
                }
            11 ->
                kotlin.run {
                    val activity = Illlllllllllllllllllllllll as CustomApiSendStyleActivity
                    val item = Illllllllllllllllllllllll as SendStyleItem
                    val companion = CustomApiSendStyleActivity.flags
                    // Copies the item's text through the activity, then shows a message that
                    // embeds the same text.
                    ClipboardUtils.copyText(activity, item.text)
                    activity.showMessage("「${item.text}」已复制到剪贴板")
                    EmptyResult
                }
            12 ->
                kotlin.run {
                    val activity = Illlllllllllllllllllllllll as PaperSettingActivity
                    val onConfirm = Illllllllllllllllllllllll as ResultProvider<Unit>
                    val companion = PaperSettingActivity.flags
                    val action = activity.viewModel
                    // Both the view-model sort order and the paper settings' sort order get the
                    // same value, 1, before onConfirm runs.
                    action.sortOrder.intValue = 1
                    action.paperSettings.paperSortOrder = 1
                    onConfirm()
                    EmptyResult
                }
            else ->
                kotlin.run {
                    // Any selector not matched above lands here, including negative numbers and
                    // values above 12.
                    val deleteRecord = Illlllllllllllllllllllllll as ReadingTimeRecordHistoryActivity
                    val book = Illllllllllllllllllllllll as ReadingTimeRecord
                    val companion = ReadingTimeRecordHistoryActivity.flags
                    val vm = deleteRecord.viewModel
                    // Only the selected id is set here. This branch does not remove any record
                    // itself.
                    vm.selectedRecordId.value = book.id
                    EmptyResult
                }
        }
}
