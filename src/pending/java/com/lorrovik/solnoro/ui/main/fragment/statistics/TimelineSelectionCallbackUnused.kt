package com.lorrovik.solnoro.ui.main.fragment.statistics

import com.lorrovik.common.model.vo.Note
import com.lorrovik.solnoro.mvp.presenter.main.note.CallbackAdapter
import com.lorrovik.solnoro.mvp.presenter.main.statistics.StatisticsTask
import com.lorrovik.solnoro.mvp.presenter.main.statistics.StatisticsCallback

// Members of TimelineSelectionCallback that nothing calls; they need names that no file declares and stay out of the build.
internal object TimelineSelectionCallbackUnused {
    fun caseElse(fragment: TimelineFragment, item: Note) {
        if (false) {
        } else {
            val presenter = fragment.presenter
            val source = presenter.noteRepository.buildNoteIds(item.id)
            val task = StatisticsTask(1, presenter, item)
            val callback = CallbackAdapter(14, StatisticsCallback(presenter, 8))
            val observer = io.reactivex.internal.observers.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2(callback, task)
            source.Illllllllllllllllllllll(observer)
            presenter.addDisposable(observer)
        }
    }
}
