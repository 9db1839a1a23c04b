package com.lorrovik.solnoro.mvp.presenter.note

import android.content.Intent
import androidx.lifecycle.lifecycleScope
import app.ai.WordLookup
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.list.listItems
import app.ai.ErrorState
import app.ai.LoadingState
import com.lorrovik.solnoro.helper.AiPromptHelper
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorrovik.App
import com.lorrovik.common.model.vo.Note
import com.lorrovik.common.model.vo.Tag
import com.lorrovik.common.utils.AppUtils
import com.lorrovik.common.utils.extensions.getTrimmedPlainText
import com.lorrovik.data.repository.NoteRepository
import com.lorrovik.data.repository.TagRepository
import com.lorrovik.solnoro.R
import com.lorrovik.solnoro.ui.data.activity.ImageViewActivity
import com.lorrovik.solnoro.ui.note.activity.NoteEditNavigator
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.rx2.awaitSingleOrNull
import notes.model.EditAction

// The note viewer's actions, as its page (NoteViewFragment) calls them on its presenter. Each acts
// on the page's loaded note and does nothing while none is loaded.

/**
 * The page's note when this page is the one shown: the viewer's menu events reach every page the
 * pager keeps, and only the shown one acts on them.
 */
private fun NoteViewPresenter.shownNote(): Note? = fragmentViewModel.note?.takeIf { fragment.isUserVisible }

/** Asks the AI to explain [selectedText], with the note's plain content as its context. */
fun NoteViewPresenter.explainText(selectedText: String) {
    val note = fragmentViewModel.note ?: return
    saveNote(WordLookup(selectedText, getTrimmedPlainText(fragment.requireContext(), note.content), note.belongBook.name))
}

/** Opens the image viewer at [imagePath] among [images]. */
fun NoteViewPresenter.previewImages(images: List<String>, imagePath: String) {
    val activity = fragment.requireActivity()
    // The viewer reads the index and the list from this channel when it starts.
    LiveEventBus.get<Any>("preview_images").post(Pair(images.indexOf(imagePath).coerceAtLeast(0), images))
    activity.startActivity(Intent(activity, ImageViewActivity::class.java))
}

/** Sends the note to flomo through its open API and tells the result. */
fun NoteViewPresenter.sendNoteByApi() {
    val note = shownNote() ?: return
    fragment.lifecycleScope.launch {
        try {
            NoteRepository(App.instance).sendFlomoCard(note)
            fragment.showToast(fragment.getString(R.string.text_transmit_success))
        } catch (e: Exception) {
            e.message?.let { fragment.showMessage(it) }
        }
    }
}

/** Opens the share card of the note, with its book's title and author. */
fun NoteViewPresenter.shareNote() {
    val note = shownNote() ?: return
    fragment.lifecycleScope.launch { shareNote(note) }
}

/** Loads every note tag, marks the note's own, and shows the tag selector. */
fun NoteViewPresenter.editTags() {
    val note = shownNote() ?: return
    val tagRepository = TagRepository(App.instance)
    fragment.lifecycleScope.launch {
        try {
            val boundIds = tagRepository.getTags(note.id).awaitSingleOrNull().orEmpty().map { it.id }.toSet()
            val allTags = tagRepository.queryTagsByType(1).awaitSingleOrNull().orEmpty()
            allTags.forEach { it.isChecked = it.id in boundIds }
            val vm = fragmentViewModel
            @Suppress("UNCHECKED_CAST")
            (vm.selectedItems as ArrayList<Any?>).apply { clear(); addAll(allTags) }
            vm.selectedIndices = allTags.indices.filter { allTags[it].isChecked }.toIntArray()
            fragment.showTagSelectorDialog(allTags, vm.searchKeyword) { tags ->
                fragment.lifecycleScope.launch { saveNoteTags(tags) }
            }
        } catch (e: Exception) {
            e.message?.let { fragment.showMessage(it) }
        }
    }
}

/** Opens the note in the editor. */
fun NoteViewPresenter.editNote() {
    val note = shownNote() ?: return
    NoteEditNavigator.launch(fragment.requireContext(), note.id)
}

/** Asks for confirmation, then deletes the note and tells the other screens. */
fun NoteViewPresenter.deleteNote() {
    val note = shownNote() ?: return
    val dialog = MaterialDialog(fragment.requireContext())
    dialog.title(2131887653)
    dialog.message(2131887618)
    dialog.positiveButton(2131887406) {
        fragment.lifecycleScope.launch {
            try {
                NoteRepository(App.instance).deleteNote(note.id).await()
                LiveEventBus.get<Any>("action_note_changed").post(Triple(EditAction.DELETE, note, ""))
            } catch (e: Exception) {
                AppUtils.getErrorMessage(e)?.let { fragment.showMessage(it) }
            }
        }
        it.dismiss()
    }
    dialog.negativeButton(2131887181) { it.dismiss() }
    dialog.show()
}

/** Asks the AI to explain the whole note; the answer streams into the page's AI panel. */
fun NoteViewPresenter.explainNote() {
    val note = shownNote() ?: return
    if (!App.hasAiClient()) {
        fragment.showMessage(fragment.getString(2131887707))
        return
    }
    streamToAiPanel(AiPromptHelper().explainNote(note, note.belongBook))
}

/** Asks the AI for tags fitting the note (the note's tag names as the existing ones). */
fun NoteViewPresenter.autoTagNote() {
    val note = shownNote() ?: return
    if (!App.hasAiClient()) {
        fragment.showMessage(fragment.getString(2131887707))
        return
    }
    val content = getTrimmedPlainText(fragment.requireContext(), note.content)
    val existing = ArrayList(note.tags.map { it.name })
    streamToAiPanel(
        AiPromptHelper().generateTags(content, note.belongBook.name, note.belongBook.author, note.chapter.title, existing)
    )
}

/** Shows each text of [answer] in the page's AI panel as it streams, or the error that ends it. */
private fun NoteViewPresenter.streamToAiPanel(answer: Flow<String>) {
    val uiState = fragmentViewModel.aiViewModel.uiState
    uiState.value = LoadingState()
    fragment.lifecycleScope.launch {
        answer.catch { uiState.value = ErrorState(it.message ?: "") }
            .collect { uiState.value = LoadingState(it) }
    }
}

/** Offers the AI actions of the note (explain, tags) in a list. */
fun NoteViewPresenter.showAiAssistantMenu() {
    shownNote() ?: return
    val context = fragment.requireContext()
    val items = listOf(context.getString(R.string.ai_explain_selection), context.getString(R.string.tag))
    val dialog = MaterialDialog(context)
    dialog.listItems(items = items) { _, index, _ ->
        if (index == 0) explainNote() else autoTagNote()
    }
    dialog.show()
}

/** Renames [tag] to [newName] and tells the other screens. */
fun NoteViewPresenter.updateTagName(tag: Tag, newName: String) {
    val tagRepository = TagRepository(App.instance)
    fragment.lifecycleScope.launch {
        try {
            tag.name = newName
            tagRepository.updateTag(tag).await()
            LiveEventBus.get<Any>("action_tag_changed").post("")
        } catch (e: Exception) {
            e.message?.let { fragment.showMessage(it) }
        }
    }
}
