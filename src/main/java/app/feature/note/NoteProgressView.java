/*
 * Contract for a view that can show and hide a progress indicator.
 */
package app.feature.note;

import com.lorrovik.common.base.BaseView;

public interface NoteProgressView extends BaseView
{
    void showProgress();
    
    void hideProgress();
}
