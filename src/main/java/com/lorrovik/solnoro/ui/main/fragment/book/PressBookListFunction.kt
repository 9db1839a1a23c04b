/*
 * Maps a fixed integer selector to one of several small behaviours that Compose code calls through
 * a two-argument function. Some cases return an item key taken from the second argument. Other
 * cases draw a text, an icon or a bottom-sheet header. The selector is set at construction, so an
 * instance always takes the same branch. Composable cases treat the first argument as the Composer
 * and the second as the change flags, and pass both to invokeComposable.
 */
package com.lorrovik.solnoro.ui.main.fragment.book

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import com.lorrovik.common.model.vo.Group
import com.lorrovik.common.model.vo.Review
import com.lorrovik.solnoro.R
import com.lorrovik.solnoro.ui.compose.components.BottomSheetContainer
import com.lorrovik.solnoro.ui.note.compose.ChapterMapEntry
import com.lorrovik.solnoro.ui.note.compose.KeyedItem
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import app.cache2.MenuItem2
import app.network2.StringResources
import com.lorrovik.solnoro.ui.compose.theme.FontSizes as TextSizes
import app.theme4.ThemeHolder
import typography.TextStyles

/** Item keys, animation specs and composable bodies, chosen by [switchIndex]. */
class PressBookListFunction(@JvmField val switchIndex: Int) : Function2<Any?, Any?, Any?> {
    /**
     * The leading Int is discarded and only switchIndex is kept.
     */
    constructor(ignored: Int, switchIndex: Int) : this(switchIndex)

    /**
     * The fragment is not stored, so this instance behaves exactly like one built from switchIndex
     * alone.
     */
    constructor(fragment: PressBookListFragment, switchIndex: Int) : this(switchIndex)

    /**
     * Every cast here is unchecked: a key case given the wrong item type, or a composable case
     * given a non-Composer first argument, throws ClassCastException.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? = when (switchIndex) {
        // Cases 3 to 6 share one body and return the group's id as the key.
        3 -> (p2 as Group).id
        4 -> (p2 as Group).id
        5 -> (p2 as Group).id
        6 -> (p2 as Group).id
        // Case 7 still goes through the composer call but emits nothing.
        7 -> invokeComposable(p1, p2) {}
        8 -> invokeComposable(p1, p2) {
            androidx.compose.material3.Text(
                text = androidx.compose.ui.res.stringResource(R.string.press_empty_title),
                color = androidx.compose.ui.graphics.Color.Transparent,
                fontSize = TextSizes.body,
                style = TextStyles.bodyStyle()
            )
        }
        9 -> invokeComposable(p1, p2) {
            // The format argument 3 fills the message's placeholder.
            androidx.compose.material.Text(
                text = androidx.compose.ui.res.stringResource(R.string.press_empty_message, *arrayOf<Any>(3)),
                color = androidx.compose.ui.graphics.Color.Transparent,
                fontSize = TextSizes.body,
                style = TextStyles.bodyStyle()
            )
        }
        // Reviews are keyed by their id.
        10 -> (p2 as Review).id
        11 -> invokeComposable(p1, p2) {
            BottomSheetContainer.Container(
                iconRes = R.drawable.icon_press_book_list,
                iconTint = androidx.compose.ui.graphics.Color.Transparent,
                title = androidx.compose.ui.res.stringResource(R.string.book_by_press),
                textColor = androidx.compose.ui.graphics.Color.Transparent
            )
        }
        12 -> invokeComposable(p1, p2) {
            BottomSheetContainer.Container(
                iconRes = R.drawable.icon_wechat_read,
                iconTint = androidx.compose.ui.graphics.Color.Transparent,
                title = androidx.compose.ui.res.stringResource(R.string.title_hot_book),
                textColor = androidx.compose.ui.graphics.Color.Transparent
            )
        }
        // Cases 16 and 17 key items by their own key or by the id of the entry's chapter.
        16 -> (p2 as KeyedItem).key
        17 -> (p2 as ChapterMapEntry).chapter.id
        18 -> {
            // The menu item id is joined with the Int passed as p1, so an id of 7 with 2 gives
            // "7_2". The same item paired with two different numbers therefore gets two distinct
            // keys.
            val menuItem = p2 as MenuItem2
            "${menuItem.id}_${p1 as Int}"
        }
        // Cases 19 and 21 draw the same icon with an empty description, while case 20 uses another
        // drawable and a described icon.
        19 -> invokeComposable(p1, p2) {
            androidx.compose.material.Icon(
                imageVector = ImageVector.vectorResource(R.drawable.icon_note_light),
                contentDescription = "",
                tint = ThemeHolder.getColorScheme().onSurface
            )
        }
        20 -> invokeComposable(p1, p2) {
            androidx.compose.material.Icon(
                imageVector = ImageVector.vectorResource(R.drawable.bottom_menu_icon_screen),
                contentDescription = androidx.compose.ui.res.stringResource(R.string.book_calendar),
                tint = ThemeHolder.getColorScheme().onSurface
            )
        }
        21 -> invokeComposable(p1, p2) {
            androidx.compose.material.Icon(
                imageVector = ImageVector.vectorResource(R.drawable.icon_note_light),
                contentDescription = "",
                tint = ThemeHolder.getColorScheme().onSurface
            )
        }
        // Case 24 returns Unit without reading either argument, and any index not listed throws.
        24 -> Unit
        else -> throw IllegalArgumentException("No action $switchIndex")
    }
}

/** Runs [content] with the composer and change flags that were passed to [PressBookListFunction.invoke]. */
@Suppress("UNCHECKED_CAST")
private fun invokeComposable(composer: Any?, changed: Any?, content: @Composable () -> Unit) {
    (content as (Composer, Int) -> Unit).invoke(composer as Composer, changed as Int)
}
