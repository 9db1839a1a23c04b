// Members of ApiImportActionBarKt that nothing calls; they need names no file declares and stay out of the build.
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
import androidx.compose.ui.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2
import androidx.compose.ui.layout.Wwwwwwwwwwwwwwwwwwwwwwwwww_2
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
import kotlin.Pair as ImagePreviewEvent
import font.FontWeights
import lambdas.ComposableLambdaHolder
import layout.LayoutModifiers
import app.server.ApiImportServiceFailure
import app.server.ServerErrorCode
import com.lorrovik.solnoro.ui.compose.theme.AppColors
import app.theme4.TextSizes
import app.db.TypeFactory
import typography.TextStyles
import com.lorrovik.solnoro.ui.design.mosaic.util.Alignment as MosaicAlignment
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
import fonts.FontWeights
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
import typography.bodyTextStyle as appTextStyle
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
import com.lorrovik.solnoro.viewmodel.data.ApiServiceRunning
import x4.verticalScrollWithScrollbar
import androidx.compose.material.IconButton
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.setValue
import com.lorrovik.solnoro.ui.compose.components.ActionItem
import app.ui.util3.ComposeHelpers
import androidx.compose.ui.graphics.Color
import icons.DrawableIcon
import com.lorrovik.solnoro.ui.compose.theme.plainTextStyle
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.widthIn

internal object ApiImportActionBarKtUnused {

val AssetTertiaryIndicator: ComposableLambdaHolder = ComposableLambdaHolder(
    ComposableDispatchLambda(8),
    false,
    1687164148
)

val AssetPrimaryIndicator: ComposableLambdaHolder = ComposableLambdaHolder(
    ComposableDispatchLambda(9),
    false,
    928650717
)

val AssetImportPlaceholderContent: ComposableLambdaHolder = ComposableLambdaHolder(
    ChapterComposeLambda3(14),
    false,
    893507661
)

@Composable
fun getServerStatusMessage(failure: ApiImportServiceFailure): String {
    // The when has no else branch, so each ServerErrorCode needs its own message and a new code
    // must be mapped here; UNKNOWN falls back to the generic failure text.
    val string = when (failure.code) {
        ServerErrorCode.PORT_IN_USE -> stringResource(R.string.text_api_import_status_port_in_use)
        ServerErrorCode.SOCKET_BIND -> stringResource(R.string.text_api_import_status_socket_bind)
        ServerErrorCode.INITIALIZATION -> stringResource(R.string.text_api_import_status_initialization)
        ServerErrorCode.UNKNOWN -> stringResource(R.string.text_api_import_service_failure)
    }
    return string
}

@Composable
fun renderImportMessage(iconRes: Int, iconSize: Dp, message: String, modifier: Modifier, onAction: () -> Unit) {
    // The whole row is the click target. Its click label embeds the message, so screen readers
    // announce the full text even when it is cut off below.
    Row(
        modifier = modifier.clickable(
            onClickLabel = stringResource(R.string.text_api_import_open_settings, message),
            role = Role.Button,
            onClick = onAction
        ),
        verticalAlignment = Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.IIlllllll
    ) {
        // The box size comes from a fixed dimension and the icon is centred inside it, so rows
        // line up whatever iconSize is passed.
        Box(
            modifier = LayoutModifiers.boxSize(Modifier, dimensionResource(2131165707)),
            contentAlignment = Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Illlllll
        ) {
            // The icon has no description, so the meaning is carried by the text and the click
            // label.
            Image(
                painter = painterResource(iconRes),
                contentDescription = null,
                modifier = LayoutModifiers.imageSize(Modifier, iconSize),
                contentScale = Wwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww
            )
        }
        Spacer(LayoutModifiers.gapWidth(Modifier, dimensionResource(2131165748)))
        // Kept to one line, so long messages end in an ellipsis.
        Text(
            text = message,
            color = AppColors.current().textColor,
            fontSize = TextSizes.small,
            fontWeight = FontWeights.emphasis,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = TextStyles.body()
        )
    }
}

// Row of three equally weighted actions; onAction receives the position of the tapped action.
@Composable
fun ApiImportActionBar(
    onAction: (Int) -> Unit,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(
                horizontal = dimensionResource(2131166161),
                vertical = dimensionResource(2131165461),
            ),
        horizontalArrangement = Arrangement.spacedBy(dimensionResource(2131165748)),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Callers get the fixed indices 0, 1 and 2 rather than the items, so reordering or
        // inserting an item changes which action a given index triggers.
        ApiImportActionItem(
            2131231179,
            dimensionResource(2131165699),
            stringResource(2131886896),
            Modifier.weight(1f),
            { onAction(0) },
        )
        ApiImportActionItem(
            2131231019,
            dimensionResource(2131165702),
            stringResource(2131886895),
            Modifier.weight(1f),
            { onAction(1) },
        )
        ApiImportActionItem(
            2131231308,
            dimensionResource(2131165726),
            stringResource(2131886897),
            Modifier.weight(1f),
            { onAction(2) },
        )
    }
}

@Composable
fun ApiImportSupportedAppsCard(
    onItemClick: (ApiImportSupportedApp) -> Unit,
    modifier: Modifier = Modifier,
) {
    // UI test finders match the test tag string exactly, so renaming it breaks any lookup using
    // the old value.
    AppCard(
        modifier = modifier
            .fillMaxWidth()
            .testTag("api_import_supported_apps_card"),
        content = {
            Column {
                // One card per enum entry, in declaration order. Adding an entry adds a card with
                // no change here, and reordering the enum reorders the list.
                ApiImportSupportedApp.entries.forEach { item ->
                    SupportedAppCard(app = item, onClick = { onItemClick(item) })
                }
            }
        },
    )
}

// Service status card of the API import screen and the section that hosts it.
@Composable
fun ApiImportServiceStatusCard(
    state: DataMarker,
    statusUiStateAt: () -> Unit,
    modifier: Modifier,
) {
    // Running gets the raw modifier, so the card test tag exists only for other states.
    when (state) {
        is Running -> ApiImportRetryButton(
            onClick = statusUiStateAt,
            modifier = modifier,
        )

        else -> Divider(
            modifier = modifier
                .testTag("api_import_service_status_card"),
        ) {
            ApiImportServiceStatusContent(state, statusUiStateAt)
        }
    }
}

@Composable
fun ApiImportServiceStatusSection(
    state: DataMarker,
    statusUiStateAt: () -> Unit,
    modifier: Modifier,
) {
    // Starts false on first composition and is not saved across recreation.
    val showSlowLoading = remember { mutableStateOf(false) }

    // The effect runs after composition, so the flag lags one frame behind state: the first
    // Running frame still takes the plain branch, and the first frame after Running is still
    // animated.
    LaunchedEffect(state) {
        showSlowLoading.value = state is Running
    }

    Box(modifier = modifier.testTag("api_import_service_status_section")) {
        // Content is keyed by the state's class, so a new instance of the same state type changes
        // without a fade.
        if (showSlowLoading.value) {
            // State changes are animated only while the flag is set
            AnimatedContent(
                targetState = state,
                modifier = Modifier.fillMaxWidth(1f).animateContentSize(),
                transitionSpec = { fadeIn() togetherWith fadeOut() },
                label = "apiImportServiceState",
                contentKey = { it::class },
            ) { targetState ->
                ApiImportServiceStatusCard(targetState, statusUiStateAt, Modifier.fillMaxWidth(1f))
            }
        } else {
            ApiImportServiceStatusCard(state, statusUiStateAt, Modifier.fillMaxWidth(1f))
        }
    }
}

@Composable
fun ServiceStatusSection(
    state: ServiceState,
    callback: () -> Unit,
    horizontalPadding: Dp,
    modifier: Modifier,
) {
    val isEnableCallback = state is ServiceState.Enable
    // The illustration is hidden for large font scales and for the BlueTooth state.
    val showIllustration = LocalDensity.current.fontScale < 1.3f && state != ServiceState.BlueTooth

    Row(
        modifier = modifier
            .padding(horizontal = horizontalPadding, vertical = dimensionResource(2131165461))
            .testTag("api_import_service_status_layout"),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // weight(1f) gives the text column all the width left after the fixed-size illustration.
        Column(
            modifier = Modifier
                .weight(1f)
                .testTag("api_import_service_status_content")
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The indicator slot uses the same dimension as the row's vertical padding.
                Box(
                    modifier = Modifier.size(dimensionResource(2131165461)),
                    contentAlignment = Alignment.Center,
                ) {
                    ServiceStateIndicator(
                        state,
                        Modifier.testTag("api_import_service_state_indicator"),
                    )
                }
                Spacer(modifier = Modifier.width(dimensionResource(2131165393)))
                Text(
                    modifier = Modifier
                        .weight(1f)
                        .testTag("api_import_service_state_title")
                        .then(
                            if (isEnableCallback) {
                                // Only the Enable title is a polite live region, so screen readers
                                // announce it when the state turns Enable without interrupting
                                // other speech. Other states add no semantics.
                                Modifier.semantics { liveRegion = LiveRegionMode.Polite }
                            } else {
                                Modifier
                            }
                        ),
                    text = when (state) {
                        // Both whens over ServiceState are exhaustive, so a new subtype needs a
                        // title here and a branch in the illustration when.
                        ServiceState.Starting -> stringResource(2131886893)
                        ServiceState.BlueTooth -> stringResource(2131886899)
                        is ServiceState.Running -> stringResource(2131886877)
                        is ServiceState.Enable -> stringResource(2131886888)
                    },
                    color = appColors().textPrimary,
                    fontSize = AppTextSizes.title,
                    fontWeight = FontWeight.Bold,
                    lineHeight = AppTextSizes.titleLineHeight,
                    style = defaultTextStyle(),
                )
            }
            Spacer(modifier = Modifier.height(dimensionResource(2131165748)))
            Column(
                modifier = Modifier.padding(start = dimensionResource(2131165574))
            ) {
                ServiceStatusActions(state, callback)
            }
        }
        // The spacer is skipped along with the illustration, so the weighted column takes the full
        // row width when nothing is drawn.
        if (showIllustration) {
            Spacer(modifier = Modifier.width(dimensionResource(2131165642)))
            when (state) {
                ServiceState.Starting, is ServiceState.Running -> Box(
                    modifier = Modifier
                        .size(dimensionResource(2131165738))
                        .testTag("api_import_paper_plane_slot"),
                    contentAlignment = Alignment.Center,
                ) {
                    // requiredSize ignores the slot's constraints, so the canvas keeps its own
                    // size even if that differs from the Box. The Box centers it either way.
                    PaperPlaneCanvas(
                        Modifier
                            .requiredSize(dimensionResource(2131165425))
                            .testTag("api_import_paper_plane_canvas")
                    )
                }

                is ServiceState.Enable -> RainGirlIllustration(
                    Modifier
                        .requiredSize(dimensionResource(2131165408))
                        .testTag("api_import_rain_girl")
                )

                // This branch draws nothing and cannot be reached, because showIllustration is
                // false for BlueTooth, but it keeps the when exhaustive over ServiceState.
                ServiceState.BlueTooth -> Unit
            }
        }
    }
}

@Composable
fun ImportServiceStateIcon(
    state: DataMarker,
    modifier: Modifier,
) {
    if (state == Running.Idle) {
        CircularProgressIndicator(
            modifier = modifier.size(dimensionResource(2131165461)),
            color = Palette.darkScheme.onSurface,
            strokeWidth = dimensionResource(2131165507),
        )
        // Without this return the coloured dot would be drawn as well as the spinner.
        return
    }
    // Any other state is shown as a coloured dot
    val color = when (state) {
        is Failed -> Palette.darkScheme.primary
        is Running -> Palette.darkScheme.error
        Failed.Idle -> Palette.darkScheme.onSurface
        Running.Idle -> Palette.darkScheme.onSurface
    }
    Box(
        modifier = modifier
            .size(dimensionResource(2131165393))
            .clip(CircleShape)
            .background(color),
    )
}

@Composable
fun ImportServiceStateText(
    state: DataMarker,
    servicePhase: Provider,
) {
    // A Running state shows its reason in the error colour, at the smaller detail size.
    when (state) {
        is Running -> {
            val fontSize = TextSizes.detail
            // Tests look up this tag, which differs from the description tag, to tell a reason
            // apart from a plain state message.
            Text(
                text = getServerStatusMessage(state.reason),
                modifier = Modifier.testTag("api_import_service_state_reason"),
                color = Palette.darkScheme.error,
                fontSize = fontSize,
                fontWeight = FontWeights.StatusText,
                lineHeight = fontSize * 1.4f,
                style = TextStyles.defaultStyle(),
            )
        }

        else -> {
            val displayMessage = when (state) {
                Running.Idle -> stringResource(R.string.data_exchange_service_state_idle)
                Failed.Idle -> stringResource(R.string.data_exchange_service_state_failed)
                is Failed -> stringResource(R.string.data_exchange_service_state_error)
                is Running -> getServerStatusMessage(state.reason)
            }
            val fontSize = TextSizes.body
            Text(
                text = displayMessage,
                modifier = Modifier.testTag("api_import_service_state_description"),
                color = Palette.darkScheme.onSurface,
                fontSize = fontSize,
                fontWeight = FontWeights.StatusText,
                lineHeight = fontSize * 1.5f,
                style = TextStyles.defaultStyle(),
            )
        }
    }
    // The reason is followed by the service action
    if (state is Running) {
        // The action appears only under a reason, with a top padding separating it from the text.
        ImportServiceStateAction(
            servicePhase,
            Modifier.padding(top = dimensionResource(2131165416)),
            null,
        )
    }
}

@Composable
internal fun RecentImportFailure(
    failure: ApiImportRequestFailure,
    modifier: Modifier = Modifier,
) {
    AppCard(
        modifier = modifier
            .fillMaxWidth()
            .testTag("api_import_recent_failure")
    ) {
        Divider()

        // Empty or whitespace-only messages fall back to the generic unknown-error text.
        Text(
            text = failure.message.ifBlank { stringResource(R.string.api_import_unknown_error) },
            modifier = Modifier.testTag("api_import_recent_failure_message")
        )

        // The status code is always shown, and a null business error code is shown as "-".
        Text(
            text = stringResource(
                R.string.api_import_request_failure_meta,
                failure.statusCode,
                failure.businessErrorCode ?: "-"
            ),
            modifier = Modifier.testTag("api_import_recent_failure_meta")
        )

        Divider()
    }
}

/**
 * Full-width action bar with a top divider and a single button that calls provider; isImporting
 * drives the button's label, colors and enabled state.
 */
@Composable
fun ApiImportSheet(count: Int, isImporting: Boolean, provider: () -> Unit, modifier: Modifier = Modifier) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(appColors().background, RectangleShape)
            .navigationBarsPadding()
    ) {
        AppDivider()
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    horizontal = dimensionResource(2131166162),
                    vertical = dimensionResource(2131165416)
                ),
            contentAlignment = Alignment.Center
        ) {
            // While importing, the button is disabled and shows its loading state
            val enabled = !isImporting
            val buttonModifier = Modifier
                .fillMaxWidth()
                .defaultMinSize(minHeight = dimensionResource(2131165714))
                .testTag("api_import_action")
            val title = if (isImporting) {
                stringResource(2131886876)
            } else {
                // count is the format argument of this label, so it appears only when not
                // importing.
                stringResource(2131886867, count)
            }
            // Colors follow the same flag as enabled, so the disabled look always matches the
            // disabled state.
            val containerColor = if (!isImporting) appColors().primary else appColors().disabledContainer
            val contentColor = if (!isImporting) {
                appColors().onPrimary
            } else {
                appColors().disabledContent
            }
            LoadingButton(
                buttonModifier,
                title,
                containerColor,
                contentColor,
                AppTheme.buttonTextStyle,
                AppTheme.buttonShape,
                ButtonStyle.Default,
                dimensionResource(2131165389),
                dimensionResource(2131165439),
                enabled,
                isImporting,
                onClick = provider
            )
        }
    }
}

@Composable
fun ApiImportServiceStatusSection(
    serverAddresses: ApiImportServerAddresses,
    onCopyAddress: (String) -> Unit,
    modifier: Modifier = Modifier
) {
    // remember keeps the dialog flag across recompositions and resets it to closed when this
    // section leaves the composition.
    val showDialog = remember { mutableStateOf(false) }
    // The address dialog needs a public address to show.
    if (showDialog.value && serverAddresses.publicUrl != null) {
        // Dismissing clears the flag, so only another tap reopens the dialog.
        ApiImportAddressDialog { showDialog.value = false }
    }
    AppCard(modifier = modifier.fillMaxWidth()) {
        // Each tap copies the private address first, then raises the flag. With no public address
        // the flag still stays set, so the dialog opens as soon as a public address arrives.
        ApiImportDeviceIpRow(
            ip = serverAddresses.privateUrl,
            onClick = {
                onCopyAddress(serverAddresses.privateUrl)
                showDialog.value = true
            }
        )
    }
}

@Composable
fun ApiImportDeviceIpRow(
    ip: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The whole row, not just the value, takes the tap.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .testTag("api_import_device_ip_row")
            .clickableWithLabel(stringResource(2131886862), onClick),
        verticalAlignment = Alignment.CenterVertically
    ) {
        ApiImportLabel(
            stringResource(2131886865),
            Modifier.testTag("api_import_device_ip_label_row"),
            "api_import_device_ip_label"
        )
        Spacer(Modifier.width(dimensionResource(2131165507)))
        // Addresses stay on one line and are cut with an ellipsis. Line height is 1.3 times the
        // body size, so a 14sp body gives 18.2sp.
        Text(
            text = ip,
            modifier = Modifier.testTag("api_import_device_ip_value"),
            color = appColors().secondaryText,
            fontSize = AppTextSizes.body,
            fontWeight = FontWeight.Medium,
            lineHeight = AppTextSizes.body * 1.3f,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = appTextStyle()
        )
    }
}

/**
 * Retry pill inside a touch target of at least the minimum interactive size. A caller can pass its
 * own interactionSource to observe presses; otherwise one is kept for as long as this call stays
 * in the composition.
 */
@Composable
fun ApiImportRetryButton(
    onClick: () -> Unit,
    modifier: Modifier,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() }
) {
    // This same shape clips the pill below.
    val retryShape = HelperUtils.shape(AppTokens)
    // The outer touch target handles clicks; the inner pill shows the ripple for the same source.
    Box(
        modifier = modifier
            .clickable(
                interactionSource = interactionSource,
                indication = null,
                role = Role.Button,
                onClick = onClick
            )
            .testTag("api_import_retry_action")
            .minimumInteractiveComponentSize()
            .padding(
                horizontal = dimensionResource(2131165707),
                vertical = dimensionResource(2131165707)
            ),
        contentAlignment = Alignment.Center
    ) {
        // Clipping before the background and indication keeps both the fill and the ripple inside
        // retryShape. The indication shares the outer interactionSource, so a press anywhere in
        // the padded touch target ripples only on this pill.
        Row(
            modifier = Modifier
                .height(dimensionResource(2131165686))
                .clip(retryShape)
                .background(ThemeHolder.colors().containerColor, RectangleShape)
                .indication(interactionSource, ripple())
                .testTag("api_import_retry_visual")
                .padding(horizontal = dimensionResource(2131165416)),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // No content description is needed because the clickable parent merges its children's
            // semantics, so the Text below labels the button.
            Icon(
                painter = painterResource(2131231310),
                contentDescription = null,
                modifier = Modifier.size(dimensionResource(2131165461)),
                tint = ThemeHolder.colors().contentColor
            )
            Spacer(Modifier.width(dimensionResource(2131165722)))
            Text(
                text = stringResource(R.string.common_retry),
                color = ThemeHolder.colors().contentColor,
                fontSize = AppTokens.labelFontSize,
                fontWeight = FontWeight.Medium,
                style = AppTextStyles.regular()
            )
        }
    }
}

/**
 * Scrolling content above an import action area that is shown only once something has been
 * imported; zero or negative counts hide it.
 */
@Composable
fun ApiImportScreen(
    serviceState: DataMarker,
    failure: ApiImportRequestFailure?,
    importCount: Int,
    hasDocs: Boolean,
    onBackPressed: () -> Unit,
    onRetryClick: () -> Unit,
    onCopyAddress: (String) -> Unit,
    onOpenDocs: (String) -> Unit,
    onImportClick: () -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(color = appColors().background, shape = RectangleShape)
            .statusBarsPadding()
    ) {
        BackTopBar(
            title = stringResource(2131886858),
            actions = { ApiDocsAction(onOpenDocs = onOpenDocs) },
            onBackPressed = onBackPressed
        )
        // weight(1f) gives the scroll area only the height left over, so the action area below
        // stays pinned to the bottom instead of scrolling away.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f)
                .verticalScrollWithScrollbar()
                .testTag("api_import_scroll_content")
                .padding(
                    start = dimensionResource(2131166162),
                    top = dimensionResource(2131165748),
                    end = dimensionResource(2131166162),
                    bottom = dimensionResource(2131165552)
                )
        ) {
            ApiImportServiceStatusSection(
                state = serviceState,
                statusUiStateAt = onRetryClick,
                modifier = Modifier.fillMaxWidth()
            )
            // The smart cast to ApiServiceRunning is what makes address readable; in any other
            // state neither the failure nor the address is shown, even when failure is non-null.
            if (serviceState is ApiServiceRunning) {
                failure?.let { importFailure ->
                    Spacer(Modifier.height(dimensionResource(2131165461)))
                    RecentImportFailure(
                        failure = importFailure
                    )
                }
                Spacer(Modifier.height(dimensionResource(2131165461)))
                ApiAddressSection(
                    address = serviceState.address,
                    onCopyAddress = onCopyAddress
                )
            }
            Spacer(Modifier.height(dimensionResource(2131165461)))
            ApiDocsSection(onOpenDocs = onOpenDocs)
            if (importCount <= 0) {
                // Without the action area, the content itself keeps clear of the navigation bar.
                Spacer(Modifier.fillMaxWidth().navigationBarsPadding())
            }
        }
        // This must stay the inverse of the importCount check above the navigation-bar spacer,
        // which is added only while this area is hidden.
        AnimatedVisibility(
            visible = importCount > 0,
            label = "apiImportActionVisibility"
        ) {
            ImportMoreActions(
                onAction = { onImportClick() }
            )
        }
    }
}

private typealias ActionLambda = (@ParameterName(name = "index") Int) -> Unit

@Composable
fun ImportMoreActions(
    onAction: ActionLambda,
    modifier: Modifier = Modifier,
) {
    // Kept across recompositions. The icon button sets it true and the sheet's dismiss resets it.
    var showSheet by remember {
        mutableStateOf(false)
    }
    // Starts at 0, the only valid index while the sheet holds a single action.
    var selectedIndex by remember {
        mutableIntStateOf(0)
    }
    // The same item feeds both the list helper and the sheet, and its click always reports index
    // 0, whatever selectedIndex holds.
    val action = ActionItem(
        stringResource(R.string.import_a_sheet_notes),
        R.drawable.icon_import_action_more,
        appColors().primaryText,
        appColors().primaryText,
        onClick = { onAction(0) }
    )
    // A list of groups, here one group with the single action.
    val actions = listOf(
        listOf(action)
    )
    // Each index this reports is stored in selectedIndex, which is then handed to the sheet below.
    ComposeHelpers.renderListItem(
        actions,
        { index ->
            selectedIndex = index
        },
        null
    )
    Box(
        modifier = modifier
    ) {
        IconButton(
            onClick = { showSheet = true },
            modifier = Modifier
                .padding(dimensionResource(R.dimen.more_actions_padding))
                .testTag("api_import_more_actions")
        ) {
            Icon(
                painter = painterResource(id = R.drawable.icon_more),
                contentDescription = "更多"
            )
        }
        // Sheet listing the import action; closes itself on dismiss
        ComposeHelpers.ActionBottomSheet(
            showSheet,
            selectedIndex,
            actionList = listOf(action),
            onDismiss = { showSheet = false }
        )
    }

}

@Composable
internal fun ApiImportServiceStatusSection(
    serverAddresses: ApiImportServerAddresses,
    onCopyLocalIp: () -> Unit,
    onCopyDomain: (String) -> Unit,
    modifier: Modifier = Modifier,
) {
    val colors = XMTheme.colors

    Column(
        modifier = modifier
            .fillMaxWidth(),
    ) {
        // The domain row is only shown when a domain address is available.
        val domainApiAddress = serverAddresses.localDomainApiAddress
        // Testing the local val smart-casts it to non-null String, so the else branch and the
        // onClick lambda can use it directly.
        if (domainApiAddress == null) {
            val fontSize = XMFontSize.subheadline
            Text(
                text = stringResource(R.string.api_import_target_direct_domain_unavailable),
                color = colors.text.primary,
                fontSize = fontSize,
                fontWeight = FontWeight.Medium,
                lineHeight = fontSize * 1.5f,
                style = XMTextStyle.subheadline,
            )
            // Each branch ends with its own divider, so something always separates the domain area
            // from the IP row.
            ListDivider(2131165416, Modifier)
        } else {
            ListItem(
                title = stringResource(R.string.api_import_target_direct_domain),
                value = domainApiAddress,
                hint = stringResource(R.string.api_import_header_domain),
                rowTestTag = "api_import_domain_api_row",
                valueTestTag = "api_import_domain_api_value",
                label = stringResource(R.string.api_import_target_direct_domain_description),
                labelRowTestTag = "api_import_domain_api_label_row",
                labelTestTag = "api_import_domain_api_label",
                onLabelClick = onCopyLocalIp,
                valueColor = colors.text.secondary,
                onClick = { onCopyDomain(domainApiAddress) },
            )
            ListDivider(2131165461, Modifier)
        }
        // This row is shown whether or not a domain address exists, and it passes no label, label
        // tag or label click handler.
        ListItem(
            title = stringResource(R.string.api_import_target_local_network_ip),
            value = serverAddresses.localNetworkIpAddress,
            hint = stringResource(R.string.api_import_server_address),
            rowTestTag = "api_import_local_network_ip_row",
            valueTestTag = "api_import_local_network_ip_value",
            label = null,
            labelRowTestTag = "api_import_local_network_ip_label_row",
            labelTestTag = null,
            onLabelClick = null,
            valueColor = colors.text.tertiary,
            onClick = { onCopyDomain(serverAddresses.localNetworkIpAddress) },
        )
    }
}

// A clickable row: a title block, a resource icon and a colored value text.
@Composable
fun ApiImportSettingItem(
    title: String,
    value: String,
    clickLabel: String,
    rowTestTag: String,
    valueTestTag: String,
    valueColor: Color,
    subtitle: String? = null,
    titleTestTag: String?,
    hint: String? = null,
    onHintClick: (() -> Unit)? = null,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The caller's modifier is not applied here; the row always fills the width, and the whole row
    // runs onClick under clickLabel.
    Row(
        modifier = Modifier.fillMaxWidth(1f).testTag(rowTestTag).clickableWithLabel(clickLabel, onClick),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The title gets the same label and onClick as the row. It is tagged only when
        // titleTestTag is given.
        ItemTitle(
            title,
            if (titleTestTag != null) Modifier.testTag(titleTestTag) else Modifier,
            hint,
            subtitle,
            onHintClick,
            clickLabel,
            onClick,
        )
        // Icon taken from a drawable resource id
        DrawableIcon(2131165507, Modifier)
        val fontSize = AppTextSizes.body
        // Line height is 1.3 times the font size, so a 14.sp body gives 18.2.sp.
        Text(
            text = value,
            modifier = modifier.testTag(valueTestTag),
            color = valueColor,
            fontSize = fontSize,
            fontWeight = FontWeight.Medium,
            lineHeight = fontSize * 1.3f,
            style = plainTextStyle(),
        )
    }
}

@OptIn(ExperimentalFoundationApi::class)
@Composable
fun ApiImportSheetContent(
    title: String,
    modifier: Modifier,
    titleTestTag: String?,
    actionContentDescription: String? = null,
    onActionClick: (() -> Unit)? = null,
    onLongClickLabel: String? = null,
    onActionLongClick: (() -> Unit)? = null,
) {
    val density = LocalDensity.current
    val textSize = TextSizes.Body
    // The action icon is as large as the title text.
    val actionIconSize = with(density) { textSize.toPx().toDp() }
    // IntrinsicSize.Min fixes the row at its tallest child's height, so the action box's
    // fillMaxHeight(1f) has a bounded height to fill.
    Row(
        modifier = modifier
            .height(IntrinsicSize.Min)
            .heightIn(min = dimensionResource(R.dimen.page_padding_value)),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            text = title,
            modifier = if (titleTestTag != null) Modifier.testTag(titleTestTag) else Modifier,
            color = AppTheme.colors.primaryText,
            fontSize = textSize,
            fontWeight = FontWeight.Medium,
            lineHeight = textSize * 1.5f,
            style = TextStyles.base(),
        )
        // The action appears only when both a description and a click handler are given. If either
        // is null, only the title is drawn.
        if (actionContentDescription != null && onActionClick != null) {
            Spacer(modifier = Modifier.width(dimensionResource(2131165694)))
            // The tap area spans the row's full height and is at least page_padding_value wide, so
            // it can be larger than the icon it holds.
            val actionAreaModifier = Modifier
                .fillMaxHeight(1f)
                .widthIn(min = dimensionResource(R.dimen.page_padding_value))
            // Long press is only offered when both a label and a handler are given.
            val clickModifier = if (onLongClickLabel != null && onActionLongClick != null) {
                Modifier.combinedClickable(
                    role = Role.Button,
                    onLongClickLabel = onLongClickLabel,
                    onLongClick = onActionLongClick,
                    onClick = onActionClick,
                )
            } else {
                // Without both long-press arguments, the action takes plain clicks only.
                Modifier.clickable(
                    role = Role.Button,
                    onClick = onActionClick,
                )
            }
            Box(
                modifier = actionAreaModifier
                    .then(clickModifier)
                    .testTag("api_import_domain_api_info"),
                contentAlignment = Alignment.Center,
            ) {
                Icon(
                    painter = painterResource(2131231170),
                    contentDescription = actionContentDescription,
                    modifier = Modifier
                        .size(actionIconSize)
                        .testTag("api_import_domain_api_info_icon"),
                    tint = AppTheme.colors.interactive,
                )
            }
        }
    }
}
}
