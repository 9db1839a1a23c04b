/*
 * Works like SettingIconLambdaOne except for the painter resource id: it composes one tinted icon
 * through a shared instance that holds no state.
 */
package com.lorrovik.solnoro.ui.setting.activity;

import androidx.compose.material3.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.PainterResources_androidKt;

import colors.ColorResources;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SettingIconLambdaTwo implements Function2 {
    public static final SettingIconLambdaTwo instance = new SettingIconLambdaTwo();

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The final 4 equals 1 << 2 and marks the third argument, passed as null, as
            // defaulted; an empty string is passed as the content description.
            IconKt.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(PainterResources_androidKt.painterResource(2131231271, composer, 6), "", null, ColorResources.colorOf(2131100096), composer, 48, 4);
        }
        return Unit.INSTANCE;
    }
}
