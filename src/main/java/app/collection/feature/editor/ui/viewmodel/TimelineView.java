/*
 * Mutable display fields held in a ViewModel: count, position, total, offset, a loading flag, and
 * title and subtitle texts that start as empty strings, not null.
 */
package app.collection.feature.editor.ui.viewmodel;

import androidx.lifecycle.ViewModel;

public final class TimelineView extends ViewModel {
    public int count;
    public int position;
    public int total;
    public int offset;
    public boolean loading;
    public String title = "";
    public String subtitle = "";
}
