/*
 * Turns a three-argument composable call into one of two renderings chosen by arity, passing the
 * stored firstArg and callback with the caller's Composer; the first argument is ignored and Unit
 * is always returned.
 */
package com.lorrovik.solnoro.ui

import androidx.compose.runtime.Composer
import com.lorrovik.solnoro.ui.compose.bottomsheet.ToggleOptionItems
import kotlin.jvm.functions.Function1
import kotlin.Function3 as ThreeArgFunction

/**
 * 按 arity 分派的 Compose 内容 lambda：为 0 时渲染列表项内容，否则渲染底部弹窗脚手架的内容。
 */
class ChapterLoadCallbacks(
    @JvmField val firstArg: Int,
    @JvmField val arity: Int,
    @JvmField val callback: Function1<*, *>,
) : ThreeArgFunction<Any?, Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val composer = p2 as Composer
        val changed = p3 as Int
        if (arity == 0) {
            // 本组无需执行时跳到组尾
            if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                IndexedItemList(firstArg, 0, composer, callback)
            } else {
                composer.skipToGroupEnd()
            }
            return Unit
        }
        // Any nonzero arity reaches this branch; changed = 16 masks to 16 and gives false, while
        // 17 masks to 17 and gives true.
        if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
            ToggleOptionItems(firstArg, 0, composer, callback)
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }
}
