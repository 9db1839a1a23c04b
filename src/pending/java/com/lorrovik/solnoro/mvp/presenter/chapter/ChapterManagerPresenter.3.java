package com.lorrovik.solnoro.mvp.presenter.chapter;

import app.common.mvp.base.view.BaseView;
import app.mvp.base.ChapterManagerContract;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lorrovik.common.base.RxPresenter;

public final class ChapterManagerPresenter extends RxPresenter<NoteManagerView> implements ChapterManagerContract {

    /**
     * Error callback: shows the error message, if there is one, on the view.
     */
    public static final void handleLoadError(ChapterManagerPresenter this$0, Throwable throwable) {
        BaseView view = (NoteManagerView) this$0.view;
        String message = throwable.getMessage();
        // When the message is null, nothing is shown, not even the prefix.
        if (message == null) {
            return;
        }
        StringBuilder builder = new StringBuilder();
        builder.append("出错了：");
        builder.append(message);
        view.showMsg(builder.toString());
    }

    /**
     * Notifies other pages that the chapter list has changed.
     */
    public static final void postChapterChangedEvent(ChapterManagerPresenter this$0, Long result) {
        String simpleName = ChapterManagerPresenter.class.getSimpleName();
        // Subscribers must observe this key with type String. The payload is only this class's
        // simple name, and the Long result is not passed on.
        LiveEventBus.get().with("action_chapter_changed", String.class).post(simpleName);
        this$0.view.hideLoading();
    }
}
