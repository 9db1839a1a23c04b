/*
 * Turns a no-argument block into a one-argument function. invoke checks that the argument has the
 * type chosen by kind, then runs the block and returns Unit. The argument's value is never passed
 * to the block; it only has to pass the cast. Every branch, the fallback included, returns Unit
 * rather than the block's result.
 */
package androidx.compose.foundation.gestures

import androidx.compose.foundation.text.KeyboardActionScope
import com.afollestad.materialdialogs.MaterialDialog
import com.lorrovik.common.model.vo.Book
import com.lorrovik.solnoro.ui.chapter.compose.ChapterTabType
import com.lorrovik.solnoro.ui.compose.bottomsheet.YearMonth2
import it.sephiroth.android.library.xtooltip.Tooltip

/**
 * 按 kind 检查参数类型后执行 block；1 和 2 返回 block 的结果，其余返回 Unit。
 */
class BlockCallback(@JvmField val kind: Int, @JvmField val block: (() -> Any?)?) : (Any?) -> Any? {

    /**
     * A failed cast throws before the block runs, and a null item also throws because each cast is
     * to a non-null type. Kind 18, and any kind below 3 or above 21, falls through to Unit without
     * running the block.
     */
    override fun invoke(item: Any?): Any? = when (kind) {
        // Kinds 3, 7 to 10 and 12 use a safe call, so a null block is simply skipped.
        3 -> {
            item as Tooltip
            block?.invoke()
            Unit
        }

        // Kinds 4 to 6, 11, 13 to 17 and 19 to 21 assert that the block is non-null, and throw
        // when it is null.
        4 -> {
            item as MaterialDialog
            block!!.invoke()
            Unit
        }

        5 -> {
            item as MaterialDialog
            block!!.invoke()
            Unit
        }

        6 -> {
            item as MaterialDialog
            block!!.invoke()
            Unit
        }

        7 -> {
            item as MaterialDialog
            block?.invoke()
            Unit
        }

        8 -> {
            item as MaterialDialog
            block?.invoke()
            Unit
        }

        9 -> {
            item as MaterialDialog
            block?.invoke()
            Unit
        }

        10 -> {
            item as MaterialDialog
            block?.invoke()
            Unit
        }

        11 -> {
            item as MaterialDialog
            block!!.invoke()
            Unit
        }

        12 -> {
            item as Book
            block?.invoke()
            Unit
        }

        13 -> {
            item as KeyboardActionScope
            block!!.invoke()
            Unit
        }

        14 -> {
            item as KeyboardActionScope
            block!!.invoke()
            Unit
        }

        15 -> {
            item as ChapterTabType
            block!!.invoke()
            Unit
        }

        16 -> {
            item as KeyboardActionScope
            block!!.invoke()
            Unit
        }

        17 -> {
            item as Boolean
            block!!.invoke()
            Unit
        }

        19 -> {
            item as Boolean
            block!!.invoke()
            Unit
        }

        20 -> {
            item as Int
            block!!.invoke()
            Unit
        }
        21 -> {
            item as YearMonth2
            block!!.invoke()
            Unit
        }

        // The kinds that nothing in the build creates stand in BlockCallbackUnused.
        else -> Unit
    }
}
