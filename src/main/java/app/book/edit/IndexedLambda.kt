/*
 * Selects one of three two-argument bodies by an index fixed at construction and runs it from
 * invoke. Index 18 pairs a CategoryContent2 with a Category. Indexes 22 and 23 act as composable
 * content that takes a Composer and an Int of changed flags. Each draws a Material 3 icon with
 * 16dp padding, a resource tint and a resource content description, and the two differ only in the
 * drawable. Any other index returns Unit and does nothing.
 */
package app.book.edit

import app.compose.internal.IconCalls
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.lorrovik.common.model.vo.CategoryContent2
import com.lorrovik.common.model.vo.Category
import com.lorrovik.solnoro.R
import com.lorrovik.solnoro.ui.book.author.AuthorManagementActivity
import app.compose.internal.ComposeLayoutHelper
import kotlin.Pair as ValuePair
import util.ResUtils

// Two-argument lambdas, the body is selected by [index].
class IndexedLambda : (Any?, Any?) -> Any? {
    /**
     * Set once by whichever constructor ran and read on every invoke to choose the branch.
     */
    val index: Int

    constructor(index: Int) {
        this.index = index
    }

    constructor(ignored: Int, index: Int) {
        this.index = index
    }

    constructor(activity: AuthorManagementActivity, index: Int) {
        this.index = index
    }

    /**
     * Each branch casts its arguments, so passing the wrong types, or null, for the chosen index
     * throws instead of returning.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (index) {
            18 -> {
                val t1 = p1 as CategoryContent2
                val t2 = p2 as Category
                // The first element is the content and the second is the category.
                return ValuePair(t1, t2)
            }

            22 -> {
                val composer = p1 as Composer
                p2 as Int
                val composerImpl = composer as Composer
                // When the low two bits of the changed flags equal 2, the inputs count as
                // unchanged. For example, p2 = 2 gives false and lets the composer skip, while p2
                // = 0 forces drawing. Bit 0 is passed on as the flags.
                if (composerImpl.shouldExecute((p2 and 0x3) != 0x2, p2 and 0x1)) {
                    val modifier = ComposeLayoutHelper.padding(
                        Modifier,
                        ComposeLayoutHelper.dimension(R.dimen.dp_16, composer, 0)
                    )
                    val vector = ResUtils.vector(R.drawable.icon_more_black, composer, 6)
                    val tint = ResUtils.color(2131100096)
                    IconCalls.Material3Icon(
                        vector,
                        ResUtils.getString(2131886805),
                        modifier,
                        tint,
                        composer,
                        0,
                        0
                    )
                } else {
                    // Skipping to the group end keeps this composition group aligned with what the
                    // previous pass recorded.
                    composerImpl.skipToGroupEnd()
                }
                // Both composable branches return Unit whether they drew or skipped.
                return Unit
            }

            23 -> {
                val composer = p1 as Composer
                p2 as Int
                val composerImpl = composer as Composer
                if (composerImpl.shouldExecute((p2 and 0x3) != 0x2, p2 and 0x1)) {
                    val modifier = ComposeLayoutHelper.padding(
                        Modifier,
                        ComposeLayoutHelper.dimension(R.dimen.dp_16, composer, 0)
                    )
                    // Everything else matches index 22, with the help drawable in place of the
                    // more drawable.
                    val vector = ResUtils.vector(R.drawable.icon_help_black, composer, 6)
                    val tint = ResUtils.color(2131100096)
                    IconCalls.Material3Icon(
                        vector,
                        ResUtils.getString(2131886805),
                        modifier,
                        tint,
                        composer,
                        0,
                        0
                    )
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }

        }
        // The other branches wait in IndexedLambdaUnused; nothing builds them.
        return Unit
    }
}
