/*
 * Relays the dialog's show event to the group sheet fragment's static handler, passing the stored
 * fragment along with the dialog that was shown, so the fragment reacts once its dialog appears.
 */
package app.ui.group.common.listener.sheet;

import android.content.DialogInterface;

import com.lorrovik.solnoro.ui.group.sheet.GroupSheetFragment;

public final class GroupSheetOnShowListener implements DialogInterface.OnShowListener {
    public final GroupSheetFragment fragment;

    public GroupSheetOnShowListener(GroupSheetFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onShow(DialogInterface di) {
        GroupSheetFragment.onDialogShown(fragment, di);
    }
}
