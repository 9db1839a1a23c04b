/*
 * Adds one lazy item per entry of items to the scope passed in, giving each item a key, a content
 * type and composable content. All three come from helpers built on the same list. The mode
 * decides which scope type p1 is cast to. It is also passed on to the key, content type and
 * content helpers as their variant number, 0 for the grid and 1 for the list.
 */
package app.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import app.lambdas.KeySelectorLambda

// mode 0 fills a LazyVerticalGrid, anything else a LazyColumn
class LazyListBuilder(
    val items: ArrayList<*>,
    val content: (Any?, Any?) -> Unit,
    val mode: Int,
) : (Any?) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?) {
        when (mode) {
            0 -> {
                // p1 must be a LazyGridScope in this branch, otherwise the cast throws
                // ClassCastException.
                p1 as LazyGridScope
                val keySelector = KeySelectorLambda(5)
                // count is items.size, so each index from 0 to size minus one reaches the helpers
                // once, and an empty list adds no items.
                p1.items(
                    count = items.size,
                    key = ItemKeyLambda(0, keySelector, items),
                    contentType = ItemContentTypeLambda(items, 0),
                    itemContent = composableLambdaInstance(
                        -1942245546,
                        true,
                        ItemContentLambda(items, content, 0),
                    ) as @Composable LazyGridItemScope.(Int) -> Unit,
                )
            }

            else -> {
                p1 as LazyListScope
                val keySelector = KeySelectorLambda(6)
                p1.items(
                    count = items.size,
                    key = ItemKeyLambda(1, keySelector, items),
                    contentType = ItemContentTypeLambda(items, 1),
                    itemContent = composableLambdaInstance(
                        2039820996,
                        true,
                        ItemContentLambda(items, content, 1),
                    ) as @Composable LazyItemScope.(Int) -> Unit,
                )
            }
        }
    }
}
