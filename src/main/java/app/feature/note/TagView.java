/*
 * Contract for a view that displays lists of tags and books and reports empty, error or plain
 * message states.
 */
package app.feature.note;

import com.lorrovik.common.base.BaseView;
import com.lorrovik.common.model.vo.Book;
import common.model.vo.TagItem;
import java.util.List;

public interface TagView extends BaseView
{
    void showTags(List<TagItem> tagItems);
    
    /**
     * The keyword and the selected ids are passed along with the books.
     */
    void updateBooks(List<Book> books, List<Long> selectedIds, String keyword);
    
    void updateTags(List<TagItem> tagItems, List<Long> selectedIds, String keyword);
    
    void showEmpty();
    
    void showError();
    
    void showMessage(String msg);
    
    void showBooks(List<Book> books);
}
