/*
 * RxJava Consumer that forwards each received error and its bound presenter to a static presenter
 * method other than the one ErrorConsumer calls.
 */
package app.tag.action;

import com.lorrovik.solnoro.mvp.presenter.tag.TagManagePresenter;

import io.reactivex.functions.Consumer;

public final class ThrowableConsumer implements Consumer {

    public final TagManagePresenter activity2;

    public ThrowableConsumer(TagManagePresenter presenter) {
        activity2 = presenter;
    }

    @Override
    public final void accept(Object error) {
        TagManagePresenter.handleError(activity2, (Throwable) error);
    }
}
