/*
 * Declares what a note screen implements, on top of BaseView, to show tags, tag groups keyed by
 * string, notes, books and book bundles. It also covers no-argument list-state signals and an
 * edit-mode switch.
 */
package app.core.ui.main.home.contract.view;

import com.lorrovik.common.model.vo.Book;
import app.model2.BookBundle;
import com.lorrovik.common.model.vo.Note;
import common.model.vo.TagItem;
import com.lorrovik.common.base.BaseView;
import app.core.ui.note.manager.view.NoteManagerView;
import app.entity.tag.TagGroup;
import support.Result;
import support.callback.function.ActivateKeyHandler;

import java.util.List;
import java.util.Map;

public interface NoteView extends BaseView {

    /**
     * 展示标签信息
     */
    void showTagItem(TagItem tagItem);

    /**
     * 展示标签列表
     */
    void showTagList(List<TagItem> tagItemList);

    /**
     * 展示笔记内容
     */
    void showNoteList(Note noteAdapter);

    /**
     * 展示笔记详细数据
     */
    void showNoteBook(Book noteBook, boolean scrollTop);

    /**
     * 展示Tag集合
     */
    void showTagMap(Map<String, TagGroup> tagMap);

    /**
     * 设置编辑模式
     */
    void setEditable(boolean editable);

    /**
     * This and the next four calls carry no data; each only signals a change of loading or list
     * state.
     */
    void finishLoad();

    void showDefault();

    void hideLoading();

    void showEmpty();

    void showFooter();

    /**
     * 刷新笔记列表
     */
    void refreshList();

    /**
     * 展示书籍信息
     */
    void showBookList(List<BookBundle.Item> bundles, String title, ActivateKeyHandler<Result> itemHandle);

    /**
     * Takes no arguments, unlike the other show calls here, which pass the data to display.
     */
    void showNotes();

    /**
     * Receives a factory type declared inside NoteManagerView rather than ready-made data.
     */
    void showBookNote(NoteManagerView.BookNoteViewModelFactory factory);
}
