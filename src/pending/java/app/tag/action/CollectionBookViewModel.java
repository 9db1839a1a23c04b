/*
 * RxJava Consumer that forwards each emitted value, with its bound presenter, to a static
 * presenter method.
 */
package app.tag.action;

import com.lorrovik.solnoro.mvp.presenter.tag.TagManagePresenter;

import io.reactivex.functions.Consumer;

import java.util.List;

public final class CollectionBookViewModel implements Consumer {
    public final TagManagePresenter activity2;

    public CollectionBookViewModel(TagManagePresenter presenter) {
        activity2 = presenter;
    }

    @Override
    public final void accept(Object tags) {
        // Values must be Lists; others throw ClassCastException.
        TagManagePresenter.fillTagList(activity2, (List) tags);
    }
}
