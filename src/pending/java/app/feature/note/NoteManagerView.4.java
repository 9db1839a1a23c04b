/*
 * View contract for refreshing, dismissing a dialog, clearing input, and showing content, an error
 * message or a titled confirmation.
 */
package app.feature.note;

import com.lorrovik.common.base.BaseView;

public interface NoteManagerView extends BaseView {
    void refresh();
    
    void dismissDialog();
    
    void clearInput();

    void showContent();
    void showError(String errorMessage);

    void showConfirm(String title, String message);
}
