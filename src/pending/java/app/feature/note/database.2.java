/*
 * View contract for tag handling: loading by a list of category IDs, binding selector items with a
 * title and a change callback, and adding, selecting, removing, sorting, filtering, saving and
 * resetting tags.
 */
package app.feature.note;

import com.lorrovik.common.base.BaseView;
import common.model.vo.itemselectordialog.TagItem;
import app.selector.SelectorItem;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public interface database extends BaseView {
    void loadTags(List<Integer> categoryId);
    
    void refresh();
    
    void clearTags();
    
    void reloadTags();
    
    void syncTags();
    
    void updateTags();
    
    void saveTags();
    
    void addTag(TagItem tag);
    
    /**
     * Taking a Kotlin Function0 returning Unit lets a Kotlin lambda be passed as the tag-change
     * callback.
     */
    void bindTags(List<SelectorItem> allItems, String selectorTitle, Function0<Unit> onTagChange);
    
    void select();
    
    void removeTag();
    
    void deleteTags();
    
    void sortTags();
    
    void filterTags();
    
    void resetTags();
    
    void loadIds(List<Long> noteIndex2);
}
