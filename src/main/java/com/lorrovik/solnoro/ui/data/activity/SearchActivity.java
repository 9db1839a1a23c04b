/*
 * Searches local data only when the user submits a query and shows the results as sectioned rows
 * of books and notes. Tapping a book posts it on "book_info" and opens NoteListActivity. Tapping
 * any other row treats it as a NoteWidthBook: it is posted on "note" and the note viewer opens
 * with just that note's id. An "add_new_book_notify" event runs the current query again. Results
 * arrive through showContent, which refills the list the adapter was built on.
 */
package com.lorrovik.solnoro.ui.data.activity;

import android.app.Activity;
import android.content.Intent;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lorrovik.common.base.BaseActivity;
import com.lorrovik.common.model.vo.Book;
import com.lorrovik.common.model.vo.Note;
import com.lorrovik.common.model.vo.search.ISearchData;
import com.lorrovik.common.model.vo.search.NoteWidthBook;
import com.lorrovik.common.model.vo.search.SearchDataSection;
import com.lorrovik.common.utils.LiveEventBusUtil;
import com.lorrovik.common.widget.recycler.MyLinearLayoutManager;
import com.lorrovik.solnoro.R;
import com.lorrovik.solnoro.mvp.contract.data.SearchContract;
import com.lorrovik.solnoro.mvp.presenter.data.SearchPresenter;
import com.lorrovik.solnoro.ui.data.adapter.SearchDataListAdapter;
import com.lorrovik.solnoro.ui.note.activity.NoteListActivity;
import com.lorrovik.solnoro.ui.note.activity.NoteViewActivity;

import java.util.ArrayList;
import java.util.List;

public class SearchActivity extends BaseActivity<SearchPresenter> implements
        SearchContract.View {

    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.rv_search_datas)
    RecyclerView mRvSearchDatas;
    @BindView(R.id.search_view)
    SearchView mSearchView;
    /**
     * Shared with the adapter, so showContent refills it in place.
     */
    private List<SearchDataSection> mSectionList = new ArrayList<>();
    private SearchDataListAdapter mAdapter;

    public static void start(Activity activity) {
        Intent intent = new Intent(activity, SearchActivity.class);
        activity.startActivity(intent);
    }

    /**
     * Field initializers run before this constructor body, so mSectionList is already non-null
     * when the adapter receives it.
     */
    public SearchActivity() {
        mAdapter = new SearchDataListAdapter(R.layout.item_rv_search_note_with_book,
                R.layout.item_rv_section_head_search_note_with_book,
                mSectionList);
    }

    @Override
    protected void createPresenter() {
        mPresenter = new SearchPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_search;
    }

    @Override
    public void initWidget() {
        super.initWidget();
        setupToolBar(mToolbar, getString(R.string.text_search));
        mRvSearchDatas.setLayoutManager(new MyLinearLayoutManager(mContext));
        DividerItemDecoration itemDecoration = new DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL);
        itemDecoration.setDrawable(getResources().getDrawable(R.drawable.item_divider_black, null));
        mRvSearchDatas.addItemDecoration(itemDecoration);
        mRvSearchDatas.setAdapter(mAdapter);
    }

    @Override
    protected void initEventAndData() {
        super.initEventAndData();
        mSearchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Searching starts only on submit. The adapter is then given the submitted word.
                mPresenter.search(query);
                mAdapter.setQueryWord(query);
                return true;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Returning false leaves typing to SearchView's default handling, so typing does
                // not trigger a search.
                return false;
            }
        });

        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            SearchDataSection section = (SearchDataSection) adapter.getData().get(position);
            // Taps on section header rows do nothing.
            if (!section.isHeader) {
                ISearchData t = section.t;
                // 点击的是图书项
                if (t instanceof Book) {
                    LiveEventBusUtil.post("book_info", (Book) t);
                    NoteListActivity.start(mContext);
                } else {
                    NoteWidthBook noteWidthBook = (NoteWidthBook) t;
                    // NoteWidthBook is posted on a channel typed as Note.
                    LiveEventBus.get("note", Note.class).post(noteWidthBook);
                    // Opens the viewer on a one-element list holding this note's id, starting at
                    // position 0.
                    util.NoteViewLauncher.INSTANCE.startNoteViewList(mContext, java.util.Collections.singletonList(noteWidthBook.getId()), 0);
                }
            }
        });

        // 监听添加新书的事件，并刷新数据
        LiveEventBus
                .get("add_new_book_notify", Long.class)
                .observe(this, aLong -> {
                    // Re-runs the text currently in the field, trimmed. For example, "  dune "
                    // becomes "dune".
                    mPresenter.search(mSearchView.getQuery().toString().trim());
                });

    }

    @Override
    public void showContent(List<SearchDataSection> sectionList) {
        mSectionList.clear();
        mSectionList.addAll(sectionList);
        mAdapter.notifyDataSetChanged();
        // The empty-state view is set up again after every result set.
        setupEmptyView(mAdapter, R.drawable.ic_search_empty, getString(R.string.text_empty_local_search));
    }
}
