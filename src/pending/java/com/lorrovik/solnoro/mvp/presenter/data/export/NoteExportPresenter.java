/*
 * Checks the export settings and, if they pass, starts an export coroutine tied to the activity's
 * lifecycle. The constructor stores the activity, sets up a lazily resolved view model and a lazy
 * value from ExportTaskFactory, and builds a repository from the app context. exportNotes first
 * needs at least one repository content flag set, then checks the tokens that the view model's
 * export type requires, showing a toast and returning at the first failure.
 */
package com.lorrovik.solnoro.mvp.presenter.data.export;

import androidx.lifecycle.LifecycleOwnerKt;

import app.ui.export.ExportActivity;
import com.lorrovik.App;
import com.lorrovik.common.base.RxPresenter;
import com.lorrovik.core.contract.export.NoteExportContract;
import com.lorrovik.core.repository.export.NoteExportRepository;
import com.lorrovik.solnoro.data.export.viewmodel.NoteExportViewModel;
import com.lorrovik.solnoro.ui.data.common.ExportNotesTask;
import com.lorrovik.solnoro.mvp.data.export.view.NoteExportView;
import com.shared.core.kotlin.helper.KotlinCalls;
import com.solnoro.lifecycle.viewmodel.ViewModelHelper;

import kotlin.Lazy;
import kotlin.Pair;
import kotlin.text.StringsKt;
import kotlinx.coroutines.Job;

/**
 * @desc  : Presenter - 数据导出/导入
 */
public final class NoteExportPresenter extends RxPresenter<NoteExportView> implements NoteExportContract {
    /**
     * Overwritten by each exportNotes call that passes validation.
     */
    public Job exportJob;
    public final ExportActivity activity;
    public final Lazy dataLazy;
    public final Lazy exportLazy;
    public final NoteExportRepository repository;

    public NoteExportPresenter(ExportActivity activity) {
        super();
        this.activity = activity;
        // Resolved only on first access, so each later getViewModel call returns the same
        // activity-scoped instance.
        this.dataLazy = KotlinCalls.lazy(() -> ViewModelHelper.get(this.activity, NoteExportViewModel.class,
                "of(activity).get(NoteExportViewModel::class.java)"));
        this.exportLazy = KotlinCalls.lazy(ExportTaskFactory.INSTANCE);
        this.repository = NoteExportRepository.Companion.createExportRepository(App.appComponent.getContext());
    }

    public final NoteExportViewModel getViewModel() {
        return (NoteExportViewModel) this.dataLazy.getValue();
    }

    @Override
    public void exportNotes() {
        // At least one kind of content has to be selected for export
        if (!this.repository.isExportNotes() && !this.repository.isExportReviews()
                && !this.repository.isExportBookInfo()) {
            mView.showToast("导出内容请至少选择一项");
            return;
        }
        NoteExportViewModel viewModel = getViewModel();

        // Check the settings required by the selected export type
        Pair<Boolean, String> checkResult = null;
        // A null type skips both checks: type 0 with a blank integrationToken gives the first
        // message, and with a token present but a blank pageId gives the second.
        Integer exportType = (Integer) viewModel.getExportType().getValue();
        if (exportType != null && exportType.intValue() == 0) {
            if (StringsKt.isBlank(viewModel.integrationToken)) {
                checkResult = new Pair<>(Boolean.FALSE, "导出前请先填写 integration token");
            } else if (StringsKt.isBlank(viewModel.pageId)) {
                checkResult = new Pair<>(Boolean.FALSE, "导出前请先填写 page id");
            }
        }
        // Still null here means the type-0 checks passed or did not apply, so the type is read
        // again for the access-token check.
        if (checkResult == null) {
            exportType = (Integer) viewModel.getExportType().getValue();
            // Any other type, or type 2 with a non-blank accessToken, passes with an empty
            // message.
            if (exportType != null && exportType.intValue() == 2 && StringsKt.isBlank(viewModel.accessToken)) {
                checkResult = new Pair<>(Boolean.FALSE, "导入前请先填写 access token ");
            } else {
                checkResult = new Pair<>(Boolean.TRUE, "");
            }
        }
        if (!checkResult.getFirst().booleanValue()) {
            mView.showToast(checkResult.getSecond());
            return;
        }
        // The lifecycle scope cancels this job when the activity is destroyed.
        this.exportJob = KotlinCalls.launch(LifecycleOwnerKt.getLifecycleScope(this.activity),
                null, null, new ExportNotesTask(this, null), 3, null);
    }
}
