/*
 * Builds the Compose pieces of the API import page, plus a helper that opens the image viewer.
 * showImagePreview posts the index and image list on the "preview_images" LiveEventBus channel,
 * then starts ImageViewActivity. The two loading animations share one pattern: a looping Lottie
 * composition whose progress is pinned to the last frame when the system turns animators off.
 * ApiImportScreen keeps no state of its own: the caller passes in the server state, the latest
 * refused request, the import count and a loading flag, and gets every user action back through
 * callbacks.
 */
package com.lorrovik.solnoro.ui.data.activity

import android.app.Activity
import android.content.Intent
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorrovik.solnoro.R
import com.lorrovik.solnoro.ui.chapter.compose.ChapterComposeLambda3
import com.lorrovik.solnoro.ui.compose.components.ComposableDispatchLambda
import kotlin.Pair
import app.server.ApiImportServiceFailure
import app.server.ServerErrorCode
import com.lorrovik.solnoro.ui.compose.theme.AppColors
import app.theme4.TextSizes
import app.db.TypeFactory
import typography.TextStyles
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.platform.testTag
import com.lorrovik.solnoro.ui.compose.components.SettingCard as AppCard
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import com.lorrovik.solnoro.viewmodel.data.DataMarker
import com.lorrovik.solnoro.viewmodel.data.Running
import androidx.compose.ui.res.stringResource
import ui.appbar.Divider
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.ui.Alignment
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.semantics.LiveRegionMode
import androidx.compose.ui.semantics.liveRegion
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import com.lorrovik.solnoro.service.ServiceState
import com.lorrovik.solnoro.ui.compose.theme.FontSizes as AppTextSizes
import com.lorrovik.solnoro.ui.compose.theme.appColors
import com.lorrovik.solnoro.ui.compose.theme.plainTextStyle as defaultTextStyle
import androidx.compose.foundation.background
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.ui.draw.clip
import com.lorrovik.solnoro.viewmodel.data.Failed
import function.Provider
import app.theme4.Palette
import android.animation.ValueAnimator
import androidx.compose.material3.Divider
import androidx.compose.material3.Text
import androidx.compose.runtime.getValue
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import com.lorrovik.common.model.dto.api.ApiImportRequestFailure
import com.lorrovik.solnoro.ui.compose.components.NotesEmptyStateView
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.ui.graphics.RectangleShape
import com.lorrovik.solnoro.ui.compose.components.AppDivider
import com.lorrovik.solnoro.ui.compose.components.LoadingButton
import com.lorrovik.solnoro.ui.read_calendar.compose.ButtonStyle
import com.lorrovik.solnoro.ui.compose.theme.AppTheme
import com.lorrovik.solnoro.service.ApiImportServerAddresses
import modifiers.clickableWithLabel
import typography.defaultTextStyle as appTextStyle
import androidx.compose.foundation.indication
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material.Icon
import androidx.compose.material3.minimumInteractiveComponentSize
import androidx.compose.material3.ripple
import com.lorrovik.solnoro.helper.HelperUtils
import theme.AppTokens
import app.theme4.ThemeHolder
import typography.AppTypography as AppTextStyles
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.statusBarsPadding
import appbar.BackTopBar
import x4.verticalScrollWithScrollbar
import androidx.compose.material.IconButton
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.setValue
import com.lorrovik.solnoro.ui.compose.components.ActionItem
import app.ui.util3.ComposeHelpers
import androidx.compose.ui.graphics.Color
import com.lorrovik.solnoro.ui.compose.theme.plainTextStyle
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.clickable
import androidx.compose.ui.unit.dp
import com.lorrovik.solnoro.viewmodel.data.WaitingForLocalNetwork

/**
 * The pair is posted as (index, images), so the receiver must read it in that order; images is
 * typed List<*>, so its elements pass through unchecked.
 */
fun showImagePreview(
    context: Activity,
    index: Int,
    images: List<*>
) {
    // The image viewer picks the images up from the event bus.
    LiveEventBus.get<Any>("preview_images").post(Pair(index, images))
    // Posting happens first, so the value is already on the LiveData-backed channel when the
    // viewer subscribes and receives the latest value.
    context.startActivity(Intent(context, ImageViewActivity::class.java))
    TypeFactory.overrideTransition(context)
}

@Composable
internal fun LoadingAnimation(modifier: Modifier = Modifier) {
    // rememberLottieComposition parses the raw resource asynchronously; composition stays null
    // until it is ready, and nothing is drawn until then.
    val composition by rememberLottieComposition(LottieCompositionSpec.RawRes(R.raw.api_import_loading))
    // Only play when the system allows animators
    val areAnimatorsEnabled = ValueAnimator.areAnimatorsEnabled()
    // IterateForever loops for as long as this composable stays in composition; with isPlaying
    // false the clock never advances, so progress keeps its start value.
    val progress by animateLottieCompositionAsState(
        composition = composition,
        isPlaying = areAnimatorsEnabled,
        iterations = LottieConstants.IterateForever
    )
    // Progress is passed as a lambda so it is read at draw time; with animators off, 1f shows the
    // final frame as a still image instead of the blank or first frame.
    LottieAnimation(
        composition = composition,
        progress = { if (areAnimatorsEnabled) progress else 1f },
        modifier = modifier
    )
}

/**
 * Same logic as LoadingAnimation but with the compact raw resource; ApiImportScreen shows it at 48
 * dp while isLoading is true.
 */
@Composable
internal fun LoadingAnimationCompact(modifier: Modifier = Modifier) {
    val composition by rememberLottieComposition(LottieCompositionSpec.RawRes(R.raw.api_import_loading_compact))
    // Only play when the system allows animators
    val areAnimatorsEnabled = ValueAnimator.areAnimatorsEnabled()
    val progress by animateLottieCompositionAsState(
        composition = composition,
        isPlaying = areAnimatorsEnabled,
        iterations = LottieConstants.IterateForever
    )
    LottieAnimation(
        composition = composition,
        progress = { if (areAnimatorsEnabled) progress else 1f },
        modifier = modifier
    )
}

/**
 * Fixed empty-state wrapper: showAction and isLoading are both false, the same onClick is passed
 * as both the tap handler and the action handler, and the trailing content lambda is empty.
 */
@Composable
internal fun EmptyStateView(onClick: () -> Unit) {
    NotesEmptyStateView(
        onClick = onClick,
        headline = stringResource(id = R.string.search_empty_results_tips),
        tips = stringResource(id = R.string.tip_empty_list),
        showAction = false,
        onActionClick = onClick,
        actionText = "",
        isLoading = false,
    ) {
    }
}

/**
 * The API import page: the LAN import server's state (starting, its addresses once it runs, what keeps it from
 * running), the newest request it refused and how many books it took. A tap on an address copies it, a long
 * tap opens it in the browser; with no local network, the Wi-Fi settings open.
 */
@Composable
fun ApiImportScreen(
    serviceState: DataMarker,
    failure: ApiImportRequestFailure?,
    importCount: Int,
    isLoading: Boolean,
    onBackPressed: () -> Unit,
    onDismissFailure: () -> Unit,
    onCopyAddress: (String) -> Unit,
    onOpenUrl: (String) -> Unit,
    onOpenWifiSettings: () -> Unit,
) {
    // The outer column fills the screen, paints the theme background and pads below the status
    // bar, so the back bar stays fixed above the scrolling area.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(color = appColors().background, shape = RectangleShape)
            .statusBarsPadding()
    ) {
        // Back navigation goes only through onBackPressed; the screen holds no navigation state of
        // its own.
        BackTopBar(title = stringResource(R.string.api_import_title), onBackPressed = onBackPressed)
        // weight(1f) gives this column the height left under the top bar, so the vertical scroll
        // has a bounded viewport.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f)
                .verticalScrollWithScrollbar()
                .padding(horizontal = 20.dp, vertical = 12.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp)
        ) {
            // The spinner does not depend on serviceState, so it can appear above any of the
            // branches below, including a Running server.
            if (isLoading) {
                LoadingAnimationCompact(Modifier.size(48.dp))
            }
            // Only Running, Failed and WaitingForLocalNetwork draw anything; any other DataMarker
            // value leaves this part of the page empty.
            when (serviceState) {
                is Running -> {
                    Text(stringResource(R.string.api_import_server_address), color = appColors().textSecondary)
                    // listOfNotNull drops missing addresses and keeps the domain address first. A
                    // running server with only an IP shows one line; with neither address, only
                    // the heading remains.
                    val addresses = listOfNotNull(serviceState.addresses.localDomainApiAddress, serviceState.addresses.localIpApiAddress)
                    // Each line's handlers capture its own address string, so the value copied on
                    // tap or opened on long press is exactly the text shown.
                    addresses.forEach { address ->
                        Text(
                            text = address,
                            color = appColors().textPrimary,
                            modifier = Modifier.combinedClickable(
                                onClick = { onCopyAddress(address) },
                                onLongClick = { onOpenUrl(address) }
                            )
                        )
                    }
                }
                is Failed -> Text(
                    text = serviceState.e.message ?: stringResource(R.string.api_import_unknown_error),
                    color = appColors().error
                )
                // Matched by equality rather than an is-check, so WaitingForLocalNetwork is a
                // single value; the whole text line is the tap target that calls
                // onOpenWifiSettings.
                WaitingForLocalNetwork -> Text(
                    text = stringResource(R.string.api_import_wifi_settings),
                    color = appColors().primary,
                    modifier = Modifier.clickable(onClick = onOpenWifiSettings)
                )
                else -> Unit
            }
            // A refused request adds two lines. Only the reason line is tappable and calls
            // onDismissFailure; the metadata line has no handler, and the lines stay until the
            // caller passes null.
            if (failure != null) {
                // A blank reason, for example two spaces, falls back to the unknown-error string
                // through ifBlank, so the tappable line never renders empty.
                Text(
                    text = failure.reason.ifBlank { stringResource(R.string.api_import_unknown_error) },
                    color = appColors().error,
                    modifier = Modifier.clickable(onClick = onDismissFailure)
                )
                // The format resource receives the failure code first and the field path second; a
                // null fieldPath is shown as "-".
                Text(
                    text = stringResource(R.string.api_import_request_failure_meta, failure.code, failure.fieldPath ?: "-"),
                    color = appColors().textSecondary
                )
            }
            // Zero or a negative count hides the line, so it appears only when importCount is at
            // least 1.
            if (importCount > 0) {
                // A plain string resource is used, not a plurals resource, so the same wording
                // serves a count of 1 and larger counts.
                Text(
                    text = stringResource(R.string.api_import_book_count, importCount),
                    color = appColors().textPrimary
                )
            }
        }
    }
}
