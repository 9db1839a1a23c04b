/*
 * Captures every argument of a BackupPathScreenKt.PreferenceScreen call so the call can be
 * replayed later as a Compose lambda taking a Composer and change flags. The constructor stores
 * three titles, three switch states, six callbacks and three further values. invoke passes all of
 * them back unchanged and in the same order, with flags set so the call runs. All fields are
 * final, so each replay renders from the same inputs.
 */
package com.lorrovik.solnoro.ui.setting.activity;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SettingSwitchItemContent implements Function2 {
    public final String title;
    public final String secondTitle;
    /**
     * checked, secondChecked and thirdChecked become the third to fifth arguments of
     * PreferenceScreen, in that order.
     */
    public final boolean checked;
    public final boolean secondChecked;
    public final boolean thirdChecked;
    public final String thirdTitle;
    /**
     * onCheckedChange, onSecondClick and onThirdClick take no argument and become the seventh to
     * ninth PreferenceScreen arguments.
     */
    public final Function0 onCheckedChange;
    public final Function0 onSecondClick;
    public final Function0 onThirdClick;
    /**
     * trailing, leading and onThirdCheckedChange are one-argument callbacks, unlike the
     * no-argument ones around them. PreferenceScreen receives them as its tenth to twelfth
     * arguments.
     */
    public final Function1 trailing;
    public final Function1 leading;
    public final Function1 onThirdCheckedChange;
    /**
     * dialogContent and onLastClick become the thirteenth and fourteenth arguments.
     */
    public final Function0 dialogContent;
    public final Function0 onLastClick;
    /**
     * These three values fill positions 15 to 17 of the PreferenceScreen call. Only their order
     * links each one to a parameter there, so swapping fields changes which slot gets which value.
     */
    public final Illlllllllllllllll.Wwwwwwwwwwwwwwwwwwwwwwwww_2 iconStyle;
    public final Illlllllllllllllll.Wwwwwwwwwwwwwwwwwwwwwwwww_2 secondIcon;
    public final Illlllllllllllllll.Wwwwwwwwwwwwwwwwwwwwwwwww_2 iconSize;

    /**
     * The final int is not stored. Each other argument goes to the field at the same position, and
     * invoke relies on that order.
     */
    public SettingSwitchItemContent(
            String str,
            String str2,
            boolean z,
            boolean z2,
            boolean z3,
            String str3,
            Function0 function0,
            Function0 function02,
            Function0 function03,
            Function1 function1,
            Function1 function12,
            Function1 function13,
            Function0 function04,
            Function0 function05,
            Illlllllllllllllll.Wwwwwwwwwwwwwwwwwwwwwwwww_2 composableLambda,
            Illlllllllllllllll.Wwwwwwwwwwwwwwwwwwwwwwwww_2 composableLambda2,
            Illlllllllllllllll.Wwwwwwwwwwwwwwwwwwwwwwwww_2 composableLambda3,
            int i) {
        this.title = str;
        this.secondTitle = str2;
        this.checked = z;
        this.secondChecked = z2;
        this.thirdChecked = z3;
        this.thirdTitle = str3;
        this.onCheckedChange = function0;
        this.onSecondClick = function02;
        this.onThirdClick = function03;
        this.trailing = function1;
        this.leading = function12;
        this.onThirdCheckedChange = function13;
        this.dialogContent = function04;
        this.onLastClick = function05;
        this.iconStyle = composableLambda;
        this.secondIcon = composableLambda2;
        this.iconSize = composableLambda3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Calling getClass on the flags throws if they are null, before anything renders.
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The flags passed to the caller are not forwarded; updateChangedFlags(1) builds new ones,
        // so PreferenceScreen is called on every replay.
        BackupPathScreenKt.PreferenceScreen(this.title, this.secondTitle, this.checked, this.secondChecked,
                this.thirdChecked, this.thirdTitle, this.onCheckedChange, this.onSecondClick, this.onThirdClick,
                this.trailing, this.leading, this.onThirdCheckedChange, this.dialogContent, this.onLastClick,
                this.iconStyle, this.secondIcon, this.iconSize, composer,
                androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
        // Unit.INSTANCE is returned as the Kotlin Unit result of the content lambda.
        return Unit.INSTANCE;
    }
}
