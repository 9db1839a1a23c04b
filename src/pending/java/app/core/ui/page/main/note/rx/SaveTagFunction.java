/*
 * Acts as an RxJava mapping step that saves one tag, fixed at construction, for the stored
 * presenter, using each emitted Boolean as a flag.
 */
package app.core.ui.page.main.note.rx;

import app.core.data.model.exception.DataException;
import common.model.vo.TagItem;

import com.lorrovik.solnoro.mvp.presenter.note.NoteReviewPresenter;


public final class SaveTagFunction implements io.reactivex.functions.Function {

    public final NoteReviewPresenter presenter;
    public final TagItem tagItem;

    /**
     * Every emission reuses this same tagItem.
     */
    public SaveTagFunction(NoteReviewPresenter presenter, TagItem tagItem) {
        this.presenter = presenter;
        this.tagItem = tagItem;
    }

    @Override
    public Object apply(Object input) throws DataException {
        // A DataException thrown here leaves apply and, under RxJava's operator rules, reaches
        // subscribers as an error.
        return NoteReviewPresenter.saveTag(presenter, tagItem, (Boolean) input);
    }

}
