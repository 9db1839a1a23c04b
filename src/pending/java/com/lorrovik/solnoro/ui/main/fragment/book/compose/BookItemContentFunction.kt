/*
 * Builds six fixed function values that each draw one dropdown menu item icon with a label through
 * AppComponents.DropdownMenuItemIcon, passing the caller's Composer along. Each value first checks
 * its change bits together with composer.skipping to decide whether to skip its group or draw. The
 * RowScope argument is taken but not read by any of them. Values 1, 3 and 5 use the clipboard-edit
 * drawable in the primary color, 2 and 4 the star drawable and 6 the receipt-card-more drawable in
 * the secondary color.
 */
package com.lorrovik.solnoro.ui.main.fragment.book.compose

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import com.lorrovik.solnoro.R
import com.lorrovik.solnoro.ui.compose.components.AppComponents
import com.lorrovik.solnoro.ui.compose.theme.AppTheme
import resources.stringResource
import strings.ResourceStrings

/**
 * Serves only as a namespace for the nested objects and has no state of its own.
 */
class BookItemContentFunction {

  /**
   * Shows the clipboard-edit icon in the primary color with the update-book label.
   */
  object RightContent1 :
      (RowScope, Composer, Int) -> Unit {

    override fun invoke(
      scope: RowScope,
      composer: Composer,
      changed: Int
    ) {
      // The mask keeps only the 0x51 bits of changed. For example, changed 0x10 masks to 0x10, so
      // the group is skipped if the composer is skipping, while changed 0x11 masks to 0x11 and the
      // icon is always drawn.
      if ((changed and 0x51) == 0x10 && composer.skipping) {
        composer.skipToGroupEnd()
      } else {
        run {
          // The label comes from stringResource, which is given the composer, so the lookup
          // happens inside this composition.
          AppComponents.DropdownMenuItemIcon(
              R.drawable.ic_fluent_clipboard_edit_16_regular,
              0,
              tint = AppTheme.colors.primary,
              AppTheme.colors.primary,
              composer,
              stringResource(id = R.string.book_ext_name_update_book, composer),
          )
        }
      }
    }
  }

  /**
   * Shows the star icon in the secondary color with the sort-book label, and uses the same skip
   * test as RightContent1.
   */
  object RightContent2 :
      (RowScope, Composer, Int) -> Unit {

    override fun invoke(
      scope: RowScope,
      composer: Composer,
      changed: Int
    ) {
      if ((changed and 0x51) == 0x10 && composer.skipping) {
        composer.skipToGroupEnd()
      } else {
        run {
          AppComponents.DropdownMenuItemIcon(
              R.drawable.ic_fluent_star_16_regular,
              0,
              tint = AppTheme.colors.secondary,
              AppTheme.colors.secondary,
              composer,
              stringResource(id = R.string.book_ext_name_sort_book, composer),
          )
        }
      }
    }
  }

  /**
   * Draws exactly what RightContent1 draws, so a change to one is not carried over to the other.
   */
  object RightContent3 :
      (RowScope, Composer, Int) -> Unit {

    override fun invoke(
      scope: RowScope,
      composer: Composer,
      changed: Int
    ) {
      if ((changed and 0x51) == 0x10 && composer.skipping) {
        composer.skipToGroupEnd()
      } else {
        run {
          AppComponents.DropdownMenuItemIcon(
              R.drawable.ic_fluent_clipboard_edit_16_regular,
              0,
              tint = AppTheme.colors.primary,
              AppTheme.colors.primary,
              composer,
              stringResource(id = R.string.book_ext_name_update_book, composer),
          )
        }
      }
    }
  }

  /**
   * Draws exactly what RightContent2 draws, with the same drawable, colors and label.
   */
  object RightContent4 :
      (RowScope, Composer, Int) -> Unit {

    override fun invoke(
      scope: RowScope,
      composer: Composer,
      changed: Int
    ) {
      if ((changed and 0x51) == 0x10 && composer.skipping) {
        composer.skipToGroupEnd()
      } else {
        run {
          AppComponents.DropdownMenuItemIcon(
              R.drawable.ic_fluent_star_16_regular,
              0,
              tint = AppTheme.colors.secondary,
              AppTheme.colors.secondary,
              composer,
              stringResource(id = R.string.book_ext_name_sort_book, composer),
          )
        }
      }
    }
  }

  /**
   * Shows the clipboard-edit icon in the primary color, but with the edit-book label instead of
   * the update-book label.
   */
  object RightContent5 :
      (RowScope, Composer, Int) -> Unit {

    override fun invoke(
      scope: RowScope,
      composer: Composer,
      changed: Int
    ) {
      if ((changed and 0x51) == 0x10 && composer.skipping) {
        composer.skipToGroupEnd()
      } else {
        run {
          // Unlike values 1 to 4, this label is read through ResourceStrings.getString, which is
          // not given the composer.
          AppComponents.DropdownMenuItemIcon(
              R.drawable.ic_fluent_clipboard_edit_16_regular,
              0,
              tint = AppTheme.colors.primary,
              AppTheme.colors.primary,
              composer,
              ResourceStrings.getString(R.string.book_ext_name_edit_book),
          )
        }
      }
    }
  }

  /**
   * Shows the receipt-card-more icon in the secondary color with the more-status label.
   */
  object RightContent6 :
      (RowScope, Composer, Int) -> Unit {

    override fun invoke(
      scope: RowScope,
      composer: Composer,
      changed: Int
    ) {
      if ((changed and 0x51) == 0x10 && composer.skipping) {
        composer.skipToGroupEnd()
      } else {
        run {
          // Uses the same skip test as the other values and also reads its label through
          // ResourceStrings.getString.
          AppComponents.DropdownMenuItemIcon(
              R.drawable.ic_fluent_receipt_card_more_16_regular,
              0,
              tint = AppTheme.colors.secondary,
              AppTheme.colors.secondary,
              composer,
              ResourceStrings.getString(R.string.status_ext_name_more),
          )
        }
      }
    }
  }

}
