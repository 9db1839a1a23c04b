/*
 * Contract for a note manager view that adds nothing to BaseView.
 */
package app.feature.note;

import com.lorrovik.common.base.BaseView;

public interface NoteManagerView extends BaseView
{
}
