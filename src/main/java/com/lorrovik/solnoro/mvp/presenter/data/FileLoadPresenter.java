/*
 * Parses the note file at the given path into a list inside an RxJava Flowable, then reports the
 * start of loading, the parsed list or a failure to the view.
 */
package com.lorrovik.solnoro.mvp.presenter.data;

import com.lorrovik.common.base.RxPresenter;
import com.lorrovik.common.utils.RxUtil;
import com.lorrovik.App;
import com.lorrovik.data.helper.note_parse_helper.NoteParseHelper;
import com.lorrovik.solnoro.mvp.contract.data.FileLoadContract;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.FlowableEmitter;

import java.io.File;
import java.util.List;

/**
 * @desc ： 文件加载Presenter
 */

public class FileLoadPresenter extends RxPresenter<FileLoadContract.View> implements FileLoadContract.Presenter {

    /**
     * 开始解析
     *
     * @param file
     */
    @Override
    public void startParse(File file) {
        // The emitter sends the whole parsed list as a single item and then completes. An
        // exception thrown while parsing reaches the error handler below.
        addSubscribe(Flowable.create((FlowableEmitter<List> e) -> {
            NoteParseHelper parser = new NoteParseHelper(App.Companion.getInstance(), file.getPath(), 2);
            List bookParcelableList = parser.getNoteList();
            e.onNext(bookParcelableList);
            e.onComplete();
        }, BackpressureStrategy.BUFFER)
                .compose(RxUtil.flowableThreadScheduler())
                .doOnSubscribe(subscription -> mView.startLoading())
                .subscribe(bookParcelable -> {
                    // finishLoading is called in both the success branch and the error branch, so
                    // the loading state ends on either outcome.
                    mView.parseSuccess(bookParcelable);
                    mView.finishLoading();
                }, throwable -> {
                    mView.parseFailed();
                    mView.finishLoading();
                }));
    }

}
