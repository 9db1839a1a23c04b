package com.lorrovik.solnoro.mvp.presenter.book;

import solnoro.core.data.repository.ReviewArgs;
import solnoro.core.data.repository.BookRepository;
import solnoro.core.data.repository.NoteHelper;

import com.lorrovik.App;
import com.lorrovik.common.base.RxPresenter;

import androidx.lifecycle.ViewModelProviders;
import com.lorrovik.solnoro.viewmodel.book.ReviewEditViewModel;
import com.lorrovik.solnoro.mvp.presenter.book.BookInfoView;
import com.lorrovik.solnoro.mvp.presenter.book.ReadRecord;
import solnoro.core.ui.base.mvp.view.CategoryContentDao;

/**
 * Presenter for editing a book review, built from the hosting activity's Intent and view model.
 */
public final class ReviewEditPresenter extends RxPresenter<CategoryContentDao> implements ReadRecord {
    public final BookInfoView activity;
    public final ReviewEditViewModel viewModel;
    public final ReviewArgs dataSource;
    public final BookRepository planLazy;

    public ReviewEditPresenter(BookInfoView activity) {
        super();
        this.activity = activity;
        // Scoped to the activity, so the view model outlives configuration changes and is shared
        // with other users of that activity.
        this.viewModel = ViewModelProviders.of(activity).get(ReviewEditViewModel.class);
        this.dataSource = new ReviewArgs(App.Companion.getAppComponent());
        // 仅创建实例，结果未被保留
        new NoteHelper(App.Companion.getAppComponent());
        this.planLazy = new BookRepository(App.Companion.getAppComponent());
        // 从启动的 Intent 中读取书评 id 和书籍 id
        this.viewModel.reviewId = activity.getIntent().getLongExtra("reviewId", 0L);
        // A missing extra leaves the id at 0L, and nothing here rejects that value.
        viewModel.bookId = activity.getIntent().getLongExtra("bookId", 0L);
    }

    // 通知视图，并用当前书评内容的副本更新视图模型中保存的内容
    public static final void onReviewSaved(ReviewEditPresenter presenter) {
        // Each pass runs the case picked by the hash of this state; the loop ends only when the
        // state reaches the case that returns.
        String state = "\u06d6\u06d9\u06e6\u06d8\u06d9\u06ec\u06ec\u06d7\u06d6\u06e8\u06d8\u06d7\u06d6\u06e5\u06e6\u06dc\u06e5\u06d8\u06d6\u06ec\u06d9\u06e8\u06da\u06d9\u06d8\u06e8\u06e7\u06ec\u06d7\u06e6\u06e5\u06e4\u06d9\u06d9\u06d8\u06e5\u06d8\u06e0\u06e7\u06e1";
        // Stays null until its case assigns it from the presenter, so the case that reads it must
        // run after that one.
        ReviewEditViewModel viewModel = null;
        while (true) {
            switch (state.hashCode() ^ 0x291 ^ 0x2c7 ^ 0x66 ^ 0x33c384c0) {
                case -1649353380:
                    // Stores a copy of the current review as the saved original, so later edits
                    // are compared against what was just saved, provided copy() returns a separate
                    // object.
                    viewModel.setOriginalReview(viewModel.getReview().copy());
                    state = "\u06e6\u06e0\u06ec\u06eb\u06e0\u06e7\u06db\u06e1\u06e8\u06d8\u06e0\u06e8\u06ec\u06d8\u06d8\u06dc\u06d8\u06e2\u06df\u06dc\u06e7\u06d7\u06e1\u06d8\u06d8\u06d9\u06e1\u06db\u06e0\u06d6\u06d8\u06e5\u06e6\u06e6\u06d8\u06e0\u06df\u06d9\u06ec\u06da\u06e6\u06d8\u06d6\u06d8\u06e7\u06e8\u06e2\u06dc\u06e5\u06d6\u06dc\u06d9\u06e0\u06e5";
                    break;
                case -1597294222:
                    return;
                case -1192814988:
                    viewModel = presenter.viewModel;
                    state = "\u06d6\u06e4\u06df\u06e7\u06df\u06dc\u06d8\u06ec\u06da\u06e2\u06d6\u06db\u06da\u06e7\u06e5\u06e1\u06d8\u06e7\u06db\u06e8\u06d8\u06ec\u06e5\u06e8\u06d8\u06d9\u06dc\u06ec\u06d9\u06ec\u06e8\u06e6\u06e2\u06dc\u06df\u06e8\u06e5\u06e5\u06e1\u06d8";
                    break;
                case 499585308:
                    presenter.view.onSaveSuccess();
                    state = "\u06dc\u06dc\u06d8\u06d8\u06eb\u06e4\u06e0\u06db\u06e8\u06d9\u06e7\u06df\u06d9\u06e1\u06e1\u06d7\u06e5\u06e2\u06da\u06d6\u06eb\u06e4\u06e8\u06d6\u06e7\u06d8\u06e8\u06e4\u06db\u06e7\u06dc\u06e4\u06ec\u06df\u06df\u06e2\u06e4\u06dc\u06df\u06e4\u06e5\u06d8\u06d7\u06ec\u06d9";
                    break;
                case 1886621090:
                    state = "\u06d9\u06da\u06db\u06d8\u06e2\u06e5\u06ec\u06eb\u06df\u06dc\u06e1\u06df\u06e7\u06dc\u06e2\u06dc\u06e1\u06e6\u06df\u06d7\u06df\u06e1\u06e1\u06e0\u06eb\u06d9\u06d9\u06e1\u06e6\u06d6\u06d8\u06e0\u06dc\u06df\u06eb\u06e2\u06e5\u06d8\u06e5\u06e4\u06d7\u06d6\u06e1\u06ec\u06db\u06e6\u06e1\u06eb\u06e5\u06d8\u06e1\u06e0\u06e8\u06d8\u06dc\u06e2\u06e1";
                    break;
                case 1987372232:
                    state = "\u06da\u06e8\u06d6\u06d8\u06dc\u06eb\u06da\u06d6\u06e1\u06e8\u06d8\u06e2\u06eb\u06da\u06e4\u06da\u06ec\u06e8\u06eb\u06dc\u06d8\u06e8\u06d7\u06e2\u06da\u06e6\u06db\u06df\u06d8\u06e5\u06e2\u06e0\u06e8\u06d8";
                    break;
                default:
                    continue;
            }
        }
    }
}
