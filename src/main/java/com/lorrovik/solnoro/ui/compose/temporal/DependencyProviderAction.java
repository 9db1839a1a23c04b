/*
 * Builds one value per call, chosen by the index given at construction: a Compose snapshot state
 * starting at false or zero, a sorted copy of the import-type settings, a new repository tied to
 * the application context, or Unit. The object holds nothing but that index, so every invoke on
 * the same instance takes the same branch, and branches that construct something return a fresh
 * object each time. Indices with no case fall through to Unit instead of failing.
 */
package com.lorrovik.solnoro.ui.compose.temporal;

import com.lorrovik.App;
import com.lorrovik.data.repository.BookRepository2;
import com.lorrovik.web.repository.ChapterRepository;
import com.lorrovik.data.repository.GraphApiHolder;
import com.lorrovik.data.repository.BookRepository4;
import com.lorrovik.data.repository.NoteRepository3;
import com.lorrovik.data.repository.SiYuanRepository;
import com.lorrovik.data.repository.VaultRepository;
import com.lorrovik.data.repository.NoteRepository;
import com.lorrovik.solnoro.ui.data.activity.import_note.SortNoteImportTypesActivity;
import com.lorrovik.solnoro.ui.main.activity.book.GroupBooksActivity;
import com.lorrovik.solnoro.ui.main.activity.note.RelatedNoteListActivity;
import com.lorrovik.solnoro.ui.note.activity.NoteViewActivity;
import com.lorrovik.solnoro.ui.note.activity.QuickExcerptActivity;


import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import app.network2.AppUtils;
import com.lorrovik.solnoro.helper.book.SortComparator;

public final class DependencyProviderAction implements Function0 {
    public final int pageIndex;

    /**
     * The index never changes after construction; callers pick a branch by passing one of the case
     * values handled in invoke.
     */
    public DependencyProviderAction(int i) {
        this.pageIndex = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        int i = this.pageIndex;
        // The unused static field reads keep the owning classes initialized.
        switch (i) {
            case 0:
                // Cases 0, 1 and 4 each return a new state holding false, compared by structural
                // equality, so writing an equal value again is not treated as a change.
                return androidx.compose.runtime.SnapshotStateKt.mutableStateOf(Boolean.FALSE, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
            case 1:
                return androidx.compose.runtime.SnapshotStateKt.mutableStateOf(Boolean.FALSE, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
            case 3: {
                int stable = SortNoteImportTypesActivity.$stable;
                App.Companion textProvider = App.INSTANCE;
                // sortedWith returns a new list in comparator order, so the list held by the
                // settings keeps its own order and later edits to the result do not reach it.
                return CollectionsKt.sortedWith(App.getSetting().getImportTypeItems(), new SortComparator(21));
            }
            case 4:
                return androidx.compose.runtime.SnapshotStateKt.mutableStateOf(Boolean.FALSE, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
            case 6:
                return new GraphApiHolder();
            case 7:
                // Every repository case builds a new instance on each invoke, so a caller that
                // needs one shared repository must keep the returned object rather than invoke
                // again.
                return new SiYuanRepository(App.INSTANCE.getAppContext());
            case 8:
                return new VaultRepository(App.INSTANCE.getAppContext());
            case 9:
                return new NoteRepository3(App.INSTANCE.getAppContext());
            case 10:
                return new BookRepository4(App.INSTANCE.getAppContext());
            case 12:
                return new ChapterRepository(App.INSTANCE.getAppContext());
            case 17: {
                int stable = GroupBooksActivity.$stable;
                // Returns an int-specialised state starting at 0, which avoids boxing on every
                // read and write.
                return androidx.compose.runtime.SnapshotIntStateKt.mutableIntStateOf(0);
            }
            case 18: {
                int stable = GroupBooksActivity.$stable;
                // Cases 18 and 20 only touch the static field and yield Unit, the same result as
                // an unmatched index.
                return unit;
            }
            case 20: {
                int stable = RelatedNoteListActivity.$stable;
                return unit;
            }
            case 24: {
                int stable = NoteViewActivity.$stable;
                return new NoteRepository(App.INSTANCE.getAppContext());
            }
            case 25: {
                int stable = NoteViewActivity.$stable;
                return new NoteRepository3(App.INSTANCE.getAppContext());
            }
            case 26: {
                int stable = QuickExcerptActivity.$stable;
                return new BookRepository2(App.INSTANCE.getAppContext());
            }
            case 27: {
                int stable = QuickExcerptActivity.$stable;
                return new ChapterRepository(App.INSTANCE.getAppContext());
            }
            case 28: {
                int stable = QuickExcerptActivity.$stable;
                return new NoteRepository3(App.INSTANCE.getAppContext());
            }
        }
        // Reached for any index without a case, for example 2, 5 or 11.
        return unit;
    }
}
