package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.lorrovik.solnoro.R;

/** Holds the views of the search screen's book page (SearchBookListFragment): its list. */
public final class FragmentSearchBookListBinding {
    public final FrameLayout root;
    public final RecyclerView rvSearchBookList;

    public FragmentSearchBookListBinding(View root) {
        this.root = (FrameLayout) root;
        this.rvSearchBookList = root.findViewById(R.id.rvSearchBookList);
    }

    public static FragmentSearchBookListBinding inflate(LayoutInflater inflater) {
        return new FragmentSearchBookListBinding(inflater.inflate(R.layout.fragment_search_book_list, null, false));
    }
}
