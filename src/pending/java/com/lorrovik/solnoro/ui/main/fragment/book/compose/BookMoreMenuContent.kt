/*
 * Shows a cascading "more" menu for a book with two items, author edit and delete, as a composable
 * function object that takes a Composer and change flags. The outer invoke opens a non-focusable
 * CascadeDropdownMenu while isExpanded is true, and DropdownMenuItems fills it with the two items.
 * Each item's click runs its own callback and then onDismiss, so onDismiss is shared by the menu's
 * dismiss path and both items. Each click handler is cached in a remembered slot of the composer
 * and is rebuilt only when a callback it wraps changes.
 */
package com.lorrovik.solnoro.ui.main.fragment.book.compose

import androidx.compose.material.DropdownMenuItem
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.ui.window.PopupProperties
import kotlin.jvm.internal.Lambda
import me.saket.cascade.CascadeDropdownMenu
import me.saket.cascade.CascadeDropdownMenuScope
import kotlin.Function0 as Provider
import functions.ValueCallback2
import functions.ValueCallback3

@Suppress("FunctionName")
class BookMoreMenuContent(
    private val isExpanded: Boolean,
    private val onDismiss: Provider<Unit>,
    private val fixedWidthDp: Float,
    private val onAuthorEdit: Provider<Unit>,
    private val onDelete: Provider<Unit>
) : Lambda<Unit>(2), ValueCallback2<Composer, Int, Unit> {

    /**
     * Wraps onDismiss in its own object so it can be stored as a remembered value and handed to
     * the menu as its dismiss handler.
     */
    class DismissAction(private val onDismiss: Provider<Unit>) : Lambda<Unit>(0), Provider<Unit> {
        override fun invoke() {
            onDismiss()
        }
    }

    @Suppress("FunctionName")
    class DropdownMenuItems(
        private val onAuthorEdit: Provider<Unit>,
        private val onDismiss: Provider<Unit>,
        private val onDelete: Provider<Unit>
    ) : Lambda<Unit>(3), ValueCallback3<CascadeDropdownMenuScope, Composer, Int, Unit> {

        // 作者编辑
        class AuthorEditAndDismissAction(
            private val onAuthorEdit: Provider<Unit>,
            private val onDismiss: Provider<Unit>
        ) : Lambda<Unit>(0), Provider<Unit> {
            /**
             * The action runs first and the menu closes after it, so if onAuthorEdit throws,
             * onDismiss is never called.
             */
            override fun invoke() {
                onAuthorEdit()
                onDismiss()
            }
        }

        // 删除操作
        class DeleteAndDismissAction(
            private val onDelete: Provider<Unit>,
            private val onDismiss: Provider<Unit>
        ) : Lambda<Unit>(0), Provider<Unit> {
            /**
             * Same order as the edit action, so onDelete finishes before the menu is dismissed.
             */
            override fun invoke() {
                onDelete()
                onDismiss()
            }
        }

        /**
         * The menu scope is received but not used; the items are emitted straight through the
         * composer.
         */
        override fun invoke(
            menu: CascadeDropdownMenuScope,
            composer: Composer,
            changed: Int
        ) {
            // Skip recomposition when nothing relevant changed
            if ((changed and 81) == 16 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                // The group keeps the remember slot at a fixed position, and the handler is
                // rebuilt when onAuthorEdit or onDismiss differs from the last composition or when
                // the slot is still empty.
                composer.startReplaceableGroup(-137643626)
                val onAuthorEditAndDismissAction = composer.changed(onAuthorEdit) or composer.changed(onDismiss)
                var menuItemAuthorEditClick = composer.rememberedValue()
                if (onAuthorEditAndDismissAction || menuItemAuthorEditClick == Composer.Empty) {
                    menuItemAuthorEditClick = AuthorEditAndDismissAction(onAuthorEdit, onDismiss)
                    composer.updateRememberedValue(menuItemAuthorEditClick)
                }
                composer.endReplaceableGroup()
                // The item label comes from the shared lambda1, and its click uses the cached edit
                // handler.
                DropdownMenuItem(menuItemAuthorEditClick as Provider<Unit>, null, false, null, null, ComposableSingletons.BookMoreMenuContentKt.lambda1, composer, 196608, 30)
                // Uses the same caching scheme as the edit item, keyed on onDelete and onDismiss.
                composer.startReplaceableGroup(-137643179)
                val onDeleteAndDismissAction = composer.changed(onDelete) or composer.changed(onDismiss)
                var menuItemDeleteClick = composer.rememberedValue()
                if (onDeleteAndDismissAction || menuItemDeleteClick == Composer.Empty) {
                    menuItemDeleteClick = DeleteAndDismissAction(onDelete, onDismiss)
                    composer.updateRememberedValue(menuItemDeleteClick)
                }
                composer.endReplaceableGroup()
                DropdownMenuItem(menuItemDeleteClick as Provider<Unit>, null, false, null, null, ComposableSingletons.BookMoreMenuContentKt.lambda2, composer, 196608, 30)
            }
        }
    }

    /**
     * Renders the menu itself, while DropdownMenuItems supplies its content.
     */
    override fun invoke(
        composer: Composer,
        changed: Int
    ) {
        // Skip recomposition when nothing relevant changed
        if ((changed and 11) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // With focusable set to false, the popup does not take input focus away from the
            // screen beneath it.
            val properties = PopupProperties(focusable = false)
            val expanded = isExpanded
            composer.startReplaceableGroup(-277650821)
            // Despite its name, this is true only when onDismiss differs from the value recorded
            // at the last composition.
            val compositionLocalChanged = composer.changed(onDismiss)
            var remembered = composer.rememberedValue()
            if (compositionLocalChanged || remembered == Composer.Empty) {
                remembered = DismissAction(onDismiss)
                composer.updateRememberedValue(remembered)
            }
            composer.endReplaceableGroup()
            // fixedWidthDp is passed through unchanged, and composableLambda wraps the content so
            // the composer can track and skip it as one unit.
            CascadeDropdownMenu(
                expanded,
                remembered as Provider<Unit>,
                null,
                0L,
                fixedWidthDp,
                0.0f,
                properties,
                null,
                null,
                composableLambda(composer, 1403608714, DropdownMenuItems(onAuthorEdit, onDismiss, onDelete)),
                composer,
                806879232,
                428
            )
        }
    }
}
