package listener

import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.listener.OnItemDragListener

/** A drag listener that only handles what it overrides (the chapter sort screen saves on the drag's end). */
interface ItemDragListener : OnItemDragListener {
    override fun onItemDragStart(viewHolder: RecyclerView.ViewHolder, pos: Int) {}

    override fun onItemDragMoving(source: RecyclerView.ViewHolder, from: Int, target: RecyclerView.ViewHolder, to: Int) {}
}
