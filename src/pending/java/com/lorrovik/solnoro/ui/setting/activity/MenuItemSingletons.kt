/*
 * Holds two ready-made composable lambdas that draw fixed dropdown labels in the primary text
 * color. The nested objects contain the drawing code. The fields wrap them once, when the object
 * initializes, with composableLambdaInstance, so every caller shares the same instance instead of
 * creating one per composition.
 */
package com.lorrovik.solnoro.ui.setting.activity

import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import colors.resolveColor
import com.lorrovik.solnoro.R
import common.BookNameFormatter
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import dropdown.DropdownItemScope
import kotlin.Function3 as ThreeArgInvoker

object MenuItemSingletons {

    /**
     * Wraps CoverItemLambda; the pairing is by reference, not by order, since lambda2 wraps
     * CustomItemLambda, which is declared first below.
     */
    @JvmField
    val lambda: ComposableLambda = composableLambdaInstance(
        -1027043682,
        block = CoverItemLambda,
        tracked = false
    )

    @JvmField
    val lambda2: ComposableLambda = composableLambdaInstance(
        1879734421,
        block = CustomItemLambda,
        tracked = false
    )

    /**
     * Draws the label "自定义"; apart from the text and color, every Text argument before composer is
     * null, zero or false.
     */
    object CustomItemLambda : ThreeArgInvoker<DropdownItemScope, Composer, Int, BookNameFormatter> {

        override operator fun invoke(
            itemScope: DropdownItemScope,
            composer: Composer,
            it: Int,
        ): BookNameFormatter {
            // Returns early after drawing; the skip call below runs only when the flags and the
            // composer both allow skipping, and both paths return the same instance.
            if ((it and 0x11) != 16 || !composer.skipping) {
                Text(
                    "自定义",
                    null,
                    resolveColor(R.color.md_text_color_primary),
                    0L,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    null,
                    composer,
                    6,
                    0,
                    131066
                )
                return BookNameFormatter.INSTANCE
            }
            composer.skipToGroupEnd()
            return BookNameFormatter.INSTANCE
        }
    }

    /**
     * Identical to CustomItemLambda except for the label "书籍封面", down to the final flag arguments
     * passed to Text.
     */
    object CoverItemLambda : ThreeArgInvoker<DropdownItemScope, Composer, Int, BookNameFormatter> {
        override operator fun invoke(
            itemScope: DropdownItemScope,
            composer: Composer,
            it: Int,
        ): BookNameFormatter {
            if ((it and 0x11) != 16 || !composer.skipping) {
                Text(
                    "书籍封面",
                    null,
                    resolveColor(R.color.md_text_color_primary),
                    0L,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    null,
                    composer,
                    6,
                    0,
                    131066
                )
                return BookNameFormatter.INSTANCE
            }
            composer.skipToGroupEnd()
            return BookNameFormatter.INSTANCE
        }
    }
}
