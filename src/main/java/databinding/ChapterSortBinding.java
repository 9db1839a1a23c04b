package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.lorrovik.solnoro.R;

/** Holds the views of the chapter sort screen (chapter_sort): the toolbar's frame, the list and its container. */
public final class ChapterSortBinding {
    public final LinearLayout root;
    public final FrameLayout layoutToolbar;
    public final FrameLayout contentLayout;
    public final RecyclerView recyclerView;

    public ChapterSortBinding(View root) {
        this.root = (LinearLayout) root;
        this.layoutToolbar = root.findViewById(R.id.layout_toolbar);
        this.contentLayout = root.findViewById(R.id.content_layout);
        this.recyclerView = root.findViewById(R.id.recycler_view);
    }

    public static ChapterSortBinding inflate(LayoutInflater inflater) {
        return new ChapterSortBinding(inflater.inflate(R.layout.chapter_sort, null, false));
    }
}
