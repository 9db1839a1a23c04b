/*
 * RxJava Function that binds a presenter and tag item, so apply forwards both, with the incoming
 * value, to a static presenter method.
 */
package app.tag.action;

import common.model.vo.TagItem;

import com.lorrovik.solnoro.mvp.presenter.tag.TagManagePresenter;

import io.reactivex.functions.Function;

public final class BookDaoImpl implements Function {
    public final TagManagePresenter activity2;
    public final TagItem tagItem;

    public BookDaoImpl(TagManagePresenter presenter, TagItem item) {
        activity2 = presenter;
        tagItem = item;
    }

    @Override
    public final Object apply(Object value) {
        // Input must be a Boolean, else ClassCastException.
        return TagManagePresenter.checkAndSaveTag(activity2, tagItem, (Boolean) value);
    }

}
