/*
 * Scroll listener for a paged note list. It asks the owning activity's presenter for the next page
 * as the user nears the end, and skips this while a page is loading or once the view model marks
 * the list as ended.
 */
package app.common.ui.widget.decoration;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.main.note.tag.viewmodel.NotesOfTagViewModel;
import com.lorrovik.solnoro.ui.main.activity.note.NotesOfTagActivity;

public abstract class NoteManagerView extends EndlessRecyclerOnScrollListener {

    public LinearLayoutManager layoutManager;

    public NoteManagerView(LinearLayoutManager layoutManager, boolean enable) {
        super(enable);
        this.layoutManager = layoutManager;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);

        int visibleItemCount = layoutManager.getChildCount();
        int totalItemCount = layoutManager.getItemCount();
        int firstVisibleItem = layoutManager.findFirstVisibleItemPosition();

        // Casting this to NotesOfTagActivity.LoadMoreListener means only that subclass works; any
        // other subclass throws ClassCastException here.
        NotesOfTagActivity mInstance = ((NotesOfTagActivity.LoadMoreListener) this).activity;
        if (mInstance.isLoading) {
            return;
        }
        NotesOfTagViewModel viewModel = mInstance.viewModel;
        if (viewModel.isEnd) {
            return;
        }

        // Start loading the next page when the last visible item is within this many items of the end
        int ITEM_APPROACH_BOTTOM = 5;
        // Example: first visible 10, 6 visible, 20 total gives 21 >= 20, so the next page is
        // requested.
        if ((firstVisibleItem + visibleItemCount + ITEM_APPROACH_BOTTOM) >= totalItemCount) {
            // The page counter in the view model is incremented before the request, so it already
            // holds the page being loaded.
            mInstance.presenter.loadPage(++viewModel.page);
        }
    }
}
