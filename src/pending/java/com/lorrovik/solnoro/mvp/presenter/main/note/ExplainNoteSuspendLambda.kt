/*
 * Streams an explanation of a note and its book into chatResult within the activity's lifecycle
 * scope: Loading first, then each result, or an error once the flow fails.
 */
package com.lorrovik.solnoro.mvp.presenter.main.note

import androidx.lifecycle.lifecycleScope
import com.lorrovik.common.model.vo.Note
import com.lorrovik.openai_sdk.ChatResult
import com.lorrovik.solnoro.helper.NoteHelper
import kotlinx.coroutines.Kkkkkkkkk_2
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch

fun NotesOfTagPresenter.explain(note: Note) {
    activity.lifecycleScope.launch {
        viewModel.chatResult
            .postValue(ChatResult.Loading)
        // flowOn moves only the upstream explain work; catch and collect stay in the launching
        // scope.
        NoteHelper().explain(note, note.belongBook)
            .flowOn(Kkkkkkkkk_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww)
            .catch { e ->
                explainError(e)
            }.collect { result ->
                viewModel.chatResult.postValue(result)
            }
    }
}
