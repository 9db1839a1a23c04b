/*
 * Mirrors the note list contract for search, with the same loading, empty and deletion callbacks;
 * showResults takes the place of showBooks and has the same three arguments.
 */
package app.core.ui.feature.note.view;

import com.lorrovik.common.model.vo.ReadTimeRecord;
import com.lorrovik.common.model.vo.Book;
import common.model.vo.TagItem;
import app.core.common.mvp.base.MvpLifecycle;

import java.util.List;

public interface NoteSearchView extends MvpLifecycle {
    void showLoading();

    void showResults(ReadTimeRecord error, List<Book> books, List<TagItem> tags);

    void showEmpty();
    void deleteBooks(List<Book> selectedBooks, List<Long> selectedPositions, String folderName);

    void deleteTags(List<TagItem> selectedTags, List<Long> selectedPositions,String tagName);

    void hideLoading();
}
