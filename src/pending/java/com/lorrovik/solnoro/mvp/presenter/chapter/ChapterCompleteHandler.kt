/*
 * Forwards a chapter completion event to the fragment presenter's view as an onComplete call, if a
 * view is attached.
 */
package com.lorrovik.solnoro.mvp.presenter.chapter

import event.ChapterCompleteEvent

/** 完成后通知页面 */
class ChapterCompleteHandler(
    private val presenter: FragmentChapterPresenter
) : (ChapterCompleteEvent) -> Unit {

    override fun invoke(event: ChapterCompleteEvent) {
        presenter.view?.onComplete()
    }
}
