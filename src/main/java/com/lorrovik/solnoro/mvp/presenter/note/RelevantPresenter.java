/*
 * Presenter for the excerpt detail screen. The constructor copies the book, category and content
 * ids and a search keyword from the launching Intent into NoteViewModel4. loadData then reads the
 * content and its category by those ids and combines them for RelevantViewCallback. askQuestion
 * follows the same client check, loading state and coroutine launch as NoteReviewPresenter.lookup
 * and stores the coroutine in job. loadData has to run after construction because it depends on
 * the ids set there.
 */
package com.lorrovik.solnoro.mvp.presenter.note;

import com.lorrovik.solnoro.mvp.presenter.book.RxCallbackAdapter;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelProviders;

import app.ai.LoadingState;
import app.ai.WordLookup;
import app.mvp.RelevantView;
import com.lorrovik.App;
import com.lorrovik.data.repository.ReadingRepository;
import com.lorrovik.openai_sdk.OpenAiClient;
import com.lorrovik.solnoro.ui.note.fragment.RelevantViewActivity;
import com.lorrovik.solnoro.viewmodel.data.ImportSettings;
import com.lorrovik.solnoro.viewmodel.note.NoteViewModel4;
import fragment.ListeningFragmentPresenter;
import app.closeable.CloseableReferenceLeakTracker;
import io.reactivex.Maybe;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Job;
import app.book.edit.IndexedLambda;
import app.network2.StringResources;

/**
 * 摘录详情Activity的Presenter。
 *
 */
public final class RelevantPresenter extends ListeningFragmentPresenter implements RelevantView {

    /**
     * 摘要详情页面的Activity
     */
    public final RelevantViewActivity activity;
    /**
     * 摘录详情的Repository仓库
     */
    public final ReadingRepository repository;
    /**
     * 摘录内容详情页面的ViewModel
     */
    public final NoteViewModel4 viewModel;

    /**
     * 构造方法。
     */
    public RelevantPresenter(RelevantViewActivity activity) {
        this.activity = activity;
        this.repository = new ReadingRepository(App.Companion.getContext());
        this.viewModel = ViewModelProviders.of(activity).get(NoteViewModel4.class);
        // Each extra defaults to 0L when absent, so a missing extra leaves that id at 0.
        this.viewModel.draft.setBookId(activity.getIntent().getLongExtra("bookId", 0L));
        this.viewModel.draft.setCategoryId(activity.getIntent().getLongExtra("categoryId", 0L));
        this.viewModel.draft.setId(activity.getIntent().getLongExtra("categoryContentId", 0L));
        String keyword = activity.getIntent().getStringExtra("keyword");
        // A null keyword becomes the empty string, so searchKeyword is not null right after
        // construction.
        this.viewModel.searchKeyword = keyword == null ? "" : keyword;

    }

    public final void loadData() {
        // Both the content id and the category id come from the draft filled in by the
        // constructor.
        long contentId = this.viewModel.draft.getId();
        Maybe loadContent = this.repository.loadCategoryContentById(contentId);
        Maybe loadInfo = this.repository.getCategoryById(this.viewModel.draft.getCategoryId());
        /**
         * 同时加载摘录内容和分类信息，两者都完成后再组装并提供给视图。
         */
        addDisposable(
                Maybe.zipArray(new CloseableReferenceLeakTracker((io.reactivex.functions.BiFunction<Object, Object, Object>) new IndexedLambda(18)::invoke), loadContent, loadInfo).subscribe(new RxCallbackAdapter(10, new RelevantViewCallback(this, 2)), new RxCallbackAdapter(11, new RelevantViewCallback(this, 3)))
        );

    }

    /**
     * 使用 AI 客户端处理提问；客户端不可用时提示错误。
     */
    public final void askQuestion(WordLookup word) {
        OpenAiClient client = App.aiClient;
        NoteViewModel4 noteViewModel4 = this.viewModel;
        // Only the client's presence is checked; without it the error text is shown on pageData
        // and nothing is launched.
        if (client == null) {
            noteViewModel4.pageData.show(StringResources.getString(2131887707));
            return;
        }
        ImportSettings importSettings = noteViewModel4.pageData;
        LoadingState loadingState = new LoadingState();
        importSettings.selectedOptionState.setValue(loadingState);
        // Launched in the activity's lifecycleScope, so it is cancelled with the activity; each
        // call overwrites job.
        this.job = BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this.activity), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new RelevantContinuation(this, word, null));
    }

    public Job job;
}
