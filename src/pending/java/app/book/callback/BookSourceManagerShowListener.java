/*
 * Adapts EditOrAddBookPresenter.handleTagResult to an RxJava Consumer, forwarding each received
 * Tag with the presenter bound at construction.
 */
package app.book.callback;

import com.lorrovik.solnoro.mvp.presenter.book.EditOrAddBookPresenter;

import com.lorrovik.common.model.vo.Tag;
import io.reactivex.functions.Consumer;

public final class BookSourceManagerShowListener implements Consumer {
    /**
     * Presenter passed on every call; final, so fixed at construction.
     */
    public final EditOrAddBookPresenter activity2;

    public BookSourceManagerShowListener(EditOrAddBookPresenter activity2) {
        this.activity2 = activity2;
    }

    @Override
    public final void accept(Object object) {
        EditOrAddBookPresenter.handleTagResult(this.activity2, (Tag) object);
    }
}
