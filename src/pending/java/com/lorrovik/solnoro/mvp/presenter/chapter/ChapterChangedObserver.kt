/*
 * When a chapter changes, posts the presenter's simple class name on the chapter-changed bus
 * channel, then asks the view to reload.
 */
package com.lorrovik.solnoro.mvp.presenter.chapter

import com.jeremyliao.liveeventbus.LiveEventBus

/** 发送章节变化事件并刷新页面 */
class ChapterChangedObserver(
    private val presenter: ChapterSyncPresenter
) : (Long) -> Unit {

    override fun invoke(bookId: Long) {
        LiveEventBus.get<String>("action_chapter_changed").post(presenter.javaClass.simpleName)
        presenter.view?.reload()
    }
}
