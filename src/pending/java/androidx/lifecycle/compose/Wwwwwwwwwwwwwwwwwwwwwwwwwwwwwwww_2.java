/*
 * Holds up to three object arguments and two ints, and when the Compose runtime calls invoke with
 * a composer and a changed value, it casts the stored objects to the types that lambdaId's branch
 * expects and calls one composable with them. Two convenience constructors fix lambdaId at 2 or 4
 * and place their arguments in the slots those branches read. The six-argument constructor takes
 * any id, so the caller must pair it with matching slot contents or the casts in invoke throw
 * ClassCastException. All fields are final, so an instance repeats the same call on every invoke.
 */
package androidx.lifecycle.compose;

import androidx.compose.foundation.QQOO_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.lorrovik.solnoro.ui.compose.components.ComponentsKt;
import com.lorrovik.solnoro.ui.design.mosaic.ui.components.MosaicComponentsKt;
import com.lorrovik.solnoro.ui.note.fragment.NoteFragmentHelpersKt;
import com.lorrovik.solnoro.ui.read_calendar.compose.BorderedShapeDrawer;
import com.lorrovik.solnoro.ui.read_calendar.compose.ReadCalendarComposables;
import com.lorrovik.solnoro.ui.read_calendar.compose.ReadCalendarExportMode;
import com.lorrovik.solnoro.ui.read_calendar.compose.ReadCalendarMonthVisualColors;
import com.lorrovik.solnoro.ui.setting.activity.CapabilitySpec;
import com.lorrovik.solnoro.ui.setting.activity.SkillsActivity;

import common.NoteContentState;

import java.util.List;

import kotlin.Unit;

/** Several composable restart lambdas merged into one class; {@link #lambdaId} selects the body. */
public final class Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 implements kotlin.jvm.functions.Function2 {
    /**
     * Selects the branch in invoke: 0 through 6 have their own cases, and any other value falls to
     * the default branch, which reads the slots as a title, a three-argument content function and
     * an action.
     */
    public final int lambdaId;
    /**
     * In cases 1, 3, 5 and default this int becomes the changed mask, with its lowest bit set and
     * passed through updateChangedFlags; cases 2, 4 and 6 forward it unchanged, and case 0
     * forwards both ints as they are.
     */
    public final int firstInt;
    /**
     * Untyped slot whose meaning depends on lambdaId, for example a Lifecycle.Event in case 0 but
     * a Modifier in cases 3 and 5.
     */
    public final Object firstValue;
    public final Object thirdValue;
    public final Object secondValue;
    /**
     * Counterpart of firstInt: it supplies the changed mask in cases 2, 4 and 6 and is a plain
     * forwarded int elsewhere.
     */
    public final int secondInt;

    /**
     * The parameters arrive in a different order than they are stored: the modifier goes to
     * secondValue and the action to thirdValue, which matches the casts in case 2.
     */
    public Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2(int firstInt, int secondInt, Modifier modifier, String text,
            kotlin.jvm.functions.Function0 action) {
        lambdaId = 2;
        this.firstInt = firstInt;
        firstValue = text;
        thirdValue = action;
        secondValue = modifier;
        this.secondInt = secondInt;
    }

    public Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2(int firstInt, int secondInt, String text, String secondText,
            kotlin.jvm.functions.Function0 action) {
        lambdaId = 4;
        this.firstInt = firstInt;
        firstValue = text;
        secondValue = secondText;
        thirdValue = action;
        this.secondInt = secondInt;
    }

    /**
     * Nothing here checks lambdaId against the slot contents, so a mismatch only shows up as a
     * ClassCastException on invoke.
     */
    public Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2(Object firstValue, Object secondValue, Object thirdValue, int firstInt,
            int secondInt, int lambdaId) {
        this.lambdaId = lambdaId;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
        this.thirdValue = thirdValue;
        this.firstInt = firstInt;
        this.secondInt = secondInt;
    }

    /**
     * Every branch except case 0 unboxes changedArg only to confirm it is a non-null Integer,
     * builds its own mask from a stored int and returns Unit; case 0 passes changedArg's value
     * through and returns whatever its callee returns.
     */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int id = lambdaId;
        int secondNumber = secondInt;
        int firstNumber = firstInt;
        Unit unit = Unit.INSTANCE;
        Object thirdArg = thirdValue;
        Object secondArg = secondValue;
        Object firstArg = firstValue;
        switch (id) {
            case 0:
                {
                    Lifecycle.Event event = (Lifecycle.Event) firstArg;
                    LifecycleOwner owner = (LifecycleOwner) secondArg;
                    kotlin.jvm.functions.Function0 onEvent = (kotlin.jvm.functions.Function0) thirdArg;
                    Composer composer = (Composer) composerArg;
                    int intValue = (Integer) changedArg;
                    return LifecycleEffectKt.Wwwwwwwwwwwwwwwwwwwwwwwwww(event, owner,
                            onEvent, firstInt, secondInt, composer,
                            intValue);
                }
            case 1:
                {
                    List list = (List) firstArg;
                    List otherList = (List) secondArg;
                    kotlin.jvm.functions.Function1 content = (kotlin.jvm.functions.Function1) thirdArg;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    // Example: with firstInt 6 the mask passed is updateChangedFlags(7), since 6 |
                    // 1 = 7; secondInt travels unchanged as the last argument.
                    ComponentsKt.ListsContent(list, otherList, content,
                            composer, RecomposeScopeImplKt.updateChangedFlags(firstNumber | 1), secondInt);
                    return unit;
                }
            case 2:
                {
                    String text = (String) firstArg;
                    kotlin.jvm.functions.Function0 action = (kotlin.jvm.functions.Function0) thirdArg;
                    Modifier modifier = (Modifier) secondArg;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    // Here the mask comes from secondInt, while firstInt is passed to MosaicItem
                    // as its first parameter.
                    int changed = RecomposeScopeImplKt.updateChangedFlags(secondNumber | 1);
                    MosaicComponentsKt.MosaicItem(firstInt, changed, composer, modifier, text,
                            action);
                    return unit;
                }
            case 3:
                {
                    Modifier modifier = (Modifier) firstArg;
                    QQOO_2 state = (QQOO_2) secondArg;
                    NoteContentState contentState = (NoteContentState) thirdArg;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    NoteFragmentHelpersKt.NoteContent(modifier, state,
                            contentState, composer,
                            RecomposeScopeImplKt.updateChangedFlags(firstNumber | 1), secondInt);
                    return unit;
                }
            case 4:
                {
                    String text = (String) firstArg;
                    String secondText = (String) secondArg;
                    kotlin.jvm.functions.Function0 action = (kotlin.jvm.functions.Function0) thirdArg;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    int changed = RecomposeScopeImplKt.updateChangedFlags(secondNumber | 1);
                    ReadCalendarComposables.CalendarTextItem(firstInt,
                            text, secondText, action, composer, changed);
                    return unit;
                }
            case 5:
                {
                    Modifier modifier = (Modifier) firstArg;
                    ReadCalendarMonthVisualColors colors = (ReadCalendarMonthVisualColors) secondArg;
                    ReadCalendarExportMode mode = (ReadCalendarExportMode) thirdArg;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    // BorderedShape takes the mask and the second int ahead of the composer,
                    // unlike the other callees here.
                    BorderedShapeDrawer.BorderedShape(RecomposeScopeImplKt.updateChangedFlags(firstNumber | 1), secondInt,
                            composer, modifier, colors, mode);
                    return unit;
                }
            case 6:
                {
                    SkillsActivity activity = (SkillsActivity) firstArg;
                    Modifier modifier = (Modifier) secondArg;
                    CapabilitySpec spec = (CapabilitySpec) thirdArg;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).intValue();
                    int defaultIndex = SkillsActivity.defaultIndex;
                    int changed = RecomposeScopeImplKt.updateChangedFlags(secondNumber | 1);
                    // CapabilityItem is an instance method, so the activity in the first slot is
                    // the receiver, not an argument.
                    activity.CapabilityItem(modifier, spec, firstInt, composer, changed);
                    return unit;
                }
            // Any lambdaId outside 0 to 6, including negative values, lands here.
            default:
                {
                    String text = (String) firstArg;
                    kotlin.jvm.functions.Function3 content = (kotlin.jvm.functions.Function3) secondArg;
                    kotlin.jvm.functions.Function0 action = (kotlin.jvm.functions.Function0) thirdArg;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    widgets.ItemComposables.TitledItem(text,
                            content, action, composer,
                            RecomposeScopeImplKt.updateChangedFlags(firstNumber | 1), secondInt);
                    return unit;
                }
        }
    }
}
