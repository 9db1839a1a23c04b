/*
 * Replays a stored composable call when Compose invokes it with a composer and an Integer of
 * change flags, choosing one of twelve calls by kind. Each instance holds two objects and one int
 * fixed at construction. invoke casts the two objects to the types its branch expects and hands
 * them, with the composer, to a search composable or to a method of one of several activities.
 * Most branches build the flags from the stored int with bit 0 set and ignore the Integer
 * argument. The kind 1 branch instead reads that Integer to decide whether to run or skip, and
 * passes the stored int as plain data.
 */
package com.lorrovik.solnoro.ui.search.compose;

import android.net.Uri;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import com.lorrovik.solnoro.ui.read_calendar.compose.ReadCalendarToggleAction;
import com.lorrovik.solnoro.ui.setting.activity.BackupPathScreenKt;
import com.lorrovik.solnoro.ui.setting.activity.DesktopClientActivity;
import com.lorrovik.solnoro.ui.setting.activity.FloatingBallSettingActivity;
import com.lorrovik.solnoro.ui.setting.activity.SkillsActivity;
import com.lorrovik.solnoro.ui.setting.fragment.WebDavRemindSheetKt;
import com.lorrovik.solnoro.ui.time.activity.ReadingTimeRecordHistoryActivity;
import com.lorrovik.solnoro.ui.vip.VipUpgradeHelpActivity;
import com.lorrovik.solnoro.ui.vip.account.DeleteAccountActivity;
import com.lorrovik.solnoro.ui.vip.account.ForgotPasswordActivity;
import com.lorrovik.solnoro.viewmodel.setting.SettingsBase;

import app.ui.util3.ComposeHelpers;
import app.model5.RelevantItem;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

import java.util.List;

/**
 * Compose calls invoke with the composer as the first argument and an Integer as the second, and
 * only the kind 1 branch reads that Integer.
 */
public final class ComposeDispatchLambda implements Function2 {
    // Selects which composable call invoke() performs.
    public final int kind;
    /**
     * For kind 1 this is a plain int handed to renderSearchBody; for every other kind it holds the
     * callee's change flags, which invoke ORs with 1 before the call.
     */
    public final int value;
    /**
     * The runtime types of first and second depend on kind, so objects that do not match their
     * branch fail with a ClassCastException only when invoke runs.
     */
    public final Object first;
    public final Object second;

    /**
     * Always yields kind 1, and stores the list in first and the state in second, the reverse of
     * the parameter order.
     */
    public ComposeDispatchLambda(int i, androidx.compose.runtime.MutableState state, List list) {
        this.kind = 1;
        this.value = i;
        this.first = list;
        this.second = state;
    }

    /**
     * kind comes last and the int third; for example, new ComposeDispatchLambda(uri, onDone, 0, 4)
     * later calls handleUri(uri, onDone, composer, updateChangedFlags(1)).
     */
    public ComposeDispatchLambda(Object obj, Object obj2, int i, int i2) {
        this.kind = i2;
        this.first = obj;
        this.second = obj2;
        this.value = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Any kind outside 0 to 10, such as 11 or -1, reaches the default branch and the
        // ForgotPasswordActivity call.
        switch (this.kind) {
            case 0:
                SearchComposablesKt.SearchResultItem((RelevantItem) this.first, (Function1) this.second, (Composer) obj, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.value | 1));
                return Unit.INSTANCE;
            case 1: {
                List list = (List) this.first;
                androidx.compose.runtime.MutableState expandedState = (androidx.compose.runtime.MutableState) this.second;
                Composer composer = (Composer) obj;
                int iIntValue = ((Integer) obj2).intValue();
                // With flags 2, (2 & 3) == 2 and bit 0 is clear, so the composer may skip the
                // body; with flags 3 the first argument is true and the body runs.
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // Runs the body unless the composer may skip this group.
                if (composerImpl.shouldExecute((iIntValue & 3) != 2, iIntValue & 1)) {
                    // expanded is read again each time the body runs, while the Function0 below is
                    // built only once.
                    boolean expanded = ((Boolean) expandedState.getValue()).booleanValue();
                    Object objRememberedValue = composerImpl.rememberedValue();
                    // The remembered slot is found by position, so this lookup must sit at the
                    // same place in the body on each pass; a first pass finds the empty marker and
                    // stores the action.
                    if (objRememberedValue == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        objRememberedValue = new ReadCalendarToggleAction(expandedState, 18);
                        composerImpl.updateRememberedValue(objRememberedValue);
                    }
                    Function0 provider = (Function0) objRememberedValue;
                    // The stored int goes in as the second argument rather than as flags.
                    ComposeHelpers.renderSearchBody(expanded, this.value, list, provider, composer, 3072);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 2:
                ((DesktopClientActivity) this.first).ConfirmDialogContent((Function0) this.second, (Composer) obj, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.value | 1));
                return Unit.INSTANCE;
            case 3:
                ((FloatingBallSettingActivity) this.first).ImageStatePreview((SettingsBase) this.second, (Composer) obj, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.value | 1));
                return Unit.INSTANCE;
            case 4:
                BackupPathScreenKt.handleUri((Uri) this.first, (Function0) this.second, (Composer) obj, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.value | 1));
                return Unit.INSTANCE;
            case 5: {
                SkillsActivity activity = (SkillsActivity) this.first;
                String str = (String) this.second;
                Composer composer2 = (Composer) obj;
                // This callee, like those of kinds 6, 8, 10 and the default, takes the flags
                // first, whereas the other branches that build flags pass them last.
                activity.renderSkill(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.value | 1), composer2, str);
                return Unit.INSTANCE;
            }
            case 6: {
                androidx.compose.material3.Zzzzzzz_2 sheetState = (androidx.compose.material3.Zzzzzzz_2) this.first;
                Function0 provider2 = (Function0) this.second;
                Composer composer3 = (Composer) obj;
                // sheetState, cast from first, goes second, and the provider from second goes
                // last, after the composer.
                WebDavRemindSheetKt.WebDavRemindSheet(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.value | 1), sheetState, composer3, provider2);
                return Unit.INSTANCE;
            }
            case 7:
                ((ReadingTimeRecordHistoryActivity) this.first).renderHistory((Function1) this.second, (Composer) obj, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.value | 1));
                return Unit.INSTANCE;
            case 8: {
                VipUpgradeHelpActivity activity2 = (VipUpgradeHelpActivity) this.first;
                String str2 = (String) this.second;
                Composer composer4 = (Composer) obj;
                activity2.MessageItem(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.value | 1), composer4, str2);
                return Unit.INSTANCE;
            }
            case 9:
                ((VipUpgradeHelpActivity) this.first).VipUpgradeButton((Function0) this.second, (Composer) obj, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.value | 1));
                return Unit.INSTANCE;
            case 10: {
                DeleteAccountActivity activity3 = (DeleteAccountActivity) this.first;
                String str3 = (String) this.second;
                Composer composer5 = (Composer) obj;
                activity3.renderField(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.value | 1), composer5, str3);
                return Unit.INSTANCE;
            }
            default: {
                ForgotPasswordActivity activity4 = (ForgotPasswordActivity) this.first;
                String str4 = (String) this.second;
                Composer composer6 = (Composer) obj;
                activity4.TopBar(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.value | 1), composer6, str4);
                return Unit.INSTANCE;
            }
        }
    }
}
