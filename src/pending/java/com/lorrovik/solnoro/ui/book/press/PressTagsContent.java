/*
 * Emits one text element for each tag name in the press view model's UI state. Each element gets
 * the current theme text colour, a size built from 11.0f, Weights.LABEL and
 * TextStyles.labelStyle(). The same bit test on the changed flags as the screen body decides
 * whether the work can be skipped.
 */
package com.lorrovik.solnoro.ui.book.press;

import androidx.compose.material.Cccccccccc_2;
import androidx.compose.runtime.Wwwwwwwwwwwwwwwwwwwwwwww_2;

import typography.TextStyles;

import java.util.Iterator;

import base.BookNameFormatter;
import font.Weights;
import kotlin.jvm.functions.Function2;
import theme.ThemeColors;
import unit.TextUnits;

public final class PressTagsContent implements Function2 {
    public final PressManagementActivity activity;

    public PressTagsContent(PressManagementActivity pressManagementActivity) {
        this.activity = pressManagementActivity;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Wwwwwwwwwwwwwwwwwwwwwwww_2 composer = (Wwwwwwwwwwwwwwwwwwwwwwww_2) composerArg;
        // Nothing changed and skipping is allowed: reuse the previous output.
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.Wwwwwwwwwwwwwww()) {
            composer.Wwwwwwwwwwwww();
        } else {
            int marker = PressManagementActivity.initMarker;
            // Tag names are read when the body runs, so an empty collection emits nothing, and
            // duplicate names each get their own element, in iteration order.
            Iterator<String> it = this.activity.getViewModel().uiState.tagNames.iterator();
            while (it.hasNext()) {
                String tagName = it.next();
                // Only the tag name differs between iterations; the modifier, colour, size, weight
                // and style are rebuilt for every tag, and all of them share the one composer.
                Cccccccccc_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(tagName,
                        androidx.compose.foundation.layout.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwww(androidx.compose.ui.Wwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww, 6, 3),
                        ThemeColors.current().textColor, TextUnits.of(11.0f, 4294967296L), null, Weights.LABEL, null, 0L, null, null, 0L, 0, false, 0, 0, null, TextStyles.labelStyle(), composer, 196608, 0, 65488);
            }
        }
        return BookNameFormatter.INSTANCE;
    }
}
