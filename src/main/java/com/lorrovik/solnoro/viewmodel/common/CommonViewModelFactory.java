/*
 * Builds one object per call, chosen by the integer fixed at construction. Most cases give a fresh
 * MutableLiveData, some with a starting value; others give repositories bound to the App instance,
 * an export menu list, a settings helper, or a snapshot of backup and login state. The factory
 * keeps nothing but type, so each invoke call builds anew. SyncViewModel hands a type-0 instance
 * to kotlin's lazy, so that holder is made on the first read of repository and reused after.
 */
package com.lorrovik.solnoro.viewmodel.common;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.lorrovik.App;
import com.lorrovik.data.repository.BackupServerRepository;
import com.lorrovik.data.repository.LifeWeekRepository;
import com.lorrovik.data.repository.NoteRepository3;
import com.lorrovik.data.repository.TagRepository;
import com.lorrovik.solnoro.ui.data.activity.import_note.weread.WeReadImportAuthActivity;
import com.lorrovik.solnoro.viewmodel.data.export.ExcerptExportViewModel;
import com.lorrovik.solnoro.viewmodel.main.personal.PersonalLoadInput;

import function.Provider;
import notes.model.NoteSourceType;
import com.lorrovik.common.helper.setting.SpSettingHelper;
import app.text.EmptyConsumer;
import app.network2.AppUtils;

public final class CommonViewModelFactory implements Provider {
    public final int type;

    public CommonViewModelFactory(int type) {
        this.type = type;
    }

    /**
     * The view model argument is not stored; only type changes what invoke returns.
     */
    public CommonViewModelFactory(ViewModel viewModel, int type) {
        this.type = type;
    }

    // Creates the value selected by type.
    @Override // function.Provider
    public final Object invoke() {
        // Types 0, 1, 4 to 9, 12, 15, 16, 18, 23 and 24 all yield an empty MutableLiveData whose
        // value is null until set, so a caller must know which type it asked for before casting
        // the result.
        switch (this.type) {
            case 0:
                return new MutableLiveData();
            case 1:
                return new MutableLiveData();
            case 2:
                return new MutableLiveData(Boolean.FALSE);
            case 3:
                // The repository cases (3, 20, 21 and 25 to 28) each build a new repository from
                // the application instance on every call.
                return new LifeWeekRepository(App.Companion.getInstance());
            case 4:
                return new MutableLiveData();
            case 5:
                return new MutableLiveData();
            case 6:
                return new MutableLiveData();
            case 7:
                return new MutableLiveData();
            case 8:
                return new MutableLiveData();
            case 9:
                return new MutableLiveData();
            case 10:
                // Starts in the LOADING import state rather than null.
                return new MutableLiveData(WeReadImportAuthActivity.ImportState.LOADING);
            case 11:
                return new MutableLiveData(0);
            case 12:
                return new MutableLiveData();
            case 13:
                // Lists eight export targets in a fixed order, with YUQUE first, and case 17
                // builds an identical list. The numeric arguments go to createMenuItem unchanged.
                return kotlin.collections.CollectionsKt.listOf(ExcerptExportViewModel.Companion.createMenuItem(NoteSourceType.YUQUE, 2131231442, "语雀"), ExcerptExportViewModel.Companion.createMenuItem(NoteSourceType.NOTION, 2131231231, "Notion"), ExcerptExportViewModel.Companion.createMenuItem(NoteSourceType.ONENOTE, 2131231234, "OneNote"), ExcerptExportViewModel.Companion.createMenuItem(NoteSourceType.SIYUAN, 2131231353, "思源笔记"), ExcerptExportViewModel.Companion.createMenuItem(NoteSourceType.OBSIDIAN, 2131231232, "Obsidian"), ExcerptExportViewModel.Companion.createMenuItem(NoteSourceType.PDF, 2131231262, "PDF"), ExcerptExportViewModel.Companion.createMenuItem(NoteSourceType.MARKDOWN, 2131231206, "Markdown"), ExcerptExportViewModel.Companion.createMenuItem(NoteSourceType.TEXT, 2131231375, "纯文本"));
            case 14:
                // Starts with YUQUE's persisted id as an Integer, the same target that heads the
                // lists of cases 13 and 17.
                return new MutableLiveData(Integer.valueOf(NoteSourceType.YUQUE.getPersistedId()));
            case 15:
                return new MutableLiveData();
            case 16:
                return new MutableLiveData();
            case 17:
                return kotlin.collections.CollectionsKt.listOf(ExcerptExportViewModel.Companion.createMenuItem(NoteSourceType.YUQUE, 2131231442, "语雀"), ExcerptExportViewModel.Companion.createMenuItem(NoteSourceType.NOTION, 2131231231, "Notion"), ExcerptExportViewModel.Companion.createMenuItem(NoteSourceType.ONENOTE, 2131231234, "OneNote"), ExcerptExportViewModel.Companion.createMenuItem(NoteSourceType.SIYUAN, 2131231353, "思源笔记"), ExcerptExportViewModel.Companion.createMenuItem(NoteSourceType.OBSIDIAN, 2131231232, "Obsidian"), ExcerptExportViewModel.Companion.createMenuItem(NoteSourceType.PDF, 2131231262, "PDF"), ExcerptExportViewModel.Companion.createMenuItem(NoteSourceType.MARKDOWN, 2131231206, "Markdown"), ExcerptExportViewModel.Companion.createMenuItem(NoteSourceType.TEXT, 2131231375, "纯文本"));
            case 18:
                return new MutableLiveData();
            case 19:
                // Unlike its neighbours, this case returns a plain Boolean, not a LiveData holder.
                return Boolean.FALSE;
            case 20:
                return new NoteRepository3(App.Companion.getInstance());
            case 21:
                return new TagRepository(App.Companion.getInstance());
            case 22:
                // Returns what SpSettingHelper's getInstance gives for the application instead of
                // constructing an object here.
                return SpSettingHelper.Companion.getInstance(App.Companion.getInstance());
            case 23:
                return new MutableLiveData();
            case 24:
                return new MutableLiveData();
            case 25:
                return new TagRepository(App.Companion.getInstance());
            case 26:
                return new TagRepository(App.Companion.getInstance());
            case 27:
                return new NoteRepository3(App.Companion.getInstance());
            case 28:
                return new BackupServerRepository(App.Companion.getInstance());
            // Any other type, including 29 and negative values, ends up here.
            default:
                App.Companion companion = App.Companion;
                // The backup service and login flag are read at call time, so the result is a
                // snapshot taken when invoke runs.
                return new PersonalLoadInput(App.getSetting().getCloudBackupService(), App.isLoginSuccess());
        }
    }
}
