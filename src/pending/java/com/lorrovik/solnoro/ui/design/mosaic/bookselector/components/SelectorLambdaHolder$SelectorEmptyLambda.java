/*
 * A composable body that draws nothing, served to every caller through one shared INSTANCE. It
 * returns the shared unit value whether or not it skips.
 */
package com.lorrovik.solnoro.ui.design.mosaic.bookselector.components;

import androidx.compose.runtime.Composer;

import format.BookNameFormatter;

import kotlin.jvm.functions.Function2;

// 空内容：只在可跳过时跳到组末尾。
public final class SelectorLambdaHolder$SelectorEmptyLambda implements Function2 {
    public static final SelectorLambdaHolder$SelectorEmptyLambda INSTANCE = new SelectorLambdaHolder$SelectorEmptyLambda();

    @Override
    public final Object invoke(final Object obj, final Object obj2) {
        final Composer composer = (Composer) obj;
        // With flags 2, the low bits match and the group is skipped if the Composer allows it.
        // With 0 or 1, the method simply returns.
        if ((((Number) obj2).intValue() & 0x3) == 0x2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        }
        return BookNameFormatter.UNIT;
    }
}
