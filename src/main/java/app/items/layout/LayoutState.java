/*
 * ViewModel holding an item's layout bounds, index, label and state; new instances start with
 * label "null" and state -1.
 */
package app.items.layout;

import android.graphics.Rect;

import androidx.lifecycle.ViewModel;

public final class LayoutState extends ViewModel {
    public Rect bounds;
    public int index;
    public String label;
    public int state;

    public LayoutState() {
        this.label = "null";
        this.state = -1;
    }
}
