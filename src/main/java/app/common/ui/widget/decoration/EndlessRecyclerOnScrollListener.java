package app.common.ui.widget.decoration;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A list's scroll listener for paging: its subclass (NoteManagerView) asks for the next page near the
 * end, while [enable] is on.
 */
public abstract class EndlessRecyclerOnScrollListener extends RecyclerView.OnScrollListener {
    public boolean enable;

    public EndlessRecyclerOnScrollListener(boolean enable) {
        this.enable = enable;
    }
}
