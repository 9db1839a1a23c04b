/*
 * Runs one of several bottom-sheet menu actions of GroupBooksActivity, chosen by actionId when
 * invoked. The general constructor supplies any id, such as 0 or 1, and the other two constructors
 * fix the id at 3 and 2. Each branch works through the activity's view models or screens and
 * launches a coroutine in scope that acts on hostState. The first two branches also attach a
 * GroupBooksErrorHandler to the launched job. Every branch returns Unit.
 */
package com.lorrovik.solnoro.ui.main.activity.book;

import android.widget.Toast;

import androidx.compose.material3.SheetState;

import com.lorrovik.solnoro.ui.setting.activity.BookActionMenuSettingActivity;

public final class GroupBookMenuAction implements kotlin.jvm.functions.Function0 {
    public final int actionId;
    public final GroupBooksActivity activity;
    public final kotlinx.coroutines.CoroutineScope scope;
    public final SheetState hostState;

    /**
     * Any id other than 0, 1 or 2 falls through to the default branch in invoke.
     */
    public GroupBookMenuAction(GroupBooksActivity groupBooksActivity, kotlinx.coroutines.CoroutineScope scope, SheetState hostState, int i) {
        this.actionId = i;
        this.activity = groupBooksActivity;
        this.scope = scope;
        this.hostState = hostState;
    }

    /**
     * Id 3 reaches the default branch, which only launches HideBottomSheetCoroutine2.
     */
    public GroupBookMenuAction(kotlinx.coroutines.CoroutineScope scope, SheetState hostState, GroupBooksActivity groupBooksActivity) {
        this.actionId = 3;
        this.scope = scope;
        this.hostState = hostState;
        this.activity = groupBooksActivity;
    }

    /**
     * Id 2 launches BookSheetHideContinuation and then calls BackupPathScreenKt.start.
     */
    public GroupBookMenuAction(kotlinx.coroutines.CoroutineScope scope, GroupBooksActivity groupBooksActivity, SheetState hostState) {
        this.actionId = 2;
        this.scope = scope;
        this.activity = groupBooksActivity;
        this.hostState = hostState;
    }

    @Override
    public final Object invoke() {
        int i = this.actionId;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        GroupBooksActivity groupBooksActivity = this.activity;
        SheetState hostState = this.hostState;
        kotlinx.coroutines.CoroutineScope scope = this.scope;
        switch (i) {
            case 0:
                int i2 = GroupBooksActivity.stability;
                String message = app.network2.StringResources.getString(2131888138);
                // The toast appears only for a non-empty string; a duration of 0 is
                // Toast.LENGTH_SHORT.
                if (com.lorrovik.common.utils.StringUtil.isNotEmpty(message)) {
                    Toast.makeText(groupBooksActivity.getApplicationContext(), message, 0).show();
                }
                // Select mode is exited and the group reloaded synchronously, before the sheet
                // coroutine starts, so both happen however that coroutine ends.
                groupBooksActivity.getBooksViewModel().exitSelectMode();
                groupBooksActivity.getGroupViewModel().reload();
                // Mask 3 in launch$default makes the two null arguments fall back to their default
                // context and start; the handler gets variant 4 here and 3 in case 1.
                kotlinx.coroutines.BuildersKt.launch$default(scope, null, null, new BottomSheetShowAltCoroutine(hostState, null), 3, null).Illllllllllllllllllll(new GroupBooksErrorHandler(hostState, groupBooksActivity, 4));
                return unit;
            case 1:
                int i3 = GroupBooksActivity.stability;
                String message2 = app.network2.StringResources.getString(2131886808);
                if (com.lorrovik.common.utils.StringUtil.isNotEmpty(message2)) {
                    Toast.makeText(groupBooksActivity.getApplicationContext(), message2, 0).show();
                }
                // Unlike case 0, the group view model is not reloaded.
                groupBooksActivity.getBooksViewModel().exitSelectMode();
                kotlinx.coroutines.BuildersKt.launch$default(scope, null, null, new BottomSheetHideAltCoroutine(hostState, null), 3, null).Illllllllllllllllllll(new GroupBooksErrorHandler(hostState, groupBooksActivity, 3));
                return unit;
            case 2:
                int i4 = GroupBooksActivity.stability;
                // launch returns at once, so start runs without waiting for the sheet coroutine to
                // finish.
                kotlinx.coroutines.BuildersKt.launch$default(scope, null, null, new BookSheetHideContinuation(hostState, groupBooksActivity, null), 3, null);
                int i5 = BookActionMenuSettingActivity.stability;
                com.lorrovik.solnoro.ui.setting.activity.BackupPathScreenKt.start(groupBooksActivity);
                return unit;
            default:
                int i6 = GroupBooksActivity.stability;
                kotlinx.coroutines.BuildersKt.launch$default(scope, null, null, new HideBottomSheetCoroutine2(hostState, groupBooksActivity, null), 3, null);
                return unit;
        }
    }
}
