/*
 * A composable body with no captured state, shared through one INSTANCE. It either skips its group
 * or draws a vector icon, with the description, size and tint taken from resources through the
 * Composer.
 */
package com.lorrovik.solnoro.ui.design.mosaic.bookselector.components;

import androidx.compose.material.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import format.BookNameFormatter;

import kotlin.jvm.functions.Function2;

import graphics.VectorResources;

import resources.ResourceUtils;

// 未跳过时绘制“关闭搜索”图标。
public final class SearchBarLambdaHolder$SearchBarContentLambda implements Function2 {
    public static final SearchBarLambdaHolder$SearchBarContentLambda INSTANCE = new SearchBarLambdaHolder$SearchBarContentLambda();

    @Override
    public final Object invoke(final Object obj, final Object obj2) {
        final Composer composer = (Composer) obj;
        // Only the low two bits of the flags int matter here. Values 2 and 6 both give 2 and allow
        // a skip while the Composer is skipping; 3 gives 3, so the icon is always drawn.
        if ((((Number) obj2).intValue() & 0x3) == 0x2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        }
        else {
            // The size modifier is built on Modifier.Companion, so the icon gets no other
            // modifiers from its caller.
            final Modifier modifier = androidx.compose.foundation.layout.Wwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwww(Modifier.Companion, ResourceUtils.dimension(2131165471, composer));
            IconKt.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(VectorResources.vectorResource(2131231356, composer, 6), "\u5173\u95ed\u641c\u7d22", modifier, ResourceUtils.color(2131100098), composer, 48, 0);
        }
        return BookNameFormatter.UNIT;
    }
}
