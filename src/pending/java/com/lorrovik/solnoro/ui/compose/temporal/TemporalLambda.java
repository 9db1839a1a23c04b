/*
 * Wraps one of five composable calls as a two-argument function that takes a Composer and an
 * Integer, so the call can be replayed later with the arguments captured at construction. Each
 * constructor stores its inputs in shared generic slots and fixes arity to a value from 0 to 4.
 * invoke switches on that value, casts the slots back to the types that constructor stored, and
 * forwards them to the matching composable. Four branches pass the stored changed value through
 * updateChangedFlags before the call. The branch for 3 instead asks the composer whether to run
 * TextCard or skip its group.
 */
package com.lorrovik.solnoro.ui.compose.temporal;

import layout.LayoutModifiers;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import functions.Handler;

import kotlin.Unit;

import lambdas.ContentBlock;

import androidx.compose.material3.SheetState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.lorrovik.common.model.vo.BookShelfDisplaySetting;
import com.lorrovik.common.model.vo.CategoryContent2;
import com.lorrovik.common.model.vo.TitleStyle;
import com.lorrovik.solnoro.ui.compose.components.ComponentsKt;
import com.lorrovik.solnoro.ui.compose.components.TextRole;
import com.lorrovik.solnoro.ui.main.fragment.statistics.timeline.TimelineMenuSpec;
import com.lorrovik.solnoro.ui.main.fragment.statistics.timeline.TimelineComposables;

import java.util.List;

// One composable body shared by several call sites; "arity" selects which composable is invoked.
public final class TemporalLambda implements Function2 {
    /**
     * Each constructor fixes this value: 0 for the four-string form, 1 for the bookshelf sheet, 2
     * for the timeline group, 3 for the text card and 4 for the calendar section. No constructor
     * sets any other value.
     */
    public final int arity;
    /**
     * Constructors reuse these captured slots for different types. Which type a slot holds depends
     * only on arity, and the casts in invoke rely on that pairing.
     */
    public final Object captured2;
    public final Object captured1;
    public final Handler captured3;
    public final Handler captured4;
    public final Object captured5;
    public final boolean flag;
    public final int number;
    public final Function1 captured8;
    public final Object captured9;
    public final Object captured10;
    /**
     * In branches 0, 1, 2 and 4 this holds the caller's change flags. In branch 3 it holds the
     * second int constructor argument, and TextCard receives it as an ordinary parameter.
     */
    public final int changed;


    public TemporalLambda(Modifier modifier, String str, Handler function1, Handler function12, List list, boolean z, int i, Function1 function13, Handler function14, ContentBlock composableLambda, int i2) {
        this.arity = 4;
        this.captured2 = modifier;
        this.captured1 = str;
        this.captured3 = function1;
        this.captured4 = function12;
        this.captured5 = list;
        this.flag = z;
        this.number = i;
        this.captured8 = function13;
        this.captured9 = function14;
        this.captured10 = composableLambda;
        this.changed = i2;
    }


    /**
     * The function arguments are spread over captured8, captured10, captured2, captured3 and
     * captured4 in that order. invoke unpacks them back into the matching parameter positions of
     * BookShelfSettingsSheet.
     */
    public TemporalLambda(BookShelfDisplaySetting bookShelfDisplaySetting, TitleStyle titleStyle, boolean z, int i, SheetState sheetState, Function1 function1, Function1 function12, Function1 function13, Handler function14, Handler function15, int i2) {
        this.arity = 1;
        this.captured1 = bookShelfDisplaySetting;
        this.captured5 = titleStyle;
        this.flag = z;
        this.number = i;
        this.captured9 = sheetState;
        this.captured8 = function1;
        this.captured10 = function12;
        this.captured2 = function13;
        this.captured3 = function14;
        this.captured4 = function15;
        this.changed = i2;
    }


    public TemporalLambda(CategoryContent2 categoryContent2, app.cache2.ItemInfo itemInfo, TimelineMenuSpec timelineMenuSpec, int i, boolean z, Handler function1, Handler function12, Handler function13, Function1 function14, Function1 function15, int i2) {
        this.arity = 2;
        this.captured1 = categoryContent2;
        this.captured5 = itemInfo;
        this.captured9 = timelineMenuSpec;
        this.number = i;
        this.flag = z;
        this.captured3 = function1;
        this.captured4 = function12;
        this.captured10 = function13;
        this.captured8 = function14;
        this.captured2 = function15;
        this.changed = i2;
    }


    /**
     * Unlike the other forms, this one takes the List last and stores the second int in changed.
     * It keeps no change flags because branch 3 reads them from p2 at call time.
     */
    public TemporalLambda(String str, String str2, TextRole textRole, int i, boolean z, int i2, Function1 function1, Function1 function12, Handler function13, Handler function14, List list) {
        this.arity = 3;
        this.captured1 = str;
        this.captured5 = str2;
        this.captured9 = textRole;
        this.flag = z;
        this.number = i;
        this.changed = i2;
        this.captured8 = function1;
        this.captured10 = function12;
        this.captured3 = function13;
        this.captured4 = function14;
        this.captured2 = list;
    }


    public TemporalLambda(String str, String str2, String str3, String str4, boolean z, int i, Function1 function1, Handler function12, Handler function13, Modifier modifier, int i2) {
        this.arity = 0;
        this.captured1 = str;
        this.captured5 = str2;
        this.captured9 = str3;
        this.captured10 = str4;
        this.flag = z;
        this.number = i;
        this.captured8 = function1;
        this.captured3 = function12;
        this.captured4 = function13;
        this.captured2 = modifier;
        this.changed = i2;
    }


    /**
     * p1 must be the Composer and p2 a boxed Integer. A null or wrong-typed p2 makes the cast
     * throw before any composable runs; otherwise every branch returns Unit.INSTANCE.
     */
    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.arity) {
            case 0:
                String str = (String) this.captured1;
                String str2 = (String) this.captured5;
                String str3 = (String) this.captured9;
                String str4 = (String) this.captured10;
                Modifier modifier = (Modifier) this.captured2;
                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                // Bit 0 is set on the stored flags before updateChangedFlags normalizes them, so a
                // stored 6 is passed in as 7. Branches 1, 2 and 4 repeat this step.
                int i = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                ConfirmDialogKt.TextInputField(str, str2, str3, str4, this.flag, this.number, this.captured8, this.captured3, this.captured4, modifier, (Composer) composer, i);
                return Unit.INSTANCE;
            case 1:
                BookShelfDisplaySetting bookShelfDisplaySetting = (BookShelfDisplaySetting) this.captured1;
                TitleStyle titleStyle = (TitleStyle) this.captured5;
                SheetState sheetState = (SheetState) this.captured9;
                Function1 function1 = (Function1) this.captured10;
                Function1 function12 = (Function1) this.captured2;
                Composer composer2 = (Composer) p1;
                ((Integer) p2).intValue();
                int i2 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                com.lorrovik.solnoro.ui.main.fragment.book.compose.bottomsheet.BookShelfSheetsKt.BookShelfSettingsSheet(bookShelfDisplaySetting, titleStyle, this.flag, this.number, sheetState, this.captured8, function1, function12, this.captured3, this.captured4, (Composer) composer2, i2);
                return Unit.INSTANCE;
            case 2:
                CategoryContent2 categoryContent2 = (CategoryContent2) this.captured1;
                app.cache2.ItemInfo itemInfo = (app.cache2.ItemInfo) this.captured5;
                TimelineMenuSpec timelineMenuSpec = (TimelineMenuSpec) this.captured9;
                Handler function14 = (Handler) this.captured10;
                Function1 function15 = (Function1) this.captured2;
                Composer composer3 = (Composer) p1;
                ((Integer) p2).getClass();
                int i3 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                // number comes before flag here, matching the int-then-boolean order of this
                // constructor's parameters rather than the field order.
                TimelineComposables.TimelineEntryGroup(categoryContent2, itemInfo, timelineMenuSpec, this.number, this.flag, this.captured3, this.captured4, function14, this.captured8, function15, (Composer) composer3, i3);
                return Unit.INSTANCE;
            case 3:
                String str5 = (String) this.captured1;
                String str6 = (String) this.captured5;
                TextRole textRole = (TextRole) this.captured9;
                Function1 function16 = (Function1) this.captured10;
                List list = (List) this.captured2;
                Composer composer4 = (Composer) p1;
                // In this branch p2 carries live flags, and both its low bit and its low two bits
                // feed shouldExecute.
                int intValue4 = (Integer) p2;
                ComposerImpl composerImpl = (ComposerImpl) composer4;
                // Runs the content only when recomposition cannot be skipped
                if (composerImpl.shouldExecute(intValue4 & 1, (intValue4 & 3) != 2)) {
                    // The modifier fills the full width at fraction 1.0 and the seventh argument
                    // is fixed to false. The trailing three ints are literals and are not derived
                    // from p2.
                    ComponentsKt.TextCard(LayoutModifiers.fillMaxWidth(Modifier.Companion, 1.0f), str5, str6, textRole, this.number, this.flag, false, this.changed, this.captured8, function16, this.captured3, this.captured4, list, (Composer) composer4, 6, 0, 576);
                } else {
                    // On this path TextCard is not invoked, and the composer moves past the group.
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Only arity 4 reaches this branch. Here captured9 holds the second Handler and
            // captured10 the ContentBlock.
            default:
                Modifier modifier2 = (Modifier) this.captured2;
                String str7 = (String) this.captured1;
                List list2 = (List) this.captured5;
                Handler function17 = (Handler) this.captured9;
                ContentBlock composableLambda = (ContentBlock) this.captured10;
                Composer composer5 = (Composer) p1;
                ((Integer) p2).getClass();
                int i4 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                com.lorrovik.solnoro.ui.read_calendar.compose.ReadCalendarComposables.ReadCalendarSection(modifier2, str7, this.captured3, this.captured4, list2, this.flag, this.number, this.captured8, function17, composableLambda, composer5, i4);
                return Unit.INSTANCE;
        }
    }
}
