/*
 * Contract for a note selector view that searches by keyword, adds or removes tags, and opens a
 * titled selection over entries whose result goes to a SelectionResult callback.
 */
package app.feature.note;

import com.lorrovik.common.base.BaseView;
import common.model.vo.ItemSelector.SelectorEntry;
import common.model.vo.TagItem;
import selector.SelectionResult;
import selector.callback.listener.ResultCallback;
import java.util.List;

public interface NoteSelectorView extends BaseView
{
    void search(String keyword);

    void addTags(List<TagItem> tagItems);
    
    void removeTag(TagItem tagItem);
    
    void selectItems(List<SelectorEntry> entries, String title, ResultCallback<SelectionResult> callback);
}
