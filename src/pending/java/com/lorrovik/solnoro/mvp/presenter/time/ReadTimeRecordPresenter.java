package com.lorrovik.solnoro.mvp.presenter.time;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.LifecycleOwnerKt;

import org.jetbrains.annotations.NotNull;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

import com.lorrovik.App;
import com.lorrovik.common.base.RxPresenter;

import app.common.lifecycle.viewmodel.ViewModelLoader;
import app.core.data.repository.BookRepository;
import app.core.data.repository.ReadTimingSync;
import app.core.mvp.contract.base.IPresenter;
import app.core.ui.view.time.record.ReadTimeRecordView;
import app.core.ui.viewmodel.time.ReadTimeRecordViewModel;

/**
 * @desc : 阅读计时记录
 */
public final class ReadTimeRecordPresenter extends RxPresenter<ReadTimeRecordView>
        implements IPresenter {

    public final AppCompatActivity activity;
    public final ReadTimeRecordViewModel viewModel;
    public final ReadTimingSync timeRecordHelper;
    public final BookRepository recordStore;

    public ReadTimeRecordPresenter(@NotNull AppCompatActivity activity) {
        super();
        this.activity = activity;
        // Loaded from this.activity, so the activity must be assigned first.
        this.viewModel = (ReadTimeRecordViewModel) ViewModelLoader.load(this.activity, ReadTimeRecordViewModel.class,
                "of(activity).get(ReadTim\u2026ordViewModel::class.java)");
        // Both helpers are built from the application context rather than the activity.
        this.timeRecordHelper = new ReadTimingSync(App.AppComponentHolder.getAppContext());
        this.recordStore = new BookRepository(App.AppComponentHolder.getAppContext());
    }

    /**
     * Must run after construction because it writes into viewModel; missing extras give bookId 0,
     * readTimeRecordId 0 and recordType 2.
     */
    public static final void initArguments(ReadTimeRecordPresenter presenter) {
        // 阅读的书籍id
        presenter.viewModel.bookId = presenter.activity.getIntent().getLongExtra("bookId", 0);
        // 阅读时间记录id
        presenter.viewModel.readTimeRecordId = presenter.activity.getIntent().getLongExtra("readTimeRecordId", 0);
        // 阅读时间记录操作的类型
        presenter.viewModel.recordType = presenter.activity.getIntent().getIntExtra("recordType", 2);
    }

    public void launchTask() {
        // Launched in the activity's lifecycle scope, so it is cancelled when the activity is
        // destroyed.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this.activity),
                EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new Function2<CoroutineScope, Continuation<? super Unit>, Object>() {
                    @Override
                    public Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
                        return null;
                    }
                });

    }


}
