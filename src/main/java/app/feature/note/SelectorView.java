/*
 * View contract for showing or hiding tags and reacting to attach, detach and reset.
 */
package app.feature.note;

import com.lorrovik.common.base.BaseView;

public interface SelectorView extends BaseView {
    void showTags();
    void hideTags();
    
    void onAttach();
    
    void onDetach();
    
    void onReset();
}
