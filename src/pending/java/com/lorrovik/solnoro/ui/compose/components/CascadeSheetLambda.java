/*
 * Adapts four different composable calls to the (Composer, Integer) two-argument function shape
 * Compose uses for composable lambdas. A constructor stores a size, two untyped slots, a
 * changed-flag int and the case number. invoke() casts the slots to the types that case expects
 * and forwards them. Cases 0, 2 and the default re-invoke a composable with updated flags. Case 1
 * builds a cascade dropdown menu whose open state lives in a shared MutableState.
 */
package com.lorrovik.solnoro.ui.compose.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.window.PopupProperties;
import com.lorrovik.solnoro.ui.chapter.compose.ChapterMosaicToggleAction;
import com.lorrovik.solnoro.ui.compose.bottomsheet.BottomSheetContentLambda4;
import com.lorrovik.solnoro.ui.read_calendar.compose.ReadCalendarComposables;
import com.lorrovik.solnoro.viewmodel.read_calendar.ReadCalendarShareUiState;
import ComposableLambdas.ComposableLambda;
import composable.ComposableLambdas;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import me.saket.cascade.CascadeDropdownMenuKt;

public final class CascadeSheetLambda implements Function2 {
    // Selects which composable invoke() renders
    public final int arity;
    /**
     * Float handed to whichever composable runs: the second argument of CascadeSheet, the fourth
     * of the menu in case 1, and the third of ReadCalendarShareCard and ColorSwatch.
     */
    public final float size;
    /**
     * Untyped slot holding a Modifier in every case except 1, where it is the MutableState whose
     * Boolean is read as the menu's expanded flag.
     */
    public final Object primary;
    /**
     * Untyped slot whose type depends on arity: the content lambda (0), the provider captured by
     * the menu body (1), the share UI state (2) or a Color (default).
     */
    public final Object secondary;
    /**
     * Changed-flag bits kept from construction; cases 0, 2 and default feed them to
     * updateChangedFlags, while case 1 hands them to the menu body lambda.
     */
    public final int changed;

    /**
     * Builds the dropdown case; the state must hold a Boolean because invoke() unboxes it as the
     * expanded flag.
     */
    public CascadeSheetLambda(float f, MutableState mutableState, Function0 provider, int i) {
        this.arity = 1;
        this.size = f;
        this.primary = mutableState;
        this.secondary = provider;
        this.changed = i;
    }

    /**
     * Builds the case that forwards to BottomSheetContainer.CascadeSheet, with the content as a
     * ComposableLambda.
     */
    public CascadeSheetLambda(Modifier modifier, float f, ComposableLambda composableLambda, int i) {
        this.arity = 0;
        this.primary = modifier;
        this.size = f;
        this.secondary = composableLambda;
        this.changed = i;
    }

    /**
     * The caller picks the case here: i2 of 2 needs obj to be a ReadCalendarShareUiState, and
     * values other than 0, 1 or 2 reach the default, which casts obj to Color; i is the changed
     * flags, not the case.
     */
    public CascadeSheetLambda(Modifier modifier, Object obj, float f, int i, int i2) {
        this.arity = i2;
        this.primary = modifier;
        this.secondary = obj;
        this.size = f;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Every case casts obj to the Composer; only case 1 reads the Integer flags, the others
        // unbox and discard them.
        switch (this.arity) {
            case 0:
                Modifier modifier = (Modifier) this.primary;
                ComposableLambda composableLambda = (ComposableLambda) this.secondary;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // The low bit is ORed into the stored flags before updateChangedFlags, following
                // Compose's changed-flag convention where bit 0 forces the call to run.
                int compositeKeyHash = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                BottomSheetContainer.CascadeSheet(modifier, this.size, composableLambda, composer, compositeKeyHash);
                break;
            case 1:
                MutableState mutableState = (MutableState) this.primary;
                Function0 provider = (Function0) this.secondary;
                Composer composer2 = (Composer) obj;
                int intValue = (Integer) obj2;
                // z is false only when the two low flag bits equal 2, e.g. 2 gives false while 0,
                // 1 or 3 give true; with bit 0 it decides whether the body runs or the group is
                // skipped.
                boolean z = (intValue & 3) != 2;
                int i = intValue & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer2;
                if (composerImpl.shouldExecute(i, z)) {
                    // Reading the state during composition subscribes this scope, so changing it
                    // recomposes and opens or closes the menu.
                    boolean booleanValue = (Boolean) mutableState.getValue();
                    PopupProperties popupProperties = new PopupProperties(31);
                    // The toggle action is created once and cached in the slot table, so the same
                    // Function0 instance reaches the menu on every recomposition instead of a
                    // fresh one each time.
                    Object rememberedValue = composerImpl.rememberedValue();
                    if (rememberedValue == Composer.Companion.getEmpty()) {
                        rememberedValue = new ChapterMosaicToggleAction(mutableState, 8);
                        composerImpl.updateRememberedValue(rememberedValue);
                    }
                    Function0 provider2 = (Function0) rememberedValue;
                    // The menu body is wrapped under a fixed key so Compose can match it across
                    // recompositions; it captures the outer provider, the state and the stored
                    // flags.
                    ComposableLambda composableLambda2 = ComposableLambdas.composableLambda(298044016,
                            new BottomSheetContentLambda4(provider, mutableState, this.changed, 1), composer2);
                    // The expanded flag comes first and the remembered action second, the cascade
                    // library's dismiss-request position; this.size is the fourth argument.
                    CascadeDropdownMenuKt.CascadeDropdownMenu(booleanValue, provider2, null, this.size, 0.0F,
                            popupProperties, null, null, composableLambda2, composer2, 806879280, 428);
                } else {
                    // Skipping leaves the previous output in place when the flags say nothing this
                    // body reads has changed.
                    composerImpl.skipToGroupEnd();
                }
                // Returns here directly, whereas the other cases break to the shared return below.
                return Unit.INSTANCE;
            case 2:
                Modifier modifier2 = (Modifier) this.primary;
                ReadCalendarShareUiState readCalendarShareUiState = (ReadCalendarShareUiState) this.secondary;
                Composer composer4 = (Composer) obj;
                ((Integer) obj2).intValue();
                int compositeKeyHash2 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                ReadCalendarComposables.ReadCalendarShareCard(modifier2, readCalendarShareUiState, this.size, composer4, compositeKeyHash2);
                break;
            default:
                Modifier modifier3 = (Modifier) this.primary;
                Color color = (Color) this.secondary;
                Composer composer5 = (Composer) obj;
                ((Integer) obj2).intValue();
                int compositeKeyHash3 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                ReadCalendarComposables.ColorSwatch(modifier3, color, this.size, composer5, compositeKeyHash3);
                break;
        }
        return Unit.INSTANCE;
    }
}
