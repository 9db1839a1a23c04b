/*
 * Runs a follow-up step chosen by type: 0 calls getNoteTagList and posts the tag's id under the
 * action_tag_deleted event; any other type passes the data as a tag list to the statistics view.
 */
package com.lorrovik.solnoro.mvp.presenter.main.note

import action.RunnableAction
import com.lorrovik.common.base.BasePresenter
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorrovik.common.model.vo.BookItemVo
import com.lorrovik.solnoro.mvp.presenter.main.statistics.StatisticsPresenter
import java.io.Serializable

class NoteTagTask(private val presenter: BasePresenter<*>, private val data: Serializable, private val type: Int) : RunnableAction {
    override fun run() {
        when (type) {
            0 -> {
                // Type 0 needs a NoteTagsPresenter and BookItemVo data, or these casts throw
                // ClassCastException.
                with(presenter as NoteTagsPresenter) {
                    getNoteTagList()
                    val tagId = (data as BookItemVo).id
                    LiveEventBus.get<Any>("action_tag_deleted").post(tagId)
                }
            }
            else -> {
                (presenter as StatisticsPresenter).view?.showTags(data as List<BookItemVo>)
            }
        }
    }
}
