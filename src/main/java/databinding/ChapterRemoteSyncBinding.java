package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.lorrovik.solnoro.R;

/** Holds the views of the remote chapter sync sheet (chapter_remote_sync). */
public final class ChapterRemoteSyncBinding {
    public final LinearLayout root;
    public final View titleLayout;
    public final RecyclerView recyclerView;
    public final View syncButton;

    public ChapterRemoteSyncBinding(View root) {
        this.root = (LinearLayout) root;
        this.titleLayout = root.findViewById(R.id.titleLayout);
        this.recyclerView = root.findViewById(R.id.recyclerView);
        this.syncButton = root.findViewById(R.id.syncButton);
    }

    public static ChapterRemoteSyncBinding inflate(LayoutInflater inflater) {
        return new ChapterRemoteSyncBinding(inflater.inflate(R.layout.chapter_remote_sync, null, false));
    }
}
