/*
 * Shows and saves an editable author profile: a name, gender, nationality, original name, era,
 * introduction and an avatar. initData reads the author name from the intent, stores it on the
 * view model and starts loading. Content then draws every field from viewModel.authorEditState and
 * writes each edit back through that state's update calls. Each dialog appears only while its
 * state holder is Show, and each one's buttons go back to the view model. Avatar changes go
 * through a bottom-sheet menu, and image uris from the launchers pass through the crop contract
 * before they reach saveAuthorAvatar.
 */
package com.lorrovik.solnoro.ui.book.author

import androidx.activity.compose.BackHandler
import androidx.activity.viewModels
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewModelScope
import com.lorrovik.solnoro.ui.compose.components.TopBar
import app.ui3.BaseActivity
import com.lorrovik.solnoro.helper.UCropContract
import com.lorrovik.solnoro.helper.UCropRequest
import com.lorrovik.solnoro.helper.spaced
import com.lorrovik.solnoro.ui.compose.bottomsheet.menuBottomSheet as MenuBottomSheet
import com.lorrovik.solnoro.ui.compose.components.ActionDialogContent
import com.lorrovik.solnoro.ui.compose.components.CoverImage as AvatarEditor
import com.lorrovik.solnoro.ui.compose.components.RoundButton as CapsuleButton
import com.lorrovik.solnoro.ui.compose.components.ConfirmDialog as ContentDialog
import com.lorrovik.solnoro.ui.compose.components.DropdownSelectMenu
import com.lorrovik.solnoro.ui.compose.components.ComponentsKt.ItemDivider
import com.lorrovik.solnoro.ui.compose.components.LoadingDialog
import com.lorrovik.solnoro.ui.compose.components.SaveIconButton
import com.lorrovik.solnoro.ui.compose.components.TipDialog
import com.lorrovik.solnoro.ui.compose.components.NormalState as UrlAvatarModel
import com.lorrovik.solnoro.ui.compose.model.DialogState
import com.lorrovik.solnoro.viewmodel.author.AuthorEditViewModel
import contracts.ResultContract
import com.lorrovik.solnoro.ui.book.author.component.showModifyAuthorDialog as BooksAuthorModifyTipDialog
import kotlinx.coroutines.launch
import app.cache2.MenuItem2 as MenuItem
import scroll.elasticScroll as overScrollVertical
import com.lorrovik.solnoro.ui.compose.theme.FontSizes as AppFontSize
import com.lorrovik.solnoro.ui.compose.theme.appColors
import textfield.InputTextField as InputField
import widget.PopupTheme

class AuthorEditActivity : BaseActivity() {
    companion object {
        /** The class's stability flags (Compose's `$stable`), as the compiled lambdas (AuthorEditSelectionHandler) read them. */
        const val DEFAULT_STATE = 0
    }

  /**
   * Created lazily on first access and scoped to this activity, so the same instance survives
   * configuration changes and keeps the edit state.
   */
  val viewModel by viewModels<AuthorEditViewModel>()

  /**
   * One label-and-input row. When onValueChange is null, input events are dropped and the shown
   * value depends only on the caller's state.
   */
  @Composable
  fun EditItem(
    title: String,
    value: String,
    hint: String,
    focusRequester: FocusRequester? = null,
    enabled: Boolean = true,
    onValueChange: ((String) -> Unit)? = null,
  ) {
    Row(
      modifier = Modifier.fillMaxWidth().padding(horizontal = 24.dp, vertical = 16.dp),
      verticalAlignment = Alignment.CenterVertically,
    ) {
      Text(text = title, color = appColors().primaryText, fontSize = AppFontSize.Normal)
      Spacer(modifier = Modifier.width(24.dp))
      InputField(
        value = value,
        hint = hint,
        textColor = appColors().primaryText,
        hintColor = appColors().secondaryText,
        fontSize = AppFontSize.Normal,
        singleLine = true,
        enabled = enabled,
        focusRequester = focusRequester,
        onValueChange = { onValueChange?.invoke(it) },
      )
    }
  }

  @OptIn(ExperimentalMaterial3Api::class)
  @Composable
  fun AvatarMenuBottomSheet(
    state: SheetState,
    onDismissRequest: () -> Unit,
    onMenuItemClick: (Int) -> Unit,
  ) {
    // remember builds the list once for this composable's lifetime, so the resource strings are
    // read once and not on every recomposition.
    val menuItems = remember {
      listOf(
        MenuItem(2131231056, resources.getString(2131887041)),
        MenuItem(2131231190, resources.getString(2131887039)),
        MenuItem(2131231165, resources.getString(2131886837)),
      )
    }
    // The sheet is composed only while the SheetState is visible, so Content must both set its
    // menu flag and call sheetState.show(); setting the flag alone draws nothing.
    if (state.isVisible) {
      MenuBottomSheet(
        menuItems = menuItems,
        normalState = state,
        onDismissRequest = onDismissRequest,
        onMenuItemClick = { index, _ -> onMenuItemClick(index) },
      )
    }
  }

  @Composable
  fun GenderItem(modifier: Modifier) {
    // Local UI state only: the dropdown's open flag is kept here and not in the view model.
    var showGenderMenu by remember { mutableStateOf(false) }
    Box(modifier = modifier.fillMaxWidth().clickable { showGenderMenu = true }) {
      EditItem(
        title = stringResource(2131889270) + "\u3000\u3000",
        value = viewModel.authorEditState.genderText,
        hint = stringResource(2131889271),
        enabled = false,
      )
      // Overlays the field with two equal-weight cells, so the menu's Box starts at the horizontal
      // midpoint of the row.
      Row(modifier = Modifier.fillMaxWidth()) {
        Spacer(modifier = modifier.weight(1f))
        // Anchors the gender menu to the right half of the row
        Box(modifier = modifier.weight(1f)) {
          // The dropdown is composed only while open. onDismiss is the only shown path that closes
          // it.
          if (showGenderMenu) {
            GenderSelectMenu(
              expanded = showGenderMenu,
              onDismiss = { showGenderMenu = false },
              onSelected = { viewModel.authorEditState.updateGender(it) },
            )
          }
        }
      }
    }
  }

  @Composable
  fun GenderSelectMenu(expanded: Boolean, onDismiss: () -> Unit, onSelected: (Int) -> Unit) {
    PopupTheme {
      DropdownSelectMenu(expanded = expanded, onDismissRequest = onDismiss, onSelected = onSelected)
    }
  }

  @Composable
  fun IntroEditItem(
    title: String,
    value: String,
    hint: String,
    enabled: Boolean,
    onValueChange: (String) -> Unit,
  ) {
    // Unlike EditItem, the label sits above a multi-line input.
    Column(modifier = Modifier.fillMaxWidth().padding(horizontal = 24.dp, vertical = 16.dp)) {
      Text(text = title, color = appColors().primaryText, fontSize = AppFontSize.Normal)
      InputField(
        modifier = Modifier.spaced(12.dp),
        value = value,
        hint = hint,
        textColor = appColors().primaryText,
        hintColor = appColors().secondaryText,
        fontSize = AppFontSize.Normal,
        singleLine = false,
        enabled = true,
        onValueChange = { onValueChange(it) },
      )
    }
  }

  /**
   * Runs before the UI can act on the author. A null or blank extra shows a toast, triggers back
   * navigation and returns, so authorName is never set and loadAuthor is never called.
   */
  override fun initData() {
    val authorName = intent.getStringExtra("ARG_AUTHOR_NAME")
    if (authorName.isNullOrBlank()) {
      showToast(getString(2131887792))
      onBackPressedDispatcher.onBackPressed()
      return
    }
    // authorName must be stored before loadAuthor starts, because the save paths later use the
    // view model without passing a name.
    viewModel.authorName = authorName
    // The load runs in viewModelScope, so it is tied to the view model's lifetime rather than to
    // this activity instance.
    viewModel.viewModelScope.launch {
      viewModel.loadAuthor(authorName)
    }
  }

  @OptIn(ExperimentalMaterial3Api::class)
  @Composable
  override fun Content() {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    // The callback is enabled only while there are unsaved changes. Otherwise back falls through
    // to normal handling, and the exit tip never appears for an unchanged author.
    BackHandler(enabled = viewModel.authorEditState.isModified) {
      viewModel.authorEditState.showExitTipDialog()
    }
    val uiEvent = viewModel.authorEditState.uiEvent
    // Keyed on the current uiEvent, so each new event value restarts the effect and hands the
    // activity to consumeUiEvent once.
    LaunchedEffect(uiEvent) {
      viewModel.authorEditState.consumeUiEvent(this@AuthorEditActivity)
    }

    if (viewModel.authorEditState.exitTipDialogState.value is DialogState.Show) {
      // In the exit tip, confirm tries to save, while the dismiss button closes the screen without
      // saving. Tapping outside only closes the dialog.
      TipDialog(
        onDismissRequest = { viewModel.authorEditState.dismissExitTipDialog() },
        title = stringResource(2131887653),
        content = stringResource(2131887410),
        confirmText = stringResource(2131888855),
        onConfirm = { viewModel.saveAuthor() },
        dismissText = stringResource(2131888169),
        dismissTextColor = appColors().secondaryText,
        onDismiss = { finish() },
      )
    }

    val loadingDialogState = viewModel.authorEditState.loadingDialogState.value
    if (loadingDialogState is DialogState.Show) {
      LoadingDialog(
        message = loadingDialogState.message,
        onDismissRequest = { viewModel.authorEditState.dismissLoadingDialog() },
      )
    }

    if (viewModel.authorEditState.actionDialogState.value is DialogState.Show) {
      // The confirm button and the dismiss button lead to different calls, but dismissing by
      // either the button or outside the dialog runs the same dismissActionDialog.
      ContentDialog(
        onDismissRequest = { viewModel.authorEditState.dismissActionDialog() },
        title = stringResource(2131887642),
        confirmText = stringResource(2131887406),
        onConfirm = { viewModel.confirmAction(context) },
        dismissText = stringResource(2131887181),
        onDismiss = { viewModel.authorEditState.dismissActionDialog() },
        content = { ActionDialogContent(viewModel.authorEditState) },
      )
    }

    val booksAuthorModifyTipDialogState = viewModel.authorEditState.booksAuthorModifyTipDialogState.value
    // The Show state carries the author name and the affected books. The two buttons differ only
    // in the modifyBooks flag passed to saveAuthor.
    if (booksAuthorModifyTipDialogState is AuthorEditViewModel.BooksAuthorModifyTipDialogState.Show) {
      BooksAuthorModifyTipDialog(
        booksAuthorModifyTipDialogState.authorName,
        booksAuthorModifyTipDialogState.books,
        { viewModel.authorEditState.dismissBooksAuthorModifyTipDialog() },
        onPositiveButtonClick = { viewModel.saveAuthor(modifyBooks = true) },
        onNegativeButtonClick = { viewModel.saveAuthor(modifyBooks = false) },
      )
    }

    // Created outside the flag check, so the same SheetState stays alive across openings and the
    // avatar tap and the button can animate it before the sheet is composed.
    val sheetState = rememberModalBottomSheetState()
    if (viewModel.authorEditState.showAvatarMenu.value) {
      AvatarMenuBottomSheet(
        state = sheetState,
        onDismissRequest = {
          scope.launch { sheetState.hide() }.invokeOnCompletion {
            viewModel.authorEditState.hideAvatarMenu()
          }
        },
        onMenuItemClick = { index ->
          scope.launch { sheetState.hide() }.invokeOnCompletion {
            viewModel.authorEditState.hideAvatarMenu()
            viewModel.onAvatarMenuItemClick(index)
          }
        },
      )
    }

    val keyboardController = LocalSoftwareKeyboardController.current
    val focusRequester = remember { FocusRequester() }
    // The Unit key runs this once per entry into composition. It focuses the name field, which
    // holds this FocusRequester, and opens the keyboard when a controller exists.
    LaunchedEffect(Unit) {
      focusRequester.requestFocus()
      keyboardController?.show()
    }

    Column(
      modifier = Modifier.fillMaxSize().statusBarsPadding().navigationBarsPadding(),
      horizontalAlignment = Alignment.CenterHorizontally,
    ) {
      TopBar(
        stringResource(2131886925),
        { SaveIconButton(onClick = { viewModel.saveAuthor() }) },
        { onBackPressedDispatcher.onBackPressed() },
      )
      Spacer(modifier = Modifier.height(24.dp))
      // The uri callback hands the context to previewAvatar, and the last lambda opens the avatar
      // menu the same way the button below does.
      AvatarEditor(
        viewModel.authorEditState.avatarState,
        120.dp,
        2131231313,
        { uri -> viewModel.previewAvatar(context, uri) },
        { viewModel.authorEditState.onAvatarLoaded(it) },
        {
          viewModel.authorEditState.showAvatarMenu()
          scope.launch { sheetState.show() }
        },
      )
      Spacer(modifier = Modifier.height(12.dp))
      val authorEditState = viewModel.authorEditState
      // The label depends on the avatar state: a UrlAvatarModel with url "" or "  " gets the first
      // string, while a non-blank url or any other state gets the second.
      val avatarButtonText = if (authorEditState.avatarState is UrlAvatarModel) {
        if ((authorEditState.avatarState as UrlAvatarModel).url.isBlank()) getString(2131886818) else getString(2131887201)
      } else {
        getString(2131887201)
      }
      CapsuleButton(
        avatarButtonText,
        appColors().primaryText,
        appColors().buttonBackground,
        AppFontSize.Normal,
        FontWeight.Medium,
        onClick = {
          viewModel.authorEditState.showAvatarMenu()
          scope.launch { sheetState.show() }
        },
      )
      // Every field below reads its value from authorEditState and sends edits back through its
      // update call, so this composable holds no copy of the field text except the gender menu
      // flag.
      Column(modifier = Modifier.spaced(36.dp).overScrollVertical()) {
        EditItem(
          title = stringResource(2131889254) + "\u3000\u3000",
          value = viewModel.authorEditState.name,
          hint = stringResource(2131889255),
          focusRequester = focusRequester,
          onValueChange = { viewModel.authorEditState.updateName(it) },
        )
        ItemDivider()
        GenderItem(modifier = Modifier.fillMaxWidth())
        ItemDivider()
        EditItem(
          title = stringResource(2131889261),
          value = viewModel.authorEditState.nationality.value,
          hint = stringResource(2131889262),
          onValueChange = { viewModel.authorEditState.updateNationality(it) },
        )
        ItemDivider()
        EditItem(
          title = stringResource(2131889259) + "\u3000",
          value = viewModel.authorEditState.originalName.value,
          hint = stringResource(2131889260),
          onValueChange = { viewModel.authorEditState.updateOriginalName(it) },
        )
        ItemDivider()
        EditItem(
          title = stringResource(2131889268),
          value = viewModel.authorEditState.era.value,
          hint = stringResource(2131889269),
          onValueChange = { viewModel.authorEditState.updateEra(it) },
        )
        ItemDivider()
        // The enabled = false passed here has no effect, because IntroEditItem always sets its
        // input to enabled = true.
        IntroEditItem(
          title = stringResource(2131889256),
          value = viewModel.authorEditState.introduction.value,
          hint = stringResource(2131889257),
          enabled = false,
          onValueChange = { viewModel.authorEditState.updateIntroduction(it) },
        )
      }
    }
  }

  /**
   * A null crop result is ignored. A non-null one is handed with this activity to
   * saveAuthorAvatar.
   */
  val cropLauncher = registerForActivityResult(UCropContract()) { result ->
    if (result != null) {
      viewModel.saveAuthorAvatar(this, result)
    }
  }

  /**
   * Registered as a property initializer, so registration happens during construction, as the
   * Activity Result API requires before the activity starts. A null uri ends the flow, and a
   * non-null one is sent to cropLauncher.
   */
  val pickImageLauncher = registerForActivityResult(
    ResultContract(7)
  ) { uri -> uri?.run { cropLauncher.launch(UCropRequest(from = uri)) } }

  /**
   * Same flow as pickImageLauncher, but built with a different ResultContract argument. Both lead
   * into the same cropLauncher.
   */
  val takePictureLauncher = registerForActivityResult(
    ResultContract(6)
  ) { uri -> uri?.run { cropLauncher.launch(UCropRequest(from = uri)) } }

}
