package app.export;

import com.lorrovik.solnoro.viewmodel.data.export.Callback;

import com.lorrovik.solnoro.helper.DialogHelper;
import com.lorrovik.solnoro.ui.data.activity.export.NoteExportActivity;

import fragment.FragmentLifecycleObserver;

import java.util.List;

import kotlin.jvm.functions.Function0;

public interface ExportContract extends FragmentLifecycleObserver {

    /** Exports the books [bookIds] to the chosen target. */
    void exportBooks(List<Long> bookIds);

    /** Checks the chosen target's settings, then exports the book [book]. */
    void validateConfig(long book);

    /**
     * The contract is cast to NoteExportActivity, so any other implementation throws
     * ClassCastException here.
     */
    static void exportNotes(ExportContract exportContract, List noteList, Function0 provider) {
        Callback callback = new Callback(17);
        NoteExportActivity activity = (NoteExportActivity) exportContract;
        DialogHelper.showDeleteListDialog(activity, noteList, provider, callback);
    }

}
