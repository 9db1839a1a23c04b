/*
 * No-op implementation of the adapter library's item drag callbacks, meant to be extended so that
 * only the needed drag events are overridden.
 */
package app.core.common.listener;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.listener.OnItemDragListener;

public class EmptyItemDragListener implements OnItemDragListener
{
    /**
     * Each body is empty, so any event left unoverridden is ignored.
     */
    @Override
    public void onItemDragMoving(RecyclerView.ViewHolder source, int from, RecyclerView.ViewHolder target, int to) {}

    @Override
    public void onItemDragStart(RecyclerView.ViewHolder viewHolder, int pos) {}

    @Override
    public void onItemDragEnd(RecyclerView.ViewHolder viewHolder, int pos) {}
}
