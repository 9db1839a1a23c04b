/*
 * Builds and drives the membership screen from the state of VipUpgradeViewModel. Loading is
 * triggered from several places: onCreate, the account and pay-result LiveData observers, a resume
 * hook and the activity-result callback each call loadVipInfo. Content reads uiState on every
 * recomposition and draws each dialog whose state is Show. It then lays out a scrolling column
 * with a top bar and a bottom buy bar over it. User actions are passed back to view model methods,
 * which change the state that decides what is drawn next.
 */
package com.lorrovik.solnoro.ui.vip

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.dimensionResource
import app.ui3.BaseActivity
import com.lorrovik.App
import com.lorrovik.common.model.vo.compose.DialogMessageState
import com.lorrovik.solnoro.ui.compose.components.ErrorMessageDialog
import com.lorrovik.solnoro.ui.compose.components.LoadingDialog
import com.lorrovik.solnoro.ui.compose.components.MessageDialog
import com.lorrovik.solnoro.ui.compose.components.TipDialog
import com.lorrovik.solnoro.ui.compose.components.rememberLoadingDialogState
import com.lorrovik.solnoro.ui.compose.model.ErrorMessageDialogState
import com.lorrovik.solnoro.ui.compose.model.MessageDialogState
import com.lorrovik.solnoro.viewmodel.vip.VipError
import com.lorrovik.solnoro.viewmodel.vip.VipErrorMessage
import com.lorrovik.solnoro.viewmodel.vip.VipIdle
import com.lorrovik.solnoro.viewmodel.vip.VipPrompt
import com.lorrovik.solnoro.viewmodel.vip.VipSuccessState
import com.lorrovik.solnoro.viewmodel.vip.VipUpgradeUiState
import com.lorrovik.solnoro.viewmodel.vip.VipUpgradeViewModel
import helper.doOnResume
import java.nio.charset.Charset
import okio.ByteString.Companion.decodeBase64
import overscroll.overscrollScroll
import overscroll.rememberOverscrollState

/**
 * 会员开通界面
 */
class VipUpgradeActivity : BaseActivity() {
  /**
   * Created lazily by the viewModels() delegate on first access and kept across configuration
   * changes, so it outlives any single instance of this activity.
   */
  val viewModel: VipUpgradeViewModel by viewModels()
  /**
   * Custom getter that reads viewModel.settingsState on every access instead of caching it;
   * because of this getter, reads such as uiState.messageDialog can't be smart-cast, which is why
   * Content uses explicit casts.
   */
  val uiState: VipUpgradeUiState get() = viewModel.settingsState
  /**
   * Registered as a field initializer, which happens before the activity is started, as the
   * Activity Result API requires; the callback ignores the returned result and always reloads the
   * membership info.
   */
  val resultLauncher =
    registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
      viewModel.loadVipInfo()
    }

  /**
   * Observers use this activity as lifecycle owner, so they stop with it; LiveData delivers any
   * value it already holds on subscription, so loadVipInfo can run several times during startup
   * together with onCreate.
   */
  override fun initView() {
    // The preference key comes from decodeString; a missing entry gives false.
    uiState.isLoading = App.instance.preferences.getBoolean(decodeString("61584e4259335270646d46305a513d3d"), false)
    App.instance.accountLiveData.observe(this) {
      viewModel.loadVipInfo()
    }
    App.instance.payResultLiveData.observe(this) {
      viewModel.loadVipInfo()
    }
    doOnResume(this) {
      viewModel.loadVipInfo()
    }
  }

  @Composable
  override fun Content() {
    val overscrollState = rememberOverscrollState()
    val density = LocalDensity.current
    // Local spinner flag fed from two effects: it follows loadingState, and it is forced to false
    // once messageState leaves VipIdle, even if loadingState stays true.
    var loadingDialogState = rememberLoadingDialogState()
    // Keyed effect: it reruns only when the message value changes, so the same text posted twice
    // in a row shows one toast, and null shows nothing.
    LaunchedEffect(uiState.toastMessage) {
      uiState.toastMessage?.let { showToast(it) }
    }
    LaunchedEffect(uiState.loadingState) {
      loadingDialogState.value = uiState.loadingState
    }
    LaunchedEffect(uiState.messageState) {
      if (uiState.messageState !is VipIdle) {
        loadingDialogState.value = false
      }
    }
    // Only VipPrompt draws anything here; every other message state leaves this branch empty.
    when (uiState.messageState) {
      is VipError -> {}
      is VipErrorMessage -> {}
      is VipPrompt -> TipDialog(
        decodeString("35722b4135725337354c69743737794d364b2b333536694e3559435a346f436d"),
        onDismiss = {}
      )
      is VipSuccessState -> {}
      is VipIdle -> {}
    }
    // Reruns on every change of scroll offset; density is passed so the view model can convert
    // between pixels and dp.
    LaunchedEffect(overscrollState.scrollOffset) {
      viewModel.updateScrollProgress(overscrollState.scrollOffset, density)
    }
    if (uiState.messageDialog is MessageDialogState.Show) {
      val messageDialog = uiState.messageDialog as MessageDialogState.Show
      val title = messageDialog.title
      val message = messageDialog.message
      // Both confirm and outside dismissal clear the same state, and an empty dismissText is
      // passed.
      MessageDialog(
        title = title,
        message = message,
        confirmText = resources.getString(2131887377),
        onDismissRequest = { viewModel.dismissMessageDialog() },
        onConfirm = { viewModel.dismissMessageDialog() },
        dismissText = "",
      )
    }
    if (uiState.errorMessageDialogState is ErrorMessageDialogState.Show) {
      ErrorMessageDialog(
        onDismiss = { viewModel.dismissErrorMessageDialog() },
        message = (uiState.errorMessageDialogState as ErrorMessageDialogState.Show).message,
      )
    }
    if (uiState.dialogMessageState is DialogMessageState.Show) {
      val message = (uiState.dialogMessageState as DialogMessageState.Show).message
      TipDialog(message, onDismiss = { viewModel.dismissDialogMessage() })
    }
    if (uiState.noticeDialogState is ShowNoticeDialog) {
      TipDialog(
        decodeString("35597167364c3239354c69743737794d364b2b333536694e3559435a346f436d"),
        onDismiss = {}
      )
    }
    // Controlled input: the field shows activationKey and every edit goes through
    // updateActivationKey.
    if (uiState.showKeyActivationDialog) {
      KeyActivationDialog(
        onDismissRequest = { viewModel.hideKeyActivationDialog() },
        key = uiState.activationKey,
        onKeyChange = { viewModel.updateActivationKey(it) },
        onActivate = { viewModel.activateKey(it) },
        onManageDevicesClick = { viewModel.showActivatedDevices() },
      )
    }
    // First step of device removal: picking a device opens the confirm dialog below with the same
    // key, and only confirming there calls removeActivatedDevice.
    if (uiState.removeActivatedDevicesDialogState is VipUpgradeViewModel.RemoveActivatedDevicesDialogState.Show) {
      val dialogState =
        uiState.removeActivatedDevicesDialogState as VipUpgradeViewModel.RemoveActivatedDevicesDialogState.Show
      val key = dialogState.key
      val devices = dialogState.devices
      RemoveActivatedDevicesDialog(
        devices = devices,
        onDismissRequest = { viewModel.dismissRemoveActivatedDevicesDialog() },
        onRemove = { device -> viewModel.showConfirmRemoveDeviceDialog(key, device) },
        onCancel = { viewModel.dismissRemoveActivatedDevicesDialog() },
      )
    }
    if (uiState.confirmRemoveActivatedDeviceDialogState is VipUpgradeViewModel.ConfirmRemoveActivatedDeviceDialogState.Show) {
      val dialogState =
        uiState.confirmRemoveActivatedDeviceDialogState as VipUpgradeViewModel.ConfirmRemoveActivatedDeviceDialogState.Show
      val key = dialogState.key
      val deviceName = dialogState.deviceName
      // The body text is built by String.format with deviceName inserted into a template produced
      // by decodeString.
      MessageDialog(
        title = decodeString("364b656a3537755235364775364b366b"),
        message = String.format(
          decodeString("3536477535613661364b6142364b656a365a6d6b35722b413572533735364342354c694f364b362b35615348373779494a58507676496e6e6d6f546e7535486c7270726c6862506e7337766b75596a76764a383d"),
          deviceName
        ),
        confirmText = decodeString("35364775364b366b"),
        dismissText = decodeString("35592b5735726149"),
        onDismissRequest = { viewModel.dismissConfirmRemoveDeviceDialog() },
        onConfirm = { viewModel.removeActivatedDevice(key, deviceName) },
        onDismiss = { viewModel.dismissConfirmRemoveDeviceDialog() },
      )
    }
    if (uiState.keyActivatedFailedDialogState is VipUpgradeViewModel.KeyActivatedFailedDialogState.Show) {
      val message =
        (uiState.keyActivatedFailedDialogState as VipUpgradeViewModel.KeyActivatedFailedDialogState.Show).message
      KeyActivatedFailedDialog(message, onDismiss = { viewModel.dismissKeyActivatedFailedDialog() })
    }
    // Children are drawn in order, so TopBar and the BuyBar column sit on top of the scrolling
    // content.
    Box(modifier = Modifier.fillMaxSize()) {
      val scrollModifier = Modifier.fillMaxWidth().overscrollScroll(overscrollState)
      // Only members get navigation-bar padding here; for them the BuyBar is hidden, so the column
      // has to keep its own inset.
      Column(modifier = if (uiState.isVip) scrollModifier.navigationBarsPadding() else scrollModifier) {
        // derivedStateOf re-reads uiState.isVip when it changes, and remember with no key keeps
        // the same derived object across recompositions.
        val featureExpanded = remember { derivedStateOf { uiState.isVip } }
        VipHeader(
          currentCard = uiState.currentCard,
          upgradeCard = uiState.upgradeCard,
          scrollProgress = uiState.scrollProgress,
          headerOffset = uiState.headerOffset,
          onCardClick = { viewModel.onCardClick(it) },
          onActivateKeyClick = { viewModel.showKeyActivationDialog() },
        )
        AnimatedVisibility(visible = !uiState.isVip) {
          VipPlanList(uiState.plans)
        }
        FeatureList(uiState.features, featureExpanded.value)
        Spacer(modifier = Modifier.height(dimensionResource(2131165483)))
        // Bottom padding keeps content clear of the BuyBar: with reviews and a visible bar, a 16dp
        // dimension plus a 56dp bar gives 72dp; without reviews only the bar height is added.
        if (uiState.reviews.isNotEmpty()) {
          GoodReviews(uiState.reviews)
          if (!uiState.isBottomBarHidden) {
            val bottomBarHeight = uiState.bottomBarHeight
            Spacer(modifier = Modifier.height(dimensionResource(2131165483) + bottomBarHeight))
          } else {
            Spacer(modifier = Modifier.height(dimensionResource(2131165483)))
          }
        } else {
          if (!uiState.isBottomBarHidden) {
            Spacer(modifier = Modifier.height(uiState.bottomBarHeight))
          }
        }
      }
      // Fades as the header collapses: progress 0 gives alpha 1, and 0.25 gives 0.75.
      TopBar(
        title = uiState.title,
        alpha = 1 - uiState.scrollProgress,
        onBackClick = { finish() },
        onRefreshClick = { viewModel.loadVipInfo() },
        onMenuItemClick = { viewModel.onMenuItemClick(it) },
      )
      Column(modifier = Modifier.fillMaxWidth().align(Alignment.BottomCenter)) {
        // Shown only when plans exist and the user is not a member.
        AnimatedVisibility(visible = uiState.plans.isNotEmpty() && !uiState.isVip) {
          BuyBar(onBuyClick = { viewModel.buy() })
        }
      }
    }
    // Drawn after the Box so the effect and the spinner appear above the page.
    CelebrationEffect(uiState.celebrationState)
    LoadingDialog(loadingDialogState, null)
  }

  companion object {
    /** Opens the membership screen. */
    @JvmStatic
    fun startVipUpgradeActivity(context: Context) {
      context.startActivity(Intent(context, VipUpgradeActivity::class.java))
    }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Starts the first load right after the base class has finished creating the activity.
    viewModel.loadVipInfo()
  }

  // hex text -> base64 text -> decoded string
  private inline fun decodeString(hex: String): String {
    val bytes = ByteArray(hex.length / 2)
    for (i in 0 until hex.length step 2) {
      // Each digit pair forms one byte: "4f" gives (4 shl 4) + 15 = 79, and values above 127 wrap,
      // so "c3" = 195 becomes -61.
      bytes[i / 2] = ((hex[i].digitToInt(16) shl 4) + hex[i + 1].digitToInt(16)).toByte()
    }
    return String(bytes, Charsets.UTF_8).decodeBase64()!!.string(Charset.defaultCharset())
  }

}
