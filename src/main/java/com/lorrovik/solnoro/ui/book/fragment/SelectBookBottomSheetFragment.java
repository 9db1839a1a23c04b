/*
 * Shows a full-height bottom sheet where the user filters books by a query and picks one, and the
 * picked book goes out on the "select_edit_note_book" event bus channel instead of being returned
 * to a caller. onCreate reads the "bookId" argument. onCreateView binds the views, creates the
 * presenter, hands it that id, registers it as a lifecycle observer and starts a first load with
 * an empty query. The presenter's results come back through showContent, which refills mBookList,
 * the same list the adapter draws from. onStart sizes the sheet to the display height minus
 * topOffset and expands it.
 */
package com.lorrovik.solnoro.ui.book.fragment;

import android.content.Context;
import android.graphics.Point;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SearchView;

import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lorrovik.BaseApplication;
import com.lorrovik.common.model.vo.Book;
import com.lorrovik.common.utils.UiUtil;
import com.lorrovik.solnoro.R;
import com.lorrovik.solnoro.mvp.contract.book.SelectBookContract;
import com.lorrovik.solnoro.mvp.presenter.book.SelectBookPresenter;
import com.lorrovik.solnoro.ui.book.activity.BookNavigator;
import com.lorrovik.solnoro.ui.book.adapter.SearchBookListAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * @described 从搜索到的图书列表中选择一本图书
 */
public class SelectBookBottomSheetFragment extends BottomSheetDialogFragment implements SelectBookContract.View {

    @BindView(R.id.searchView)
    SearchView searchView;
    @BindView(R.id.rv_book_list)
    RecyclerView rvBookList;

    /**
     * Read from the arguments in onCreate and passed to the presenter before the first load.
     */
    private long mCurrSelectedBookId;
    private Unbinder mUnbinder;
    private SelectBookPresenter mPresenter;
    private SearchBookListAdapter mAdapter;
    /**
     * The same list instance is given to the adapter, so showContent edits it in place and
     * notifies the adapter rather than handing over a new list.
     */
    private final List<Book> mBookList = new ArrayList<>();
    private Context mContext;

    @BindView(R.id.view_holder)
    View viewHolder;
    @BindView(R.id.iv_add_book)
    ImageView mIvAddBook;

    /**
     * Set in onStart only when the sheet container is found. The click handlers call setState on
     * it, so they depend on onStart having run first.
     */
    private BottomSheetBehavior<FrameLayout> mBehavior;

    /**
     * Never changed here, so getHeight always subtracts 0 when a WindowManager is available.
     */
    private int topOffset = 0;

    @Override
    public void onStart() {
        // Keeps the keyboard hidden when the dialog appears, even though initWidget expands the
        // SearchView.
        getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        // Looks up the container that BottomSheetDialog wraps the content in, using the Material
        // library's design_bottom_sheet id.
        FrameLayout bottomSheet = (FrameLayout) ((BottomSheetDialog) getDialog()).getDelegate().findViewById(com.google.android.material.R.id.design_bottom_sheet);
        bottomSheet.setBackgroundColor(getResources().getColor(android.R.color.transparent));
        if (bottomSheet != null) {
            CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) bottomSheet.getLayoutParams();
            // For example, a display 2400 pixels tall with topOffset 0 gives a 2400-pixel sheet.
            layoutParams.height = getHeight();
            mBehavior = BottomSheetBehavior.from(bottomSheet);
            // Opens the sheet fully instead of at its peek height.
            mBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        }
        // The sheet is sized before super.onStart, which is where DialogFragment shows the dialog.
        super.onStart();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Callers must supply arguments. If the "bookId" key is missing, Bundle.getLong returns 0.
        mCurrSelectedBookId = getArguments().getLong("bookId");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_select_book_bottom_sheet, container, false);
        mContext = getContext();
        // Fills the @BindView fields through the generated binding class. It must run before
        // initWidget, which uses those views.
        mUnbinder = ButterKnife.bind(this, view);
        mPresenter = new SelectBookPresenter(BaseApplication.app());
        mPresenter.attachView(this);
        // The id is passed before initEventAndData triggers the first getBooksData call.
        mPresenter.setCurrSelectedBookId(mCurrSelectedBookId);
        // Lets the presenter receive this fragment's lifecycle events.
        getLifecycle().addObserver(mPresenter);
        initWidget(view);
        // Runs after initWidget because it registers listeners on mAdapter, which initWidget
        // creates.
        initEventAndData();
        return view;
    }

    private void initWidget(View rootView) {
        ViewGroup.LayoutParams layoutParams = viewHolder.getLayoutParams();
        // Makes the spacer view exactly as tall as the status bar.
        layoutParams.height = UiUtil.getStatusbarHeight(BaseApplication.app());
        viewHolder.setLayoutParams(layoutParams);

        mAdapter = new SearchBookListAdapter(R.layout.item_rv_search_book, mBookList);
        rvBookList.setLayoutManager(new LinearLayoutManager(mContext));
        DividerItemDecoration itemDecoration = new DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL);
        itemDecoration.setDrawable(getResources().getDrawable(R.drawable.item_divider_black, null));
        rvBookList.addItemDecoration(itemDecoration);
        rvBookList.setAdapter(mAdapter);

        // Expands the search field at once. The posted clearFocus runs after layout, so the field
        // does not keep focus.
        searchView.onActionViewExpanded();
        searchView.post(() -> {
            searchView.clearFocus();
        });

    }

    private void initEventAndData() {
        // Loads the list before the user types anything.
        mPresenter.getBooksData("");
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // The adapter receives the query word as well as the new results.
                mAdapter.setQueryWord(query);
                mPresenter.getBooksData(query);
                return true;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Every text change starts a new presenter query. Returning true marks the event
                // as handled.
                mAdapter.setQueryWord(newText);
                mPresenter.getBooksData(newText);
                return true;
            }
        });

        // Hides the sheet, then posts the tapped book to subscribers of "select_edit_note_book".
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            mBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
            Book book = (Book) adapter.getData().get(position);
            LiveEventBus
                    .get("select_edit_note_book", Book.class)
                    .post(book);
        });

        mIvAddBook.setOnClickListener(v -> {
            BookNavigator.startAddBookToGroup(mContext, 0);
            // Posts true on "is_add_book_for_edit_note" after the add-book screen is started and
            // before the sheet hides.
            LiveEventBus
                    .get("is_add_book_for_edit_note", Boolean.class)
                    .post(true);
            mBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
        });

    }

    public int getTopOffset() {
        return topOffset;
    }


    /**
     * Returns the display height minus topOffset. It falls back to 2140 when there is no context
     * or no WindowManager.
     */
    private int getHeight() {
        if (getContext() == null) {
            return 2140;
        }
        WindowManager wm = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
        Point outPoint = new Point();
        if (wm != null) {
            wm.getDefaultDisplay().getSize(outPoint);
            return outPoint.y - getTopOffset();
        } else {
            // 默认高度
            return 2140;
        }
    }

    /**
     * Returns null until onStart has found the sheet container.
     */
    public BottomSheetBehavior<FrameLayout> getBehavior() {
        return mBehavior;
    }

    @Override
    public void onDestroyView() {
        // After unbind, the bound view fields are null.
        mUnbinder.unbind();
        super.onDestroyView();
    }

    /**
     * The loading, empty, error and night-mode callbacks from the contract have empty bodies, so
     * presenter calls to them show nothing.
     */
    @Override
    public void startLoading() {

    }

    @Override
    public void finishLoading() {

    }

    @Override
    public void pageEmpty() {

    }

    @Override
    public void showErrorMsg(String msg) {

    }

    @Override
    public void useNightMode(boolean isNightMode) {

    }

    @Override
    public void showContent(List<Book> bookList) {
        Log.i("wk", "bookList size: " + bookList.size());
        // Clearing and then adding refills the adapter's own list. notifyDataSetChanged then
        // redraws every row.
        mBookList.clear();
        mBookList.addAll(bookList);
        mAdapter.notifyDataSetChanged();
    }

}
