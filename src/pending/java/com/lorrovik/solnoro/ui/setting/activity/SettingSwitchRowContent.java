/*
 * Renders a settings card whose body is built from sixteen captured values: titles, three further
 * values, switch states, and click, dismiss and change callbacks. invoke first asks the composer
 * whether to run. If so, it calls SettingCard with a null first argument and a content lambda that
 * wraps a new SettingSwitchRowBody under a fixed integer key. That body receives every captured
 * field in constructor order. Otherwise the composer skips to the end of the current group.
 */
package com.lorrovik.solnoro.ui.setting.activity;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SettingSwitchRowContent implements Function2 {
    public final String $title;
    public final Illlllllllllllllll.Wwwwwwwwwwwwwwwwwwwwwwwww_2 $titleIcon;
    public final Function0 $onDismiss;
    public final String $secondTitle;
    public final Illlllllllllllllll.Wwwwwwwwwwwwwwwwwwwwwwwww_2 $secondIcon;
    public final Function0 $onSecondClick;
    /**
     * $visible with $onVisibleChange, and each later boolean with its change callback, travel as
     * pairs into the body unchanged.
     */
    public final boolean $visible;
    public final Function1 $onVisibleChange;
    public final boolean $secondChecked;
    public final Function1 $onSecondCheckedChange;
    public final boolean $thirdChecked;
    public final Function1 $onThirdCheckedChange;
    public final String $thirdTitle;
    public final Illlllllllllllllll.Wwwwwwwwwwwwwwwwwwwwwwwww_2 $thirdIcon;
    public final Function0 $onThirdClick;
    public final Function0 $onLastClick;

    /**
     * Arguments are stored by position. invoke forwards them to SettingSwitchRowBody in this same
     * order, so reordering parameters here shifts values into the wrong slots there.
     */
    public SettingSwitchRowContent(String str, Illlllllllllllllll.Wwwwwwwwwwwwwwwwwwwwwwwww_2 composableLambda,
            Function0 function0, String str2, Illlllllllllllllll.Wwwwwwwwwwwwwwwwwwwwwwwww_2 composableLambda2,
            Function0 function02, boolean z, Function1 function1, boolean z2, Function1 function12, boolean z3,
            Function1 function13, String str3, Illlllllllllllllll.Wwwwwwwwwwwwwwwwwwwwwwwww_2 composableLambda3,
            Function0 function03, Function0 function04) {
        this.$title = str;
        this.$titleIcon = composableLambda;
        this.$onDismiss = function0;
        this.$secondTitle = str2;
        this.$secondIcon = composableLambda2;
        this.$onSecondClick = function02;
        this.$visible = z;
        this.$onVisibleChange = function1;
        this.$secondChecked = z2;
        this.$onSecondCheckedChange = function12;
        this.$thirdChecked = z3;
        this.$onThirdCheckedChange = function13;
        this.$thirdTitle = str3;
        this.$thirdIcon = composableLambda3;
        this.$onThirdClick = function03;
        this.$onLastClick = function04;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Unboxing throws if the flags are null.
        int intValue = (Integer) obj2;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // This is the same skip test as the other content lambdas: flags whose low two bits equal
        // 2 let the composer skip, while flags 0 or 3 render the card.
        if (composerImpl.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            // The literal key is the same on every run, so the composer can match the content
            // group across recompositions. A new body object is created each time this branch
            // runs.
            BackupPathScreenKt.SettingCard(null,
                    Illlllllllllllllll.Wwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww(1310936242,
                            new SettingSwitchRowBody(this.$title, this.$titleIcon, this.$onDismiss, this.$secondTitle,
                                    this.$secondIcon, this.$onSecondClick, this.$visible, this.$onVisibleChange,
                                    this.$secondChecked, this.$onSecondCheckedChange, this.$thirdChecked,
                                    this.$onThirdCheckedChange, this.$thirdTitle, this.$thirdIcon,
                                    this.$onThirdClick, this.$onLastClick),
                            composer),
                    composer, 48);
        } else {
            // The previous card stays in place, but the group must still be closed so the slot
            // table stays aligned.
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
