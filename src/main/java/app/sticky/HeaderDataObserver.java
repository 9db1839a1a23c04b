package app.sticky;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Watches the adapter of a {@link StickyHeaderDecoration}: any change of the data can move or
 * replace the header item, so each one clears the cached header and the next draw binds it again.
 * The kind is kept as its callers give it; kind 0 is the sticky header's observer.
 */
public final class HeaderDataObserver extends RecyclerView.AdapterDataObserver {
    public final int kind;
    public final StickyHeaderDecoration decoration;

    public HeaderDataObserver(int kind, StickyHeaderDecoration decoration) {
        this.kind = kind;
        this.decoration = decoration;
    }

    @Override
    public void onChanged() {
        StickyHeaderDecoration.reset(decoration);
    }

    @Override
    public void onItemRangeChanged(int positionStart, int itemCount) {
        StickyHeaderDecoration.reset(decoration);
    }

    @Override
    public void onItemRangeInserted(int positionStart, int itemCount) {
        StickyHeaderDecoration.reset(decoration);
    }

    @Override
    public void onItemRangeRemoved(int positionStart, int itemCount) {
        StickyHeaderDecoration.reset(decoration);
    }

    @Override
    public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
        StickyHeaderDecoration.reset(decoration);
    }
}
