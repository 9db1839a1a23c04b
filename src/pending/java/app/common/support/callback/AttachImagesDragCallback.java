/*
 * After a drag in the image list ends, this sets each image's order to its current position in the
 * view's list. It then reports the reordered list to the view's listener, if one is set.
 */
package app.common.support.callback;

import app.core.support.collections.internal.CollectionUtils;
import app.common.support.adapter.ItemDragListener;

import androidx.recyclerview.widget.RecyclerView;

import com.lorrovik.common.widget.AttachImagesView;

public final class AttachImagesDragCallback extends ItemDragListener {
    public final AttachImagesView view;

    public AttachImagesDragCallback(AttachImagesView attachImagesView) {
        this.view = attachImagesView;
    }

    @Override
    public void onItemDragEnd(RecyclerView.ViewHolder viewHolder, int i) {
        // The counter starts at zero, so images [A, B, C] get orders 0, 1 and 2 in list order, and
        // a negative counter means the index has overflowed.
        int i2 = 0;
        for (Object next : this.view.getImages()) {
            int i3 = i2 + 1;
            if (i2 < 0) {
                CollectionUtils.throwIndexOverflow();
                throw null;
            } else {
                ((AttachImagesView.Image) next).setImageOrder(i2);
                i2 = i3;
            }
        }
        AttachImagesView.ImageListener listen = this.view.getListen();
        if (listen != null) {
            listen.onOrderChanged(this.view.getImages());
        }
    }
}
