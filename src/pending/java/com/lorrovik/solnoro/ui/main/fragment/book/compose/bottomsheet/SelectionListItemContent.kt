/*
 * Renders one of two pieces of bottom sheet content for a single GroupPickerItem, chosen by
 * variant. Variant 0 turns the item's id and name into a remembered Group and hands it to
 * BottomSheetContainer.GroupContent. Any other variant shows a resource icon and a short formatted
 * line built from displayName. Both branches read the composer from p2 and the change bits from
 * p3, then either draw or call skipToGroupEnd.
 */
package com.lorrovik.solnoro.ui.main.fragment.book.compose.bottomsheet

import androidx.compose.material3.Material3Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.Modifier
import com.lorrovik.common.model.vo.Group
import com.lorrovik.data.repository.GroupPickerItem
import com.lorrovik.solnoro.helper.HelperUtils
import com.lorrovik.solnoro.ui.compose.components.BottomSheetContainer
import res.StringResourceHelper
import typography.TextStyles
import com.lorrovik.solnoro.ui.compose.theme.AppColors as ThemeColors
import app.theme4.TextSizes

/**
 * The variant is fixed when the object is built, and every value other than 0 selects the icon and
 * text branch.
 */
class SelectionListItemContent(
    @JvmField val item: GroupPickerItem,
    @JvmField val variant: Int,
) : (Any?, Any?, Any?) -> Any? {
    /**
     * p1 is never read. p2 must be a ComposerImpl and p3 an Int, or the casts throw, and the
     * result is always Unit.
     */
    override fun invoke(
        p1: Any?,
        p2: Any?,
        p3: Any?,
    ): Any? {
        when (variant) {
            0 -> {
                val groupItem = item
                // The id is read before the skip check because it is needed only as a key for the
                // remembered Group.
                val id = groupItem.id
                val composer = p2 as Composer
                val changed = p3 as Int
                // Skipping is allowed only when the force bit is clear and p2 reports unchanged.
                val parametersChanged = (changed and 0x11) != 16
                // For example, changed = 16 gives parametersChanged false and skipFlag 0, so
                // shouldExecute may skip, while changed = 17 reads 17 under the mask and forces
                // the body to run.
                val skipFlag = changed and 1
                val composerImpl = composer as ComposerImpl
                if (composerImpl.shouldExecute(parametersChanged, skipFlag)) {
                    val name = groupItem.name
                    // The Group is rebuilt only when id or name changes, so GroupContent gets the
                    // same instance across recompositions.
                    val inputsChanged = composerImpl.changed(id) or composerImpl.changed(name)
                    // The read must come before updateRememberedValue so that the slot written is
                    // the one just read.
                    var group = composerImpl.rememberedValue()
                    // Composer.Empty marks the first composition, when nothing has been remembered
                    // yet.
                    if (inputsChanged || group === Composer.Empty) {
                        group = Group(id, name, Int.MAX_VALUE)
                        composerImpl.updateRememberedValue(group)
                    }
                    BottomSheetContainer.GroupContent(group as Group, null, composer, Group.`$stable`)
                } else {
                    // A skipped pass keeps the earlier remembered Group untouched.
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }
            else -> {
                val composer = p2 as Composer
                val changed = p3 as Int
                val parametersChanged = (changed and 0x11) != 16
                val skipFlag = changed and 1
                val composerImpl = composer as ComposerImpl
                if (composerImpl.shouldExecute(parametersChanged, skipFlag)) {
                    // This variant shows an icon followed by a 12sp line in the secondary text
                    // colour, formatted with the item's displayName.
                    HelperUtils.ResourceIcon(2131165619, composer, 0, Modifier, composer)
                    Material3Text.text(
                        StringResourceHelper.format(2131887176, arrayOf<Any?>(item.displayName), composer),
                        null,
                        ThemeColors.current().secondaryText,
                        TextSizes.sp(12),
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
                        TextStyles.itemStyle(),
                        composer,
                        3072,
                        0,
                        65522,
                    )
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }
        }
    }
}
