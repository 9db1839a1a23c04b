/*
 * Renders a cascade dropdown menu with Edit and Delete entries, packaged as a composable function
 * object. invoke fixes the popup behaviour and passes it on to DropdownMenuContent1, which builds
 * the CascadeDropdownMenu and its item content. The caller owns the expanded state. The menu shows
 * only while isExpanded is true, and it reports closing through onDismiss, which each item also
 * calls after its own action.
 */
package com.lorrovik.solnoro.ui.main.fragment.book.compose

import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.PopupProperties
import androidx.compose.ui.window.SecureFlagPolicy
import me.saket.cascade.CascadeColumnScope
import me.saket.cascade.CascadeDropdownMenu

internal class BookDropdownMenuContent(
  private val isExpanded: Boolean,
  private val onDismiss: () -> Unit,
  private val fixedWidthDp: Float,
  private val onPressEdit: () -> Unit,
  private val onDelete: () -> Unit,
) : @Composable () -> Unit {

  @Composable
  override fun invoke() {
    // The popup does not take focus, closes on a back press or an outside tap, and takes its
    // secure-window flag from the parent window.
    val popupProperties = PopupProperties(
      focusable = false,
      dismissOnBackPress = true,
      dismissOnClickOutside = true,
      securePolicy = SecureFlagPolicy.Inherit
    )
    DropdownMenuContent1(isExpanded, onDismiss, fixedWidthDp, popupProperties, onPressEdit, onDelete)
  }

  @Composable
  private fun DropdownMenuContent1(
    isExpanded: Boolean,
    onDismiss: () -> Unit,
    fixedWidthDp: Float,
    popupProperties: PopupProperties,
    onPressEdit: () -> Unit,
    onDelete: () -> Unit,
  ) {
    // Keyed on onDismiss, so the wrapper is rebuilt only when the caller passes a different
    // callback instance.
    val dismissAction = remember(onDismiss) { DismissAction(onDismiss) }
    CascadeDropdownMenu(
      expanded = isExpanded,
      onDismissRequest = dismissAction,
      fixedWidth = fixedWidthDp.dp,
      properties = popupProperties,
      content = DropdownMenuItems(
        onPressEdit = onPressEdit,
        onDismiss = onDismiss,
        onDelete = onDelete
      )
    )
  }

  private class DropdownMenuItems(
    private val onPressEdit: () -> Unit,
    private val onDismiss: () -> Unit,
    private val onDelete: () -> Unit,
  ) : @Composable (CascadeColumnScope) -> Unit {

    @Composable
    override fun invoke(scope: CascadeColumnScope) {
      scope.dropdownMenuItem1(
        onPressEdit = onPressEdit,
        onPressDelete = onDelete,
        onDismiss = onDismiss
      )
    }

    // Each item runs its own action and then closes the menu.
    @Composable
    private fun CascadeColumnScope.dropdownMenuItem1(
      onPressEdit: () -> Unit,
      onPressDelete: () -> Unit,
      onDismiss: () -> Unit,
    ) {
      // A new wrapper is made only when either callback changes identity.
      val editAction = remember(onPressEdit, onDismiss) { EditDismissAction(onPressEdit, onDismiss) }
      DropdownMenuItem(
        onClick = editAction,
        content = { Text(text = "Edit") }
      )
      val deleteAction = remember(onPressDelete, onDismiss) { DeleteDismissAction(onPressDelete, onDismiss) }
      DropdownMenuItem(
        onClick = deleteAction,
        content = { Text(text = "Delete") }
      )
    }

    /**
     * onPressEdit runs before onDismiss, so if the edit handler throws, onDismiss is never
     * reached.
     */
    private class EditDismissAction(
      private val onPressEdit: () -> Unit,
      private val onDismiss: () -> Unit,
    ) : Function0<Unit> {
      override fun invoke() {
        invoke1()
      }

      private fun invoke1() {
        onPressEdit()
        onDismiss()
      }
    }

    /**
     * Deletion follows the same order: onDelete first, then onDismiss.
     */
    private class DeleteDismissAction(
      private val onDelete: () -> Unit,
      private val onDismiss: () -> Unit,
    ) : Function0<Unit> {
      override fun invoke() {
        invoke1()
      }

      private fun invoke1() {
        onDelete()
        onDismiss()
      }
    }
  }

  private class DismissAction(private val onDismiss: () -> Unit) : Function0<Unit> {
    override fun invoke() {
      invoke1()
    }

    private fun invoke1() {
      onDismiss()
    }
  }
}
