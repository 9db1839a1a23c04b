/*
 * Dialog callback that converts each given tag through the presenter's tagConverter, wraps the
 * converted list in one completable and subscribes an observer built from two handlers, then
 * registers that observer with the presenter.
 */
package com.lorrovik.solnoro.ui.tag.fragment

import callbacks.TagErrorConsumer
import com.afollestad.materialdialogs.MaterialDialog
import com.lorrovik.common.model.vo.TagVo
import com.lorrovik.solnoro.mvp.presenter.book.RetryingObservable
import com.lorrovik.solnoro.mvp.presenter.tag.RetryPredicate

class SaveTagsAction(private val fragment: TagManageFragment, private val tags: List<TagVo>) : (MaterialDialog) -> Unit {
    override fun invoke(it: MaterialDialog) {
        val presenter = fragment.presenter
        // map keeps the list order, and an empty tag list yields an empty input.
        val completable = io.reactivex.internal.operators.completable.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2(
            tags.map { tag -> presenter.tagConverter.convert(tag) }
        )
        val onComplete = TagErrorConsumer(4, presenter)
        val onError = RetryingObservable(RetryPredicate(presenter), 15)
        // 订阅所有保存任务，并交给 presenter 管理该订阅
        val observer = io.reactivex.internal.observers.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2(onError, onComplete)
        completable.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(observer)
        presenter.addDisposable(observer)
    }
}
