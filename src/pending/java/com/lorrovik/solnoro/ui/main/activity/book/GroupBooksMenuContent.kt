/*
 * Builds the entries of a cascading dropdown menu for the group books screen, choosing which
 * entries appear from an integer menu type and two visibility flags. The class holds the type,
 * flags and one callback per entry, and invoke emits items in three bands: type-specific top
 * items, two items shared by every type, then type-specific bottom items. Every entry's click runs
 * onDismiss before its own action. The activity is used only to look up the label strings.
 */
package com.lorrovik.solnoro.ui.main.activity.book

import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import com.lorrovik.solnoro.R
import me.saket.cascade.CascadeColumnScope

/**
 * The top and bottom callbacks for a type are only reached when menuType matches that type, and
 * for types 2 and 3 also only when the matching show flag is true.
 */
internal class GroupBooksMenuContent(
    private val menuType: Int,
    private val typeZeroTopAction: () -> Unit,
    private val onDismiss: () -> Unit,
    private val typeZeroSecondTopAction: () -> Unit,
    private val showTypeThreeItems: Boolean,
    private val typeThreeTopAction: () -> Unit,
    private val showTypeTwoItems: Boolean,
    private val typeTwoTopAction: () -> Unit,
    private val commonFirstAction: () -> Unit,
    private val commonSecondAction: () -> Unit,
    private val typeZeroBottomAction: () -> Unit,
    private val typeThreeBottomAction: () -> Unit,
    private val typeTwoBottomAction: () -> Unit,
    private val typeFiveBottomAction: () -> Unit,
    private val typeSixBottomAction: () -> Unit,
    private val activity: GroupBooksActivity,
) {

    /**
     * Menu content: items that depend on the menu type, then the items shared by all types,
     * then further type-specific items.
     */
    @Composable
    operator fun invoke(scope: CascadeColumnScope) {
        // Only types 0, 2 and 3 add items above the shared pair; any other value, such as 5 or 6,
        // adds nothing here and the menu starts with the shared items.
        when (menuType) {
            0 -> {
                DropdownMenuItem(
                    text = { Text(activity.getString(R.string.group_books_menu_type_zero_top)) },
                    onClick = {
                        onDismiss()
                        typeZeroTopAction()
                    }
                )
                DropdownMenuItem(
                    text = { Text(activity.getString(R.string.group_books_menu_type_zero_second_top)) },
                    onClick = {
                        onDismiss()
                        typeZeroSecondTopAction()
                    }
                )
            }

            // A false showTypeTwoItems leaves this band empty for type 2, since there is no
            // fallback item.
            2 -> {
                if (showTypeTwoItems) {
                    DropdownMenuItem(
                        text = { Text(activity.getString(R.string.group_books_menu_type_two_top)) },
                        onClick = {
                            onDismiss()
                            typeTwoTopAction()
                        }
                    )
                }
            }

            3 -> {
                if (showTypeThreeItems) {
                    DropdownMenuItem(
                        text = { Text(activity.getString(R.string.group_books_menu_type_three_top)) },
                        onClick = {
                            onDismiss()
                            typeThreeTopAction()
                        }
                    )
                }
            }
        }

        // The shared pair is emitted for every menuType value, including values no branch matches,
        // such as 1 or 4, so those types get exactly these two items. In each click, dismissal is
        // called before the action, so the menu is asked to close before the action runs.
        DropdownMenuItem(
            text = { Text(activity.getString(R.string.group_books_menu_common_first)) },
            onClick = {
                onDismiss()
                commonFirstAction()
            }
        )
        DropdownMenuItem(
            text = { Text(activity.getString(R.string.group_books_menu_common_second)) },
            onClick = {
                onDismiss()
                commonSecondAction()
            }
        )

        // Adds the bottom band after the shared pair. For example, menuType 0 gives four items:
        // two top, two shared, one bottom. Type 5 gives three items: the two shared ones plus its
        // own.
        when (menuType) {
            0 -> {
                DropdownMenuItem(
                    text = { Text(activity.getString(R.string.group_books_menu_type_zero_bottom)) },
                    onClick = {
                        onDismiss()
                        typeZeroBottomAction()
                    }
                )
            }

            2 -> {
                if (showTypeTwoItems) {
                    DropdownMenuItem(
                        text = { Text(activity.getString(R.string.group_books_menu_type_two_bottom)) },
                        onClick = {
                            onDismiss()
                            typeTwoBottomAction()
                        }
                    )
                }
            }

            // Uses the same flag as the type 3 top item, so the two type 3 items both appear or
            // both stay hidden.
            3 -> {
                if (showTypeThreeItems) {
                    DropdownMenuItem(
                        text = { Text(activity.getString(R.string.group_books_menu_type_three_bottom)) },
                        onClick = {
                            onDismiss()
                            typeThreeBottomAction()
                        }
                    )
                }
            }

            // Types 5 and 6 have no visibility flag, so their single bottom item is always shown
            // for that type.
            5 -> {
                DropdownMenuItem(
                    text = { Text(activity.getString(R.string.group_books_menu_type_five_bottom)) },
                    onClick = {
                        onDismiss()
                        typeFiveBottomAction()
                    }
                )
            }

            6 -> {
                DropdownMenuItem(
                    text = { Text(activity.getString(R.string.group_books_menu_type_six_bottom)) },
                    onClick = {
                        onDismiss()
                        typeSixBottomAction()
                    }
                )
            }
        }
    }
}
