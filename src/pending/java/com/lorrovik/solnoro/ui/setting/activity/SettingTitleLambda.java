/*
 * Composes the title string captured at construction as text in the theme's text color with a
 * fixed font size. When the changed mask and composer allow it, the body is skipped.
 */
package com.lorrovik.solnoro.ui.setting.activity;

import androidx.compose.material.TextKt;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import com.lorrovik.solnoro.ui.compose.theme.AppTheme;

public final class SettingTitleLambda implements Function2 {
    public final String title;

    public SettingTitleLambda(String str) {
        this.title = str;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // This value is computed anew on every composition that is not skipped, then handed to
            // the text call as its fourth argument.
            long fontSize = g1.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Kkkkkkkkkkkkkkkkkkk(14.0F, 4294967296L);
            TextKt.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(this.title, null, AppTheme.colors().textColor, fontSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131058);
        }
        return Unit.INSTANCE;
    }
}
