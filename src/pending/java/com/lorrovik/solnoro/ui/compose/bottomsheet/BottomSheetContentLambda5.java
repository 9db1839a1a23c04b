/*
 * Holds the captured arguments of one of five composable calls and replays that call when Compose
 * restarts the scope. Each constructor fixes caseIndex and packs its parameters into the same
 * shared fields. Which field holds which argument depends on the case, so owner holds a SheetState
 * in one case and a SummaryInlineText in another. invoke reads caseIndex, casts the fields back to
 * the types that constructor stored, and calls the matching composable with the Composer it is
 * given. The constructor and the invoke branch for each case must agree on which field carries
 * which argument.
 */
package com.lorrovik.solnoro.ui.compose.bottomsheet;

import androidx.compose.material3.SheetState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.lorrovik.openai_sdk.OpenAiSdkExtBase;
import com.lorrovik.solnoro.ui.compose.components.ComponentsKt;
import com.lorrovik.solnoro.ui.compose.temporal.ConfirmDialogKt;
import com.lorrovik.solnoro.ui.compose.temporal.TemporalInputConfig;
import com.lorrovik.solnoro.ui.read_calendar.compose.ReadCalendarComposables;
import com.lorrovik.solnoro.ui.read_calendar.compose.SummaryInlineText;
import com.lorrovik.solnoro.ui.read_calendar.compose.SwipeDirection;
import com.lorrovik.solnoro.ui.read_calendar.compose.TransitionStyle;

import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// Restart lambda shared by several composables; caseIndex selects which one is recomposed.
public final class BottomSheetContentLambda5 implements Function2 {
    /**
     * Set only by the constructors, to 0 through 4; any value other than 0 to 3 falls through to
     * the SummaryRow branch in invoke.
     */
    public final int caseIndex;
    public final Object owner;
    public final Object label;
    public final Object extra;
    public final Object option;
    /**
     * Its meaning depends on caseIndex: usually the caller's changed bits, but case 1 stores the
     * leading plain int here and case 4 stores motionState.
     */
    public final int flags;
    public final Object state;
    public final Object callback;
    /**
     * Usually a mask passed through unchanged; in cases 1 and 4 it holds the changed bits instead,
     * which invoke forces and updates.
     */
    public final int extraFlags;

    public BottomSheetContentLambda5(SheetState sheetState, String title, String subtitle, OpenAiSdkExtBase aiProvider, kotlin.jvm.functions.Function0 providerApiKey, kotlin.jvm.functions.Function0 onAction, int flags, int extraFlags) {
        this.caseIndex = 0;
        this.owner = sheetState;
        this.label = title;
        this.extra = subtitle;
        this.option = aiProvider;
        this.state = providerApiKey;
        this.callback = onAction;
        this.flags = flags;
        this.extraFlags = extraFlags;
    }

    /**
     * Here flags receives the leading int that is passed straight to YearMonthPicker, and the
     * changed bits arrive last as extraFlags.
     */
    public BottomSheetContentLambda5(int flags, YearMonth2 yearMonth2, YearMonth2 endExclusive, Set selectedYears, Set selectedMonths, kotlin.jvm.functions.Function1 activityItems, kotlin.jvm.functions.Function1 onConfirm, int extraFlags) {
        this.caseIndex = 1;
        this.owner = yearMonth2;
        this.label = endExclusive;
        this.extra = selectedYears;
        this.option = selectedMonths;
        this.state = activityItems;
        this.callback = onConfirm;
        this.flags = flags;
        this.extraFlags = extraFlags;
    }

    /**
     * infoSubtitle goes into owner and optionsContent into callback; invoke reads them back in
     * ComponentItem's parameter order.
     */
    public BottomSheetContentLambda5(String title, String infoTitle, String infoSubtitle, Integer infoIconRes, Function2 optionsContent, kotlin.jvm.functions.Function0 showOptions, int flags, int extraFlags) {
        this.caseIndex = 2;
        this.label = title;
        this.extra = infoTitle;
        this.owner = infoSubtitle;
        this.option = infoIconRes;
        this.callback = optionsContent;
        this.state = showOptions;
        this.flags = flags;
        this.extraFlags = extraFlags;
    }

    public BottomSheetContentLambda5(TemporalInputConfig selectMonthTemporalInput, SheetState dialogState, androidx.compose.ui.Modifier modifier, kotlin.jvm.functions.Function0 uiKitTokens, kotlin.jvm.functions.Function1 dialogActions, kotlin.jvm.functions.Function0 onSelectedDate, int flags, int extraFlags) {
        this.caseIndex = 3;
        this.label = selectMonthTemporalInput;
        this.owner = dialogState;
        this.extra = modifier;
        this.state = uiKitTokens;
        this.option = dialogActions;
        this.callback = onSelectedDate;
        this.flags = flags;
        this.extraFlags = extraFlags;
    }

    /**
     * motionState takes the flags field and the trailing flags argument becomes extraFlags, so
     * invoke builds the changed value from extraFlags.
     */
    public BottomSheetContentLambda5(SummaryInlineText summary, androidx.compose.ui.Modifier disabledActions, Object motionProperties, SwipeDirection actionBackground, int motionState, TransitionStyle shapeType, androidx.compose.ui.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 tokens, int flags) {
        this.caseIndex = 4;
        this.owner = summary;
        this.label = disabledActions;
        this.extra = motionProperties;
        this.option = actionBackground;
        this.flags = motionState;
        this.state = shapeType;
        this.callback = tokens;
        this.extraFlags = flags;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        // arg2 is not read in any branch; only the Composer in arg1 is used.
        switch (caseIndex) {
            case 0:
                Composer composer = (Composer) arg1;
                // OR-ing 1 sets the lowest changed bit, which Compose treats as a forced call, so
                // the restarted group runs instead of skipping; updateChangedFlags then adjusts
                // the remaining parameter bits for the restart.
                BottomSheetsKt.aiChatSheet((SheetState) owner, (String) label, (String) extra, (OpenAiSdkExtBase) option, (kotlin.jvm.functions.Function0) state, (kotlin.jvm.functions.Function0) callback, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1), this.extraFlags);
                break;
            case 1:
                Composer composer2 = (Composer) arg1;
                int changed4 = RecomposeScopeImplKt.updateChangedFlags(this.extraFlags | 1);
                // The updated changed value is the only mask passed, matching a constructor that
                // takes no second bitmask.
                BottomSheetsKt.YearMonthPicker(this.flags, (YearMonth2) owner, (YearMonth2) label, (Set) extra, (Set) option, (kotlin.jvm.functions.Function1) state, (kotlin.jvm.functions.Function1) callback, composer2, changed4);
                break;
            case 2:
                Composer composer3 = (Composer) arg1;
                ComponentsKt.ComponentItem((String) label, (String) extra, (String) owner, (Integer) option, (Function2) callback, (kotlin.jvm.functions.Function0) state, composer3, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1), this.extraFlags);
                break;
            case 3:
                Composer composer4 = (Composer) arg1;
                ConfirmDialogKt.ConfirmDialog((TemporalInputConfig) label, (SheetState) owner, (androidx.compose.ui.Modifier) extra, (kotlin.jvm.functions.Function0) state, (kotlin.jvm.functions.Function1) option, (kotlin.jvm.functions.Function0) callback, composer4, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1), this.extraFlags);
                break;
            default:
                Composer composer5 = (Composer) arg1;
                // motionProperties is passed without a cast because the constructor accepted it as
                // Object.
                ReadCalendarComposables.SummaryRow((SummaryInlineText) owner, (androidx.compose.ui.Modifier) label, extra, (SwipeDirection) option, this.flags, (TransitionStyle) state, (androidx.compose.ui.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2) callback, composer5, RecomposeScopeImplKt.updateChangedFlags(this.extraFlags | 1));
                break;
        }
        return Unit.INSTANCE;
    }
}
