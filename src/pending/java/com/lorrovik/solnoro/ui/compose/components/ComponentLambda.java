/*
 * One Function2 class stands in for four composable calls. A float and four untyped object slots
 * are captured at construction. On invoke, lambdaId picks a branch: 0 is an input field, 1 a
 * mosaic, 2 read-calendar content, and any other id a VIP card. Each branch casts the slots to
 * that composable's parameter types and passes the Composer that Compose supplies. The slot types
 * must match the id, or invoke throws ClassCastException.
 */
package com.lorrovik.solnoro.ui.compose.components;

import java.util.List;

public final class ComponentLambda implements kotlin.jvm.functions.Function2 {

    // Selects which composable this lambda forwards to.
    public final int lambdaId;

    /**
     * Holds a Modifier for ids 0 and 2, a List for id 1, and the card's String for other ids.
     */
    public final Object first;

    public final float dimension;

    /**
     * Holds the text appearance, the second Mosaic callback, the calendar data, or the VIP card's
     * first Function0, depending on the id.
     */
    public final Object second;

    /**
     * Holds the input value, the third Mosaic callback, a String, or the VIP card's second
     * Function0.
     */
    public final Object third;

    /**
     * Holds the change callback, the first Mosaic callback, the calendar config, or the VIP card's
     * Function1.
     */
    public final Object fourth;

    /**
     * The changed argument is accepted but not stored. The flags each branch passes come from
     * constants inside invoke instead.
     */
    public ComponentLambda(Object first, float dimension, Object second, Object third, Object fourth, int changed, int lambdaId) {
        this.lambdaId = lambdaId;
        this.first = first;
        this.dimension = dimension;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    /**
     * Fixes lambdaId at 1. The first callback goes into fourth and the others into second and
     * third. Case 1 reads them back in that order, so Mosaic gets them as first, second and third.
     */
    public ComponentLambda(List list, float dimension, kotlin.jvm.functions.Function1 firstCallback,
            kotlin.jvm.functions.Function1 secondCallback,
            kotlin.jvm.functions.Function1 thirdCallback, int changed) {
        this.lambdaId = 1;
        this.first = list;
        this.dimension = dimension;
        this.fourth = firstCallback;
        this.second = secondCallback;
        this.third = thirdCallback;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.lambdaId) {
            case 0:
                androidx.compose.ui.Modifier textModifier = (androidx.compose.ui.Modifier) this.first;
                style.TextAppearance appearance = (style.TextAppearance) this.second;
                androidx.compose.ui.text.input.Wwwwwww_2 input = (androidx.compose.ui.text.input.Wwwwwww_2) this.third;
                kotlin.jvm.functions.Function1 onChange = (kotlin.jvm.functions.Function1) this.fourth;
                androidx.compose.runtime.Composer textComposer = (androidx.compose.runtime.Composer) composerArg;
                ((Integer) changedArg).getClass();
                // The incoming Integer is cast and null-checked only. The recomposition flags
                // passed on are built from the constant 7, not from changedArg.
                textfield.TextFields.InputField(textModifier, this.dimension, appearance, input, onChange, textComposer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(7));
                break;
            case 1:
                List list = (List) this.first;
                kotlin.jvm.functions.Function1 firstCallback = (kotlin.jvm.functions.Function1) this.fourth;
                kotlin.jvm.functions.Function1 secondCallback = (kotlin.jvm.functions.Function1) this.second;
                kotlin.jvm.functions.Function1 thirdCallback = (kotlin.jvm.functions.Function1) this.third;
                androidx.compose.runtime.Composer mosaicComposer = (androidx.compose.runtime.Composer) composerArg;
                ((Integer) changedArg).getClass();
                com.lorrovik.solnoro.ui.design.mosaic.MosaicComposables.Mosaic(list, this.dimension, firstCallback, secondCallback, thirdCallback, mosaicComposer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            case 2:
                androidx.compose.ui.Modifier calendarModifier = (androidx.compose.ui.Modifier) this.first;
                calendar.ReadCalendarData calendarData = (calendar.ReadCalendarData) this.second;
                String str = (String) this.third;
                com.lorrovik.solnoro.ui.read_calendar.compose.CalendarConfig calendarConfig = (com.lorrovik.solnoro.ui.read_calendar.compose.CalendarConfig) this.fourth;
                androidx.compose.runtime.Composer calendarComposer = (androidx.compose.runtime.Composer) composerArg;
                ((Integer) changedArg).getClass();
                // The calendar branch passes flags from the constant 513, where the other branches
                // use 7 or 1.
                com.lorrovik.solnoro.ui.read_calendar.compose.ReadCalendarComposables.ReadCalendarContent(calendarModifier, this.dimension, calendarData, str, calendarConfig, calendarComposer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(513));
                break;
            // Ids other than 0, 1 and 2 all land here, so any unknown id renders the VIP card.
            default:
                String vipText = (String) this.first;
                kotlin.jvm.functions.Function0 vipFirstCallback = (kotlin.jvm.functions.Function0) this.second;
                kotlin.jvm.functions.Function0 vipSecondCallback = (kotlin.jvm.functions.Function0) this.third;
                kotlin.jvm.functions.Function1 vipCallback = (kotlin.jvm.functions.Function1) this.fourth;
                androidx.compose.runtime.Composer vipComposer = (androidx.compose.runtime.Composer) composerArg;
                ((Integer) changedArg).getClass();
                int updatedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                com.lorrovik.solnoro.ui.vip.VipComposables.VipCard(vipText, this.dimension, vipFirstCallback, vipSecondCallback, vipCallback, vipComposer, updatedFlags);
                break;
        }
        // Each branch returns Unit, since Compose only calls this for its side effects.
        return kotlin.Unit.INSTANCE;
    }
}
