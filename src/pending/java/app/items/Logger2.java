/*
 * ViewModel holding an entity list, a long field that starts at -1, and an ArticleRepository that
 * ViewableList.create builds from the shared BookListProvider instance.
 */
package app.items;

import androidx.lifecycle.ViewModel;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.ArrayList;

public final class Logger2 extends ViewModel {
    public long database2;
    public final ArrayList<MultiItemEntity> isLoading2;
    public final core.ArticleRepository TimelineView;

    public Logger2() {
        this.database2 = -1;
        this.isLoading2 = new ArrayList<MultiItemEntity>();
        this.TimelineView = app.base.data.list.view.ViewableList.create(BookListProvider.INSTANCE);
    }
}
