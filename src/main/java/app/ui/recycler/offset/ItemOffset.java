/*
 * Mutable record of one item's view, index and left, top and right edges. The constructor copies
 * left and right into savedLeft and savedRight, so the first values stay available after edits.
 */
package app.ui.recycler.offset;

import android.view.View;

public class ItemOffset {
    public View view;
    public int index;
    public int left;
    public int top;
    public int right;
    public int savedLeft;
    public int savedRight;

    public ItemOffset(View view, int index, int left, int top, int right) {
        this.view = view;
        this.index = index;
        this.left = left;
        this.top = top;
        this.right = right;
        savedLeft = left;
        savedRight = right;
    }
}
