/*
 * RxJava mapping step that calls NoteReviewPresenter.bindTagList with the stored TagDao and each
 * emitted list, then emits that same list object.
 */
package app.feature.note;

import com.lorrovik.solnoro.mvp.presenter.note.NoteReviewPresenter;

import java.util.List;

/**
 * NoteReviewPresenter 列表映射函数，处理后原样返回列表。
 */
public final class NoteReviewTagsFunction implements io.reactivex.functions.Function {
    public final data.db.dao.TagDao tagDao;

    public NoteReviewTagsFunction(data.db.dao.TagDao tagDao) {
        this.tagDao = tagDao;
    }

    @Override
    public final Object apply(Object items) {
        List itemList = (List) items;
        NoteReviewPresenter.bindTagList(tagDao, itemList);
        // Returning the input list lets the next stage see any changes bindTagList made to it.
        return itemList;
    }
}
