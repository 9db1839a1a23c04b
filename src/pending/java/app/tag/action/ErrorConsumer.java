/*
 * RxJava Consumer that hands each received Throwable, with its bound presenter, to a static
 * presenter method.
 */
package app.tag.action;

import com.lorrovik.solnoro.mvp.presenter.tag.TagManagePresenter;

import io.reactivex.functions.Consumer;

public final class ErrorConsumer implements Consumer {
    public final TagManagePresenter activity2;

    public ErrorConsumer(TagManagePresenter presenter) {
        activity2 = presenter;
    }

    @Override
    public final void accept(Object error) {
        // Non-Throwable values would throw ClassCastException.
        TagManagePresenter.handleSaveError(activity2, (Throwable) error);
    }
}
