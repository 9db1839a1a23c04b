package viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.lorrovik.solnoro.R;

/** Holds the views of the search screen's review page (SearchReviewListFragment): its list. */
public final class FragmentSearchReviewListBinding {
    public final FrameLayout root;
    public final RecyclerView rvSearchReviewList;

    public FragmentSearchReviewListBinding(View root) {
        this.root = (FrameLayout) root;
        this.rvSearchReviewList = root.findViewById(R.id.rvSearchReviewList);
    }

    public static FragmentSearchReviewListBinding inflate(LayoutInflater inflater) {
        return new FragmentSearchReviewListBinding(inflater.inflate(R.layout.fragment_search_review_list, null, false));
    }
}
