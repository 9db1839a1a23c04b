/*
 * Builds a Jetpack Compose settings screen for book search, with an info header, an account card
 * showing login state and a login or logout button, and a card holding one switch. All screen
 * state lives in one BookSearchViewModel. Click handlers only set flags or call view model
 * methods, and the two dialog composables at the top of Content show themselves only while their
 * flag is true. Search settings are reloaded from the view model each time the activity resumes.
 */
package com.lorrovik.solnoro.ui.setting.activity

import android.widget.Toast
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Switch
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import app.ui3.BaseActivity
import com.lorrovik.solnoro.helper.clickEffect
import com.lorrovik.solnoro.ui.compose.components.ConfirmDialog
import com.lorrovik.solnoro.viewmodel.book.BookSearchViewModel
import com.lorrovik.solnoro.viewmodel.book.BookSearchViewModel.LoginState
import style.SettingItemContainer
import typography.defaultTextStyle
import theme.ControlTokens
import theme.Tokens as TextSizes
import theme.palette
import theme.smallCornerSize
import com.lorrovik.solnoro.ui.compose.components.TopBar as AppTopBar
import com.lorrovik.solnoro.ui.compose.components.SettingCard as SettingsCard

class BookSearchSettingActivity : BaseActivity() {

  /**
   * Built on first access and then kept for this activity instance, so every composable below
   * reads and writes the same flags.
   */
  val viewModel: BookSearchViewModel by lazy {
    BookSearchViewModel()
  }

  /**
   * The Switch's new value is dropped and only onToggle runs, so the switch shows a change only
   * once the caller's `checked` source has been updated.
   */
  @Composable
  fun SettingSwitch(checked: Boolean, onToggle: () -> Unit) {
    SettingItemContainer {
      Switch(checked = checked, onCheckedChange = { onToggle() })
    }
  }

  /**
   * Same toggle contract as SettingSwitch, but with a title that takes the leftover width so the
   * switch stays at the end of the row.
   */
  @Composable
  fun SwitchSettingItem(titleRes: Int, checked: Boolean, onToggle: () -> Unit) {
    SettingItemContainer {
      Row(verticalAlignment = Alignment.CenterVertically) {
        Text(
          text = stringResource(titleRes),
          modifier = Modifier.weight(1f),
          style = defaultTextStyle()
        )
        Switch(checked = checked, onCheckedChange = { onToggle() })
      }
    }
  }

  /**
   * Reads viewModel.loginState twice, once for the badge and once for the button, so both are
   * drawn from the same value in one composition.
   */
  @Composable
  fun AccountRow() {
    Row(
      modifier = Modifier
        .fillMaxWidth()
        .heightIn(min = dimensionResource(2131165718))
        .padding(
          horizontal = dimensionResource(2131166161),
          vertical = dimensionResource(2131166161)
        ),
      verticalAlignment = Alignment.CenterVertically
    ) {
      // The weight(1f) inner row takes all width left after the button, which pushes LoginButton
      // to the row's end.
      Row(
        modifier = Modifier.weight(1f),
        verticalAlignment = Alignment.CenterVertically
      ) {
        Text(
          text = stringResource(2131886373),
          color = palette().textPrimary,
          fontSize = TextSizes.title,
          fontWeight = FontWeight.SemiBold,
          lineHeight = TextSizes.titleLineHeight,
          style = defaultTextStyle()
        )
        Spacer(Modifier.width(dimensionResource(2131165748)))
        LoginStateBadge(viewModel.loginState.value)
      }
      Spacer(Modifier.width(dimensionResource(2131165748)))
      LoginButton(viewModel.loginState.value)
    }
  }

  /**
   * Only LoggedIn gets the active badge colors, and every other state falls back to the inactive
   * background and secondary text. The label comes from the state's own labelResId.
   */
  @Composable
  fun LoginStateBadge(state: LoginState) {
    val background = if (state == LoginState.LoggedIn) palette().badgeBackgroundActive else palette().badgeBackgroundInactive
    val textColor = if (state == LoginState.LoggedIn) palette().badgeTextActive else palette().textSecondary
    val shape = RoundedCornerShape(smallCornerSize())
    Text(
      text = stringResource(state.labelResId),
      modifier = Modifier
        .clip(shape)
        .background(background)
        .padding(
          horizontal = dimensionResource(2131165748),
          vertical = dimensionResource(2131165619)
        ),
      color = textColor,
      fontSize = ControlTokens.badgeTextSize,
      fontWeight = FontWeight.Medium,
      textAlign = TextAlign.Center,
      maxLines = 1,
      style = defaultTextStyle()
    )
  }

  @Composable
  fun AccountCard() {
    SettingsCard {
      AccountRow()
    }
  }

  /**
   * Holds the section title and an info icon whose tap opens InfoDialog through
   * viewModel.showInfoDialog.
   */
  @Composable
  fun SectionHeader() {
    Row(
      modifier = Modifier
        .fillMaxWidth()
        .padding(
          start = dimensionResource(2131166161),
          top = dimensionResource(2131165393),
          end = dimensionResource(2131165748),
          bottom = dimensionResource(2131165393)
        ),
      verticalAlignment = Alignment.CenterVertically
    ) {
      Text(
        text = stringResource(2131886372),
        modifier = Modifier.weight(1f),
        color = palette().textSecondary,
        fontSize = TextSizes.caption,
        fontWeight = FontWeight.Normal,
        lineHeight = TextSizes.captionLineHeight,
        style = defaultTextStyle()
      )
      Box(
        modifier = Modifier
          .size(dimensionResource(2131165596))
          .clickable(
            interactionSource = remember { MutableInteractionSource() },
            indication = null
          ) {
            viewModel.showInfoDialog.value = true
          },
        contentAlignment = Alignment.Center
      ) {
        Icon(
          imageVector = ImageVector.vectorResource(2131231170),
          contentDescription = stringResource(2131887666),
          modifier = Modifier.size(dimensionResource(2131165461)),
          tint = palette().textSecondary
        )
      }
    }
  }

  /**
   * Returns before composing anything while the flag is false. Both dismissing and confirming only
   * clear the flag.
   */
  @Composable
  fun InfoDialog() {
    if (!viewModel.showInfoDialog.value) return
    ConfirmDialog(
      onDismissRequest = { viewModel.showInfoDialog.value = false },
      title = stringResource(2131887666),
      message = stringResource(2131887665),
      confirmText = stringResource(2131887891),
      onConfirm = { viewModel.showInfoDialog.value = false },
      dismissText = ""
    )
  }

  /**
   * Opened from LoginButton when the user is logged in. Dismissing through the outside tap, back
   * press or the dismiss button only clears the flag.
   */
  @Composable
  fun LogoutDialog() {
    if (!viewModel.showLogoutDialog.value) return
    // stringResource is a composable call and cannot run inside the onConfirm callback, so the
    // toast text is resolved here during composition and captured.
    val resultMessage = stringResource(2131887676)
    // On confirm the dialog flag is cleared before logout() runs, then the toast is shown with the
    // activity as its context.
    ConfirmDialog(
      onDismissRequest = { viewModel.showLogoutDialog.value = false },
      title = stringResource(2131888101),
      message = stringResource(2131887675),
      confirmText = stringResource(2131888100),
      onConfirm = {
        viewModel.showLogoutDialog.value = false
        viewModel.logout()
        Toast.makeText(this, resultMessage, Toast.LENGTH_SHORT).show()
      },
      dismissText = stringResource(2131887181),
      onDismiss = { viewModel.showLogoutDialog.value = false }
    )
  }

  /**
   * Picks its label, color and click action from one check. For example, with LoggedIn it shows
   * the error-colored logout label and a tap opens the logout dialog. Any other state shows the
   * primary-colored login label, and a tap calls startLogin() directly without a dialog.
   */
  @Composable
  fun LoginButton(state: LoginState) {
    val isLoggedIn = state == LoginState.LoggedIn
    val label = stringResource(if (isLoggedIn) 2131888100 else 2131888096)
    val color = if (isLoggedIn) palette().error else palette().primary
    // The minimum height keeps the touch target steady even when the label is short.
    val minHeight = dimensionResource(2131165686)
    Box(
      modifier = Modifier
        .sizeIn(minHeight = minHeight)
        .clickEffect(ControlTokens)
        .clickable {
          if (isLoggedIn) {
            viewModel.showLogoutDialog.value = true
          } else {
            viewModel.startLogin()
          }
        }
        .padding(
          horizontal = dimensionResource(2131165748),
          vertical = dimensionResource(2131165722)
        ),
      contentAlignment = Alignment.Center
    ) {
      Text(
        text = label,
        color = color,
        fontSize = ControlTokens.buttonTextSize,
        fontWeight = FontWeight.Medium,
        textAlign = TextAlign.Center,
        maxLines = 1,
        style = defaultTextStyle()
      )
    }
  }

  /**
   * The dialogs are composed before the main column, and each one draws nothing unless its view
   * model flag is set.
   */
  @Composable
  override fun Content() {
    LogoutDialog()
    InfoDialog()
    Column(
      modifier = Modifier
        .statusBarsPadding()
        .navigationBarsPadding()
        .fillMaxSize()
    ) {
      // getString is used instead of stringResource, so the title is read from the activity's
      // resources at each composition.
      AppTopBar(title = getString(2131886807), onBack = { finish() })
      // Padding is applied on the start, top and end but not the bottom, so the cards can run down
      // to the navigation bar inset.
      Box(
        modifier = Modifier
          .padding(
            start = dimensionResource(2131166162),
            top = dimensionResource(2131166162),
            end = dimensionResource(2131166162)
          )
          .fillMaxSize()
      ) {
        Column(modifier = Modifier.fillMaxSize()) {
          SettingsCard {
            SectionHeader()
          }
          Spacer(Modifier.height(dimensionResource(2131166161)))
          AccountCard()
          Spacer(Modifier.height(dimensionResource(2131166161)))
          SettingsCard {
            // The switch reflects viewModel.autoBackHomePage. Toggling does not change it here,
            // and a new SearchSettingClickHandler is built for this activity and the value 1 on
            // each toggle and invoked right away.
            SettingSwitch(checked = viewModel.autoBackHomePage.value) {
              SearchSettingClickHandler(this@BookSearchSettingActivity, 1).invoke()
            }
          }
        }
      }
    }
  }

  /**
   * Runs on first start and on every return to the foreground, so the switch and login state are
   * refreshed from the view model each time the screen becomes visible.
   */
  override fun onResume() {
    super.onResume()
    viewModel.loadSearchSettings()
  }

  companion object {
    /** The flag the compiled lambdas of this screen read before each branch. */
    const val DEFAULT_FLAG = 0
  }

}
