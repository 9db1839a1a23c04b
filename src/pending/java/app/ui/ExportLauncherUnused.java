/*
 * Runs one of three deferred actions, chosen by kind, over loosely typed fields whose roles depend
 * on the kind. invoke casts the fields back to those types, so the stored values must match the
 * kind or the casts fail. Kinds 1 and 2 start a batch export for a map's keys, and an empty key
 * set starts nothing. Any other kind runs a book menu action or shows a toast.
 */
package app.ui;

import android.content.Context;
import android.widget.Toast;

import androidx.lifecycle.LifecycleOwnerKt;

import com.lorrovik.common.widget.SafeSheetMenuFragment;
import com.lorrovik.solnoro.mvp.presenter.data.export.BookBatchExportCoroutine;
import com.lorrovik.solnoro.mvp.presenter.data.export.BookBatchExportPresenter;
import com.lorrovik.solnoro.mvp.presenter.data.export.ExportPresenter;
import com.lorrovik.solnoro.mvp.presenter.data.export.NotionBatchExportCoroutine;
import com.lorrovik.solnoro.mvp.presenter.data.export.NotionMetadataRun;
import com.lorrovik.solnoro.ui.main.activity.book.GroupBooksActivity;
import com.lorrovik.solnoro.viewmodel.book.BookMenuAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.BuildersKt;
import presenter.BasePresenter;
import app.network2.StringResources;

import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Bodies and constructors of ExportLauncher that nothing in the build constructs (kinds 1 to 3: the batch exports
 * of another generation and the book menu action); they need classes that no file declares and stay out of the build.
 */
final class ExportLauncherUnused {
    public int kind;
    /**
     * Holds the List passed to the export coroutine for kinds 1 and 2, and the Context for the
     * toast in kind 3.
     */
    public Object context;
    /**
     * Holds the presenter for kinds 1 and 2, and a Function1 callback for kind 3.
     */
    public Object data;
    /**
     * Passed to the export coroutine for kinds 1 and 2; for kind 3 it must be above zero for the
     * action to run.
     */
    public int position;
    /**
     * Holds a NotionMetadataRun for kind 1, any Map for kind 2 and a BookMenuAction for kind 3.
     */
    public Object viewModel;

    public final Object invoke() {
        int i = this.kind;
        int i2 = this.position;
        Unit unit = Unit.INSTANCE;
        Object obj = this.context;
        Object obj2 = this.viewModel;
        Object obj3 = this.data;
        switch (i) {
            case 1:
                BookBatchExportPresenter bookBatchExportPresenter = (BookBatchExportPresenter) obj3;
                NotionMetadataRun notionMetadataRun = (NotionMetadataRun) obj2;
                List list = (List) obj;
                Set keySet = notionMetadataRun.deletedBooks.keySet();
                // toList takes a snapshot of the keys, so later changes to deletedBooks do not
                // reach the export.
                List list2 = CollectionsKt.toList(keySet);
                bookBatchExportPresenter.getClass();
                if (!list2.isEmpty()) {
                    // The lifecycle scope cancels the export when the activity is destroyed. The
                    // new Job overwrites the presenter's job field.
                    bookBatchExportPresenter.job = BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(bookBatchExportPresenter.activity), null, null, new BookBatchExportCoroutine(bookBatchExportPresenter, list2, i2, list, null), 3);
                    return unit;
                }
                return unit;
            case 2:
                ExportPresenter exportPresenter = (ExportPresenter) obj3;
                Map emptyMap = (Map) obj2;
                List list3 = (List) obj;
                Set keySet2 = emptyMap.keySet();
                List list4 = CollectionsKt.toList(keySet2);
                exportPresenter.getClass();
                if (!list4.isEmpty()) {
                    // Same flow as kind 1, but the Job is stored in exportJob and the keys come
                    // from any Map.
                    exportPresenter.exportJob = BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(exportPresenter.activity), null, null, new NotionBatchExportCoroutine(exportPresenter, list4, i2, list3, null), 3);
                    return unit;
                }
                return unit;
            default:
                Function1 function1 = (Function1) obj3;
                BookMenuAction bookMenuAction = (BookMenuAction) obj2;
                Context context = (Context) obj;
                int i3 = GroupBooksActivity.animDuration;
                // A count of 0 or below skips the callback and only shows a short toast.
                if (i2 > 0) {
                    function1.invoke(bookMenuAction.action);
                } else {
                    Toast.makeText(context, StringResources.getString(2131888349), 0).show();
                }
                return unit;
        }
    }

    public ExportLauncherUnused(int i, Function1 function1, BookMenuAction bookMenuAction, Context context) {
        this.kind = 3;
        this.position = i;
        this.data = function1;
        this.viewModel = bookMenuAction;
        this.context = context;
    }

    /**
     * The last argument becomes the kind and the one before it the position. Pass kind 1 with a
     * BookBatchExportPresenter and NotionMetadataRun, or kind 2 with an ExportPresenter and Map.
     */
    public ExportLauncherUnused(BasePresenter presenter, Object obj, List list, int i, int i2) {
        this.kind = i2;
        this.data = presenter;
        this.viewModel = obj;
        this.context = list;
        this.position = i;
    }

}
