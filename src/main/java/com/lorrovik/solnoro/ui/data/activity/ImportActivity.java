package com.lorrovik.solnoro.ui.data.activity;

import app.data.source.DataSource;
import app.observer2.ImportBookListRequest;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import com.lorrovik.solnoro.mvp.presenter.data.ImportPresenter;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import androidx.lifecycle.Observer;
import app.common.data.helper.impl.DataHelper;
import com.lorrovik.common.model.vo.Book;
import com.lorrovik.common.base.activity.BaseActivity;
import app.common.ui.base.widget.ViewHelper;
import kotlin.jvm.internal.DefaultConstructorMarker;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lorrovik.common.utils.event.EventDispatcher;
import com.lorrovik.common.utils.event.EventHelper;
import com.lorrovik.solnoro.R;
import com.lorrovik.solnoro.mvp.contract.data.ImportContract;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * @desc 数据导入主界面
 */
public final class ImportActivity extends BaseActivity<ImportPresenter> implements ImportContract.View {

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }
    }

    public static final ImportActivity.Companion Companion;
    public DataSource dataSource;
    public DataHelper dataHelper;
    public ViewHelper viewHelper;
    public Map<Integer, View> viewCache;

    static {
        // Built once when the class loads; the constructor ignores its marker, so null is
        // accepted.
        Companion = new ImportActivity.Companion(null);
    }

    public ImportActivity() {
        super();
        // Starts empty and is set per instance, so it is never null once construction finishes.
        viewCache = new LinkedHashMap<>();
    }

    /**
     * Opens the import hub on the books a source loaded (the LifeWeek import's list): they are posted on "books", as
     * FileLoadActivity posts its clippings, and the hub imports them whole. source names the data source.
     */
    public static void start(Context context, List<?> books, int source) {
        LiveEventBus.get("books").post(new ArrayList<>(books));
        context.startActivity(new Intent(context, ImportActivity.class));
    }

    /** The older Java listener's accessor (app/imports/api/task/ImportClickListener): the info row's click. */
    public static void onImportClick(ImportActivity activity, View view) {
        new ImportInfoClickListener(activity).onClick(view);
    }

    // Static accessor for the activity's view helper.
    public static final ViewHelper getViewHelper(ImportActivity activity) {
        // A null activity throws NullPointerException here.
        return activity.viewHelper;
    }


    public static final class ImportModule {

        public ImportModule(DefaultConstructorMarker marker) {

        }

    }

    private final Observer<List> booksObserver = new Observer<List>() {
        @Override
        public void onChanged(List books) {
            LiveEventBus.get("books", List.class).removeObserver(this);
            LiveEventBus.get("books").post(new ArrayList<Book>());
            for (Object book : books) {
                ((Book) book).selectAllNotes();
            }
            mPresenter.importNotesToDb(books);
        }
    };

    // The book list a source hands to the import list (AppHelper.startImportBookList: the SSF import's parsed books) is
    // imported whole in the same way.
    private final Observer<ImportBookListRequest> bookListObserver = new Observer<ImportBookListRequest>() {
        @Override
        public void onChanged(ImportBookListRequest request) {
            // The emptied request left behind by an earlier import carries nothing to take.
            if (request.getBooks().isEmpty()) {
                return;
            }
            LiveEventBus.get("action_import_book_list", ImportBookListRequest.class).removeObserver(this);
            LiveEventBus.get("books", List.class).removeObserver(booksObserver);
            LiveEventBus.get("action_import_book_list").post(new ImportBookListRequest(new ArrayList<Book>(), 0, false, false));
            booksObserver.onChanged(request.getBooks());
        }
    };

    @Override
    protected void onDestroy() {
        LiveEventBus.get("action_import_book_list", ImportBookListRequest.class).removeObserver(bookListObserver);
        // Nothing was posted while this screen was open: its observer goes with it.
        LiveEventBus.get("books", List.class).removeObserver(booksObserver);
        super.onDestroy();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_import;
    }

    @Override
    public void initData() {
        EventHelper.postDefault(EventHelper.INSTANCE, null, 0, 0, 7);
        // The screen closes right after posting, so once initData runs this activity stays open
        // only until finish takes effect.
        finish();
    }

    @Override
    public void initEvent() {
        //监听当前选中条目的变化，交给监听器处理
        Function2<Integer, Integer, Unit> currentItemSelectedListener = new CurrentItemSelectedListener(this);
        // The subscription is bound to this activity's lifecycle, so selection updates stop
        // reaching the listener once it is destroyed.
        LiveEventBus
                .get("action_current_item_selected_info", Pair.class)
                .observe(this, it -> EventDispatcher.dispatch(currentItemSelectedListener, it));
        g1(R.id.importInfoContainer).setOnClickListener(new ImportInfoClickListener(this));
        // The books a source posted on "books" before opening this screen (FileLoadActivity's Kindle
        // clippings) are imported whole: the hub closes as it opens and shows no list to choose from.
        LiveEventBus.get("books", List.class).observeStickyForever(booksObserver);
        LiveEventBus.get("action_import_book_list", ImportBookListRequest.class).observeStickyForever(bookListObserver);


    }

    // The hub has nothing of its own to show for an import's outcome: it closes, as it does once
    // initData has posted; a finished import is announced to the screens that wait for it.
    @Override
    public void importNotesSuccess() {
        LiveEventBus.get("kindle_note_import_success_notify").post(true);
        finish();
    }

    @Override
    public void importNotesEmpty() {
        finish();
    }

    @Override
    protected void createPresenter() {
        mPresenter = new ImportPresenter();
    }

    /** The view of this id in the layout, looked up once and then kept in viewCache. */
    public View g1(int id) {
        View view = viewCache.get(id);
        if (view == null) {
            view = findViewById(id);
            if (view != null) {
                viewCache.put(id, view);
            }
        }
        return view;
    }
}
