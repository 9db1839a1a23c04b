/*
 * Opens a tag selection dialog for the note held by a NoteTagViewModel. chooseTag awaits two Rx
 * queries, one for tags bound by the note id and one for all type-1 tags, and combines them with
 * Tag.checkBoundTags. It passes the result to the view model, then hands the view model's keyword
 * and tag items to a new ItemSelectorDialog before showing it.
 */
package com.lorrovik.solnoro.mvp.presenter.note

import androidx.fragment.app.DialogFragment
import com.lorrovik.common.model.vo.Tag
import com.lorrovik.common.utils.extensions.errorMessage
import com.lorrovik.data.repository.TagRepository
import com.lorrovik.solnoro.ui.common.dialog.ItemSelectorDialog
import com.lorrovik.solnoro.ui.compose.components.ComposeSwitchLambda
import com.lorrovik.solnoro.ui.main.activity.note.TagNoteListActivity
import com.lorrovik.solnoro.viewmodel.main.note.NoteTagViewModel
import kotlinx.coroutines.rx2.await

internal object TagSelectorCoroutine {

    suspend operator fun invoke(
        activity: TagNoteListActivity,
        tagRepository: TagRepository,
        viewModel: NoteTagViewModel,
    ) {
        // Any Exception from chooseTag, including the NullPointerException from a !! check, ends
        // up as a message on the activity.
        try {
            chooseTag(activity, tagRepository, viewModel)
        } catch (e: Exception) {
            activity.showMessage(e.message.errorMessage())
        }
    }

    private suspend fun chooseTag(
        activity: TagNoteListActivity,
        tagRepository: TagRepository,
        viewModel: NoteTagViewModel,
    ) {
        // viewModel.note must be set before invoke is called; if it is null, no query runs.
        val bindList = tagRepository.queryTagsByBookId(viewModel.note!!.id).await()
        val allTags = tagRepository.queryTagsByType(1).await()
        Tag.checkBoundTags(allTags!!, bindList!!)
        viewModel.updateTags(allTags)
        val tagItems = viewModel.tagItems
        val keyword = viewModel.keyword
        val dialog: DialogFragment = ItemSelectorDialog()
        val fragmentManager = activity.supportFragmentManager
        // Runs before show, so the dialog already holds the keyword and items when the fragment
        // manager displays it.
        ComposeSwitchLambda(keyword, tagItems, activity, 12).invoke(dialog)
        dialog.show(fragmentManager, "ItemSelectorDialog")
    }
}
