/*
 * Declares what a note list screen must render: a loading indicator on and off, books with their
 * tags, an empty state, and removal of selected books or tags.
 */
package app.core.ui.feature.note.view;

import com.lorrovik.common.model.vo.ReadTimeRecord;
import com.lorrovik.common.model.vo.Book;
import common.model.vo.TagItem;
import app.core.common.mvp.base.MvpLifecycle;

import java.util.List;

public interface NoteListView extends MvpLifecycle {
    void showLoading();
    void showBooks(ReadTimeRecord error, List<Book> books, List<TagItem> tags);

    void showEmpty();
    void deleteBooks(List<Book> selectedBooks, List<Long> selectedPositions, String folderName);

    void deleteTags(List<TagItem> selectedTags, List<Long> selectedPositions,String tagName);

    void hideLoading();
}
