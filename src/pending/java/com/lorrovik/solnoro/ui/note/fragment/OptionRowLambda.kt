/*
 * Draws one of four share-sheet contents as a three-argument function object, with switchIndex
 * fixed at construction choosing the content. Index 0 draws a QR-code switch from
 * optionState.isShareQRCode. Other indices draw the typeface, card or subject list, marking the
 * entry whose name equals the selected name. Each list entry's click handler is an IndexedCallback
 * built from its position and onOptionSelected, kept in the composer's remembered slot between
 * compositions.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package com.lorrovik.solnoro.ui.note.fragment

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composer
import com.lorrovik.solnoro.ui.IndexedCallback
import layout.OptionRowScope

/**
 * Content lambdas of the share setting sheet; [switchIndex] picks which content is drawn.
 */
class ShareSettingSheetLambda(
    val optionState: ShareSettingSheetUiState,
    val onOptionSelected: (Any?) -> Unit,
    val switchIndex: Int,
) : (Any?, Any?, Any?) -> Unit {
    /**
     * Arguments must arrive as scope, active Composer, then an Int of flags; a mismatched type
     * throws ClassCastException at its cast.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?) {
        // Any value other than 0, 1 or 2, negatives included, falls into the subject list branch.
        when (switchIndex) {
            0 -> {
                p1 as AnimatedVisibilityScope
                val composer = p2 as Composer
                p3 as Int
                ShareQRCodeSwitch(0, composer, onOptionSelected, optionState.isShareQRCode)
            }

            1 -> {
                p1 as OptionRowScope
                val composer = p2 as Composer
                val flags = p3 as Int
                // shouldExecute uses the flags and whether inputs changed to decide if the body
                // runs; when it returns false, skipToGroupEnd keeps the previous output of the
                // whole group.
                if (composer.shouldExecute((flags and 0x11) != 16, flags and 1)) {
                    optionState.typefaces.forEachIndexed { i, bean ->
                        val name = bean.name
                        // Matching is by name, so typefaces sharing the selected name are all
                        // shown active, and with no match none is.
                        val showActivation = name == optionState.selectedTypefaceName
                        // Reuse the remembered click handler unless the callback or index changed
                        val changed = composer.changed(onOptionSelected) or
                            composer.changed(i)
                        // On first composition this returns Composer.Empty, which forces the
                        // handler to be built.
                        var onSelectAction = composer.rememberedValue()
                        if (changed || onSelectAction === Composer.Empty) {
                            onSelectAction = IndexedCallback(i, 6, onOptionSelected)
                            composer.updateRememberedValue(onSelectAction)
                        }
                        TextOptionItem(name, showActivation, onSelectAction as () -> Unit, composer, 0)
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }

            2 -> {
                p1 as OptionRowScope
                val composer = p2 as Composer
                val flags = p3 as Int
                if (composer.shouldExecute((flags and 0x11) != 16, flags and 1)) {
                    optionState.cards.forEachIndexed { currentIndex, bean ->
                        val isSelected = bean.name == optionState.selectedCardName
                        // Read once per card from the same state, so every card receives the same
                        // value.
                        val activationVersion = optionState.activationVersion
                        // Reuse the remembered click handler unless the callback or index changed
                        val changed = composer.changed(onOptionSelected) or
                            composer.changed(currentIndex)
                        var onSelectAction = composer.rememberedValue()
                        if (changed || onSelectAction === Composer.Empty) {
                            onSelectAction = IndexedCallback(currentIndex, 5, onOptionSelected)
                            composer.updateRememberedValue(onSelectAction)
                        }
                        CardOptionItem(
                            bean,
                            isSelected,
                            activationVersion,
                            onSelectAction as () -> Unit,
                            composer,
                            8
                        )
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }

            else -> {
                p1 as OptionRowScope
                val composer = p2 as Composer
                val flags = p3 as Int
                if (composer.shouldExecute((flags and 0x11) != 16, flags and 1)) {
                    optionState.subjects.forEachIndexed { currentIndex, bean ->
                        val name = bean.name
                        // With subjects A, B and C and selectedSubjectName B, only index 1 is
                        // drawn active.
                        val showActivation = name == optionState.selectedSubjectName
                        // Reuse the remembered click handler unless the callback or index changed
                        val changed = composer.changed(onOptionSelected) or
                            composer.changed(currentIndex)
                        var onSelectAction = composer.rememberedValue()
                        if (changed || onSelectAction === Composer.Empty) {
                            onSelectAction = IndexedCallback(currentIndex, 7, onOptionSelected)
                            composer.updateRememberedValue(onSelectAction)
                        }
                        TextOptionItem(name, showActivation, onSelectAction as () -> Unit, composer, 0)
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }
        }
    }
}
