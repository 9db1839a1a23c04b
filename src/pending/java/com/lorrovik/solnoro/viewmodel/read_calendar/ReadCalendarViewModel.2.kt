package com.lorrovik.solnoro.viewmodel.read_calendar

import analytics.AnalyticsTracker
import androidx.lifecycle.ViewModel
import com.lorrovik.common.model.vo.Note
import com.lorrovik.common.model.vo.Tag
import kotlinx.coroutines.rx2.await

class ReadCalendarViewModel : ViewModel() {
    suspend fun saveFlomoNote(note: Note, action:() -> Unit) {
        runCatching {
            // 远端保存笔记
            val data = noteRepository.createCardRemote(note)
            // A failed record becomes an exception, so the event is not logged, action is skipped
            // and the message goes to handleError.
            if (!data.isRecordSuccess) {
                error(data.message)
            }
            // 埋点
            AnalyticsTracker.logEvent("Flomo")
        }.onSuccess {
            action()
        }.onFailure(::handleError)
    }

    // 加载笔记的标签数据
    private suspend fun loadNoteList(note: Note, action:(List<Tag>)->Unit) {
        runCatching {
            // 数据的初始化
            val boundTags = tagRepository.getBoundTags(note.id).await()
            val allTags = tagRepository.getTagsByType(1).await()
            // A null tag list throws here; runCatching routes it to handleError instead of action.
            Tag.checkBoundTags(allTags!!, boundTags!!)
            updateSelectorItems(allTags)
            selectorItems
        }.onSuccess {
            action(it)
        }.onFailure(::handleError)
    }

}
