/*
 * Presenter for the note review screen. The constructor copies the review id, book id and keyword
 * from the launching Intent into NoteReviewViewModel2. It then subscribes to the book stream for
 * that review id, and LookupCallback handles both the results and the errors. lookup publishes a
 * loading state to the view model and starts an AI request as a coroutine tied to the activity
 * lifecycle, keeping the running Job in job.
 */
package com.lorrovik.solnoro.mvp.presenter.note;

import com.lorrovik.solnoro.mvp.presenter.book.RxCallbackAdapter;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelProviders;

import app.ai.LoadingState;
import app.ai.WordLookup;
import com.lorrovik.App;
import com.lorrovik.data.repository.BookRepository4;
import com.lorrovik.openai_sdk.OpenAiClient;
import com.lorrovik.solnoro.ui.note.fragment.ReviewViewActivity;
import com.lorrovik.solnoro.viewmodel.data.ImportSettings;
import com.lorrovik.solnoro.viewmodel.note.NoteReviewViewModel2;
import fragment.ListeningFragmentPresenter;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Job;
import app.network2.StringResources;
import io.reactivex.Maybe;

/**
 * 笔记回顾的Presenter。
 *
 */
public final class NoteReviewPresenter extends ListeningFragmentPresenter {

    /**
     * 笔记回顾页面的Activity
     */
    public final ReviewViewActivity activity;
    /**
     * 当前笔记回顾的ViewModel
     */
    public final NoteReviewViewModel2 viewModel;
    /**
     * Built once per presenter from the application context, not from the activity.
     */
    public final BookRepository4 bookRepository;

    public NoteReviewPresenter(ReviewViewActivity activity) {
        this.activity = activity;
        this.viewModel = ViewModelProviders.of(activity).get(NoteReviewViewModel2.class);
        this.bookRepository = new BookRepository4(App.Companion.getContext());
        // Missing extras fall back to 0L, so a launch without reviewId or bookId leaves both ids
        // at 0.
        viewModel.setReviewId(activity.getIntent().getLongExtra("reviewId", 0L));
        viewModel.setBookId(activity.getIntent().getLongExtra("bookId", 0L));
        String keyword = activity.getIntent().getStringExtra("keyword");
        viewModel.setContent(keyword == null ? "" : keyword);

        // 根据回顾 ID 加载数据，并把结果和错误交给对应的回调处理
        Maybe observeBook = bookRepository.observeBook(viewModel.getReviewId());

        // Success goes to LookupCallback index 0 and errors to index 1, each wrapped in an
        // RxCallbackAdapter tagged 12 or 13; the subscription is handed to addDisposable.
        addDisposable(observeBook.subscribe(new RxCallbackAdapter(12, new LookupCallback(this, 0)), new RxCallbackAdapter(13, new LookupCallback(this, 1))));

    }

    /**
     * 使用 AI 客户端处理提问；客户端不可用时提示错误。
     */
    public final void lookup(WordLookup word) {
        OpenAiClient client = App.aiClient;
        NoteReviewViewModel2 noteReviewViewModel2 = this.viewModel;
        // Only the presence of the client is checked; on null the error text is shown and neither
        // a loading state nor a coroutine is started.
        if (client == null) {
            noteReviewViewModel2.getMessages().show(StringResources.getString(2131887707));
            return;
        }
        ImportSettings importSettings = noteReviewViewModel2.getMessages();
        LoadingState loadingState = new LoadingState();
        importSettings.selectedOptionState.setValue(loadingState);
        // The coroutine runs in the activity's lifecycleScope, so it is cancelled when the
        // activity is destroyed; a later call replaces the stored job reference.
        this.job = BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this.activity), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new LookupContinuation(this, word, null));
    }

    public Job job;
}
