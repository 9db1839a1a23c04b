/*
 * Composes a single icon painted from a drawable resource and tinted with a color from
 * ColorResources. It is reached through one shared instance that holds no state.
 */
package com.lorrovik.solnoro.ui.setting.activity;

import androidx.compose.material3.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.PainterResources_androidKt;

import colors.ColorResources;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SettingIconLambdaOne implements Function2 {
    public static final SettingIconLambdaOne instance = new SettingIconLambdaOne();

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // With a mask of 6, 6 & 3 = 2, so a skipping composer keeps the previous icon; with 7 the
        // result is 3 and the icon is drawn again.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            IconKt.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(PainterResources_androidKt.painterResource(2131231114, composer, 6), "", null, ColorResources.colorOf(2131100096), composer, 48, 4);
        }
        return Unit.INSTANCE;
    }
}
