/*
 * Decides how many grid columns each adapter position spans. Items whose view type equals
 * headerViewType fill the manager's full span count. Other items defer to an optional wrapped
 * lookup, and take one span when there is none.
 */
package app.ui.grid;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public final class GridSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    public final RecyclerView.Adapter adapter;

    public final int headerViewType;

    public final GridLayoutManager manager;

    public final GridLayoutManager.SpanSizeLookup spanSizeLookup;

    public GridSpanSizeLookup(
            RecyclerView.Adapter adapter,
            int headerViewType,
            GridLayoutManager manager,
            GridLayoutManager.SpanSizeLookup spanSizeLookup
    ) {
        this.adapter = adapter;
        this.headerViewType = headerViewType;
        this.manager = manager;
        this.spanSizeLookup = spanSizeLookup;
    }

    @Override public int getSpanSize(int position) {
        // Header items take the whole row.
        if (adapter.getItemViewType(position) == headerViewType) {
            return manager.getSpanCount();
        }
        // With span count 3 and no wrapped lookup, a header gets 3 and every other item gets 1.
        if (spanSizeLookup != null) {
            return spanSizeLookup.getSpanSize(position);
        }
        return 1;
    }
}
