/*
 * ResultCallback that sends each onResult call, with its two ints and Book, to an updateProgress
 * method together with the owning ImportDataPresenter: kind 0 uses ImportBooksCoroutine's, and any
 * other kind uses BookImportCoroutine's.
 */
package com.lorrovik.solnoro.mvp.presenter.data;

import com.lorrovik.common.model.vo.Book;

public final class PageRangeConsumer implements app.chapter.ResultCallback {
    public final int kind;
    public final ImportDataPresenter owner;

    public PageRangeConsumer(ImportDataPresenter importDataPresenter, int n) {
        this.kind = n;
        this.owner = importDataPresenter;
    }

    @Override
    public final void onResult(int result1, int result2, Book result3) {
        switch (this.kind) {
            case 0:
                ImportBooksCoroutine.updateProgress(this.owner, result1, result2, result3);
                return;
            default:
                BookImportCoroutine.updateProgress(this.owner, result1, result2, result3);
                return;
        }
    }
}
