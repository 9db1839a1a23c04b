/*
 * Acts as an RxJava mapping step: each emitted list is bound to the stored tag list view through
 * the presenter's static binder.
 */
package app.core.ui.page.main.note.rx;

import com.lorrovik.solnoro.mvp.presenter.note.NoteReviewPresenter;

import java.util.List;

import widget.view.tag.TagListView;

public final class BindTagListFunction implements io.reactivex.functions.Function {

    public final TagListView tagListView;
    public final NoteReviewPresenter presenter;

    public BindTagListFunction(TagListView tagListView, NoteReviewPresenter presenter) {
        this.tagListView = tagListView;
        this.presenter = presenter;
    }

    @Override
    public Object apply(Object input) {
        // Whatever the binder returns becomes the value passed downstream; a non-List input fails
        // with ClassCastException.
        return NoteReviewPresenter.bindTagListWithPresenter(tagListView, presenter, (List) input);
    }

}
