/*
 * View callbacks for a note manager screen: section items with a title, selected books, and the
 * detail of one note.
 */
package app.core.ui.feature.note.view;

import com.app.client.base.mvp.BaseView;

import java.util.List;

import com.lorrovik.common.model.vo.Book;
import app.core.common.model.vo.NoteDetail;
import com.lorrovik.common.model.vo.NoteSection;
import lib.ActionResult;
import lib.widget.listener.ActionCallback;

public interface NoteManagerView extends BaseView {

    /**
     * The click callback is passed in together with the items and the title.
     */
    void showNotes(List<NoteSection.Item> items, String title, ActionCallback<ActionResult> onClickListener);

    /**
     * The selection arrives as a separate list of integers alongside the books.
     */
    void showSelected(List<Book> books, final List<Integer> selected);

    void showNoteDetail(NoteDetail item);

}
