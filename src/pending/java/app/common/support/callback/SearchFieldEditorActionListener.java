/*
 * Passes each editor action from the text view to the search field's static handleEditorAction,
 * along with the field itself.
 */
package app.common.support.callback;

import android.view.KeyEvent;
import android.widget.TextView;

import com.lorrovik.common.widget.SearchField;

public final class SearchFieldEditorActionListener implements android.widget.TextView.OnEditorActionListener {
    public final SearchField field;

    public SearchFieldEditorActionListener(SearchField searchField) {
        this.field = searchField;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        SearchField searchField = this.field;
        SearchField.handleEditorAction(searchField, textView, i, keyEvent);
        // Returning false leaves the action unconsumed, so the text view still runs its default
        // handling.
        return false;
    }
}
