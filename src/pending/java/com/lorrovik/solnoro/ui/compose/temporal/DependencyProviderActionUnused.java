// Members of DependencyProviderAction that nothing calls; they need names that no file declares and stay out of the build.
package com.lorrovik.solnoro.ui.compose.temporal;

import com.lorrovik.App;
import com.lorrovik.data.repository.NoteRepository5;
import com.lorrovik.data.repository.SettingsStore;
import com.lorrovik.data.repository.NoteRepository;
import com.lorrovik.solnoro.ui.data.activity.import_note.BraroVexActivity;
import com.lorrovik.solnoro.ui.data.activity.import_note.SortNoteImportTypesActivity;
import com.lorrovik.solnoro.ui.design.mosaic.CoverMosaicEditorActivity;
import com.lorrovik.solnoro.ui.design.mosaic.MosaicExportActivity;
import com.lorrovik.solnoro.ui.main.MainActivity;
import com.lorrovik.solnoro.ui.main.activity.note.NoteReviewSettingActivity;
import com.lorrovik.solnoro.ui.note.activity.NoteEditActivity;
import com.lorrovik.solnoro.ui.note.activity.NoteEditActivityCompanion;
import com.lorrovik.solnoro.ui.note.activity.NoteManagerActivity;

import androidx.compose.ui.semantics.Kkkkkkkk_2;

import kotlin.Unit;
import preference.ScreenPreferenceStore;
import settings.SettingsStoreProvider;
import text.TextProvider;
import com.lorrovik.solnoro.ui.note.compose.ChapterExpandArrowKt;

final class DependencyProviderActionUnused {
    // The bodies for pageIndex 2, 5, 11, 13 to 16, 19, 21 to 23 and the default; no caller builds
    // DependencyProviderAction with them (SortNoteImportTypesActivity builds 3).
    static Object invoke(int i) {
        Unit unit = Unit.INSTANCE;
        switch (i) {
            case 5:
                // Unlike the repository cases below, this returns whatever AppUtils.getYuqueApi
                // gives instead of constructing a new object.
                return com.lorrovik.solnoro.ui.data.common.NotionBatchSyncKt.getYuqueApi();
            case 2: {
                int stable = BraroVexActivity.$stable;
                // Cases 2 and 19 both return the ScreenPreferenceStore from Companion.getInstance
                // with the application context. The cast only narrows the static type.
                return (ScreenPreferenceStore) ScreenPreferenceStore.Companion.getInstance(App.INSTANCE.getAppContext());
            }
            case 11:
                return new NoteRepository5(App.INSTANCE.getAppContext());
            case 13: {
                int stable = CoverMosaicEditorActivity.$stable;
                return unit;
            }
            case 14: {
                int stable = MosaicExportActivity.$stable;
                return unit;
            }
            case 15: {
                int stable = MainActivity.$stable;
                // Cases 15 and 16 start the backup and sync checks on every invoke. Nothing here
                // guards against repeated calls.
                App.INSTANCE.getAppContext().runBackupCheck();
                return unit;
            }
            case 16: {
                int stable = MainActivity.$stable;
                App.INSTANCE.getAppContext().runSyncCheck();
                return unit;
            }
            case 19: {
                int stable = NoteReviewSettingActivity.$stable;
                return (ScreenPreferenceStore) ScreenPreferenceStore.Companion.getInstance(App.INSTANCE.getAppContext());
            }
            case 21: {
                // Reading the companion stands in for the $stable read used by the other cases.
                NoteEditActivityCompanion companion = NoteEditActivity.Companion;
                return new SettingsStore(App.INSTANCE.getAppContext());
            }
            case 22: {
                int stable = NoteManagerActivity.$stable;
                TextProvider textProvider2 = App.INSTANCE;
                return TextProvider.getSetting();
            }
            case 23: {
                int stable = NoteManagerActivity.$stable;
                // Every invoke passes this fixed key to addSearchHistory again.
                SettingsStoreProvider.addSearchHistory("USE_TIP_OPEN_READING_DETAILS");
                return unit;
            }
            default:
                // The semantics key is only read, and the branch returns Unit like cases 13, 14,
                // 18 and 20.
                Kkkkkkkk_2 semanticsPropertyKey = ChapterExpandArrowKt.ChapterExpandArrowRotation;
                return unit;
        }
    }
}
