// Members of ExportContract that nothing calls; they need names no file declares (a Callback(int) dialog
// action, a showDeleteListDialog of this shape) and stay out of the build.
package app.export;

import com.lorrovik.solnoro.viewmodel.data.export.Callback;

import com.lorrovik.solnoro.helper.DialogHelper;
import com.lorrovik.solnoro.ui.data.activity.export.NoteExportActivity;

import java.util.List;

import kotlin.jvm.functions.Function0;

final class ExportContractUnused {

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
