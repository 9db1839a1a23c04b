package app.dialog

import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.listener.OnItemDragListener

/**
 * A drag listener for the sortable lists that acts only when a drag ends: the start and each move
 * do nothing, and subclasses save the new order in onItemDragEnd.
 */
abstract class ItemDragEndHandler : OnItemDragListener {
    override fun onItemDragStart(viewHolder: RecyclerView.ViewHolder?, pos: Int) {}

    override fun onItemDragMoving(source: RecyclerView.ViewHolder?, from: Int, target: RecyclerView.ViewHolder?, to: Int) {}
}
