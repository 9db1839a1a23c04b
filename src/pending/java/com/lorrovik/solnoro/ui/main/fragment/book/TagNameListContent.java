/*
 * Composable content that writes each tag name as a small text label, one after another in the
 * list's order. Each label uses the app theme's text color, a label font weight and the body text
 * style.
 */
package com.lorrovik.solnoro.ui.main.fragment.book;

import typography.TextStyles;

import formatting.BookNameFormatter;

import java.util.List;

public final class TagNameListContent implements kotlin.jvm.functions.Function2 {
    public final List<String> tagNames;

    public TagNameListContent(List<String> list) {
        this.tagNames = list;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // An empty list emits no text; the skip check still applies only when the low flag
            // bits are 2 and the composer may skip.
            for (String str : this.tagNames) {
                androidx.compose.material3.OO00000000_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(str, androidx.compose.foundation.layout.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwww(androidx.compose.ui.Modifier.Companion.$$INSTANCE, 6, 3), theme.AppTheme.getColors().textColor, units.TextUnits.of(11.0f, 4294967296L), null, font.FontWeights.LABEL, null, 0L, null, null, 0L, 0, false, 0, 0, null, TextStyles.bodyStyle(), composer, 196608, 0, 65488);
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
