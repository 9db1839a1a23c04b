/*
 * On every scroll event it passes the stored view and stored RecyclerView to
 * ErrorReporter.onRecyclerScrolled. It ignores the callback's own RecyclerView argument and the
 * scroll deltas.
 */
package app.ui2;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.util7.ErrorReporter;

public final class RecyclerScrollListener extends RecyclerView.OnScrollListener
{
    public final RecyclerView recyclerView;
    public final View view;

    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy)
    {
        ErrorReporter.onRecyclerScrolled(view, this.recyclerView);
    }

    public RecyclerScrollListener(final View view, final RecyclerView recyclerView)
    {
        this.recyclerView = recyclerView;
        this.view = view;
    }
}
