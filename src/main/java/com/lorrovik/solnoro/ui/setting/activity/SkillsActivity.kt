/*
 * Builds a Compose settings screen for agent access and skills. It shows a grid of feature cards,
 * an access switch with a server status line, an install button, an optional quota row and a
 * footer note. Every section reads its values from the view model's uiState. The activity copies
 * the web server service's two LiveData streams into that same uiState. Each resume refreshes the
 * view model and checks the service. Turning access on goes through a confirmation dialog, while
 * turning it off first tries to stop the server.
 */
package com.lorrovik.solnoro.ui.setting.activity

import android.animation.ValueAnimator
import android.app.Application
import androidx.activity.viewModels
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.background
import androidx.compose.foundation.basicMarquee
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.sp
import app.ui3.BaseActivity
import com.lorrovik.solnoro.helper.ShapeHelper
import com.lorrovik.solnoro.helper.WebServerHelper
import com.lorrovik.solnoro.service.RunningState
import com.lorrovik.solnoro.service.ServerState
import com.lorrovik.solnoro.service.WebServerService
import com.lorrovik.solnoro.ui.compose.components.ConfirmDialog
import com.lorrovik.solnoro.ui.compose.components.PrimaryButton
import com.lorrovik.solnoro.viewmodel.setting.SkillsViewModel as SettingViewModel
import com.lorrovik.solnoro.helper.WebServerHelper as ServerMonitor
import typography.TextStyles
import layout.HorizontalSpace
import layout.VerticalSpace
import scroll.verticalScrollContainer
import app.server.ServerErrorCode as ServerErrorType
import app.theme4.Palette
import theme.Tokens
import widget.AppSwitch
import com.lorrovik.solnoro.ui.compose.components.TopBar as AppTopBar
import com.lorrovik.solnoro.ui.compose.components.SettingCard

class SkillsActivity : BaseActivity() {

    /**
     * The viewModels delegate creates the view model lazily on first access and keeps it across
     * configuration changes, so uiState outlives a rotation of this activity.
     */
    val viewModel by viewModels<SettingViewModel>()

    companion object {
        // Used below as the font size of each feature card's one-line description, not as a
        // duration.
        val durationMillis = 13.sp
    }

    override fun onResume() {
        super.onResume()
        // Runs on every return to the foreground, so the view model's data and the service check
        // are redone each time the screen becomes visible again.
        viewModel.refresh()
        WebServerService.serverState
        ServerMonitor.checkServiceEnabled(this)
    }

    override fun onObserverEvent() {
        // Both observers are bound to this activity's lifecycle, so they receive values only while
        // it is at least started and are removed when it is destroyed.
        WebServerService.serverState.observe(this, viewModel::updateServerState)
        // Copies each service state into uiState; the two URL fields get values only when the
        // state is a RunningState and become null for any other state.
        WebServerService.stateLiveData.observe(this) { state ->
            viewModel.uiState.serviceTag.value = state
            viewModel.uiState.primaryBaseUrl.value = (state as? RunningState)?.fallbackAddress
            viewModel.uiState.fallbackBaseUrl.value = (state as? RunningState)?.primaryAddress
        }
    }

    /**
     * Receives the requested switch value. A request to turn on does not enable access itself: it
     * only opens the confirm dialog, whose confirm button sets agentAccessEnabled. A request to
     * turn off tries to stop the server and clears the flag only when the stop call returns true.
     */
    fun handleInstallResult(isSuccess: Boolean) {
        if (!isSuccess) {
            val uiState = viewModel.uiState
            // When stopping fails, a message is shown and the method returns early, so
            // agentAccessEnabled stays true and the switch stays on.
            if (!WebServerHelper.stopServer(this, false)) {
                val message = viewModel.getApplication<Application>().getString(2131889102)
                uiState.showMessage(message)
                return
            }
            uiState.agentAccessEnabled.value = false
            return
        }
        viewModel.uiState.showConfirmDialog.value = true
    }

    @Composable
    override fun Content() {
        val message = viewModel.uiState.currentMessage()
        // The effect is keyed on the current message, so it restarts and hands the activity to
        // consumeMessage each time a different message appears.
        LaunchedEffect(message) {
            viewModel.uiState.consumeMessage(this@SkillsActivity)
        }
        // Composed ahead of the layout on every pass; it draws nothing unless showConfirmDialog is
        // true.
        ConfirmEnableDialog()
        Column(
            modifier = Modifier
                .fillMaxSize()
                .statusBarsPadding()
                .navigationBarsPadding()
        ) {
            AppTopBar(title = stringResource(2131889099), onBack = { finish() })
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .verticalScrollContainer()
                    .padding(
                        horizontal = dimensionResource(2131165461),
                        vertical = dimensionResource(2131165416)
                    ),
                verticalArrangement = Arrangement.spacedBy(dimensionResource(2131165552))
            ) {
                FeatureSection()
                AccessSection()
                // When hideQuota is true the quota section is left out of the layout entirely, and
                // the footer note follows the access section directly.
                if (!viewModel.uiState.hideQuota.value) {
                    QuotaSection()
                }
                FooterNote()
            }
        }
    }

    /**
     * Lays out a title and a value on one row. The title keeps its natural width. The spacer and
     * the value both have weight 1f, so they split the leftover width equally. The value is
     * right-aligned in its half and wraps to at most two lines before being cut with an ellipsis.
     */
    @Composable
    fun InfoRow(title: String, value: String) {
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
            Text(
                text = title,
                color = Palette.current().textPrimary,
                fontSize = Tokens.textSizeTitle
            )
            Spacer(Modifier.width(dimensionResource(2131165416)).weight(1f))
            Text(
                text = value,
                modifier = Modifier.weight(1f),
                color = Palette.current().textSecondary,
                fontSize = Tokens.textSizeValue,
                textAlign = TextAlign.End,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2
            )
        }
    }

    @Composable
    fun SectionTitle(text: String) {
        Text(
            text = text,
            modifier = Modifier.padding(horizontal = dimensionResource(2131166161)),
            color = Palette.current().textSecondary,
            fontSize = Tokens.textSizeSection,
            fontWeight = FontWeight.Medium,
            lineHeight = Tokens.lineHeightSection,
            style = TextStyles.sectionTitle()
        )
    }

    @Composable
    fun FooterNote() {
        // Line height is 1.5 times the note size; a 12sp note size, for example, would give an
        // 18sp line height.
        val fontSize = Tokens.textSizeNote
        Text(
            text = stringResource(2131889101),
            modifier = Modifier.padding(horizontal = dimensionResource(2131166161)),
            color = Palette.current().textSecondary,
            fontSize = fontSize,
            lineHeight = fontSize * 1.5f
        )
    }

    @Composable
    fun QuotaSection() {
        val title = stringResource(2131889087)
        val uiState = viewModel.uiState
        // never show a negative remaining count
        val remaining = (uiState.quotaLimit.value - uiState.quotaUsed.value).coerceAtLeast(0)
        val value = stringResource(2131889088, remaining)
        val quotaInfo = QuotaInfo(title, value)
        Column(verticalArrangement = Arrangement.spacedBy(dimensionResource(2131165748))) {
            SectionTitle(stringResource(2131889104))
            SettingCard {
                InfoRow(quotaInfo.title, quotaInfo.value)
            }
        }
    }

    @Composable
    fun AccessSection() {
        val enabled = viewModel.uiState.agentAccessEnabled.value
        val serverState = viewModel.uiState.serverState.value
        // While access is off the status text is fixed whatever the server is doing; the server
        // state only selects the text once access is on.
        val status = if (!enabled) {
            ServerStatusUi(2131889073, false)
        } else {
            // The when is used as an expression with no else branch, so a new ServerState case or
            // ServerErrorType value has to be handled here before the code compiles.
            when (serverState) {
                ServerState.Idle, ServerState.Stopped -> ServerStatusUi(2131889069, false)
                ServerState.Starting -> ServerStatusUi(2131889071, false)
                is ServerState.Running -> ServerStatusUi(2131889070, false)
                // The second ServerStatusUi argument is true only here and for every Failed state;
                // all other states pass false.
                ServerState.Unavailable -> ServerStatusUi(2131889068, true)
                is ServerState.Failed -> {
                    val textRes = when (serverState.error.type) {
                        ServerErrorType.PORT_IN_USE -> 2131889065
                        ServerErrorType.SOCKET_BIND -> 2131889067
                        ServerErrorType.INITIALIZATION -> 2131889066
                        // UNKNOWN reuses the same text resource as the Unavailable state.
                        ServerErrorType.UNKNOWN -> 2131889068
                    }
                    ServerStatusUi(textRes, true)
                }
            }
        }
        Column(verticalArrangement = Arrangement.spacedBy(dimensionResource(2131165748))) {
            SectionTitle(stringResource(2131889100))
            SettingCard {
                // The access row and the install block share one card; status is passed down so
                // the description line can animate when it changes.
                AgentAccessContent(status)
                InstallContent()
            }
        }
    }

    @Composable
    fun InstallContent() {
        val uiState = viewModel.uiState
        // the install button is only active while access is on and the server is running
        val enabled = uiState.agentAccessEnabled.value && uiState.serverState.value is ServerState.Running
        // Both colours animate over 120 ms whenever enabled flips, so the button fades between its
        // normal and disabled look instead of jumping.
        val contentColor by animateColorAsState(
            targetValue = if (enabled) Palette.current().buttonContent else Palette.current().buttonContentDisabled,
            animationSpec = tween(durationMillis = 120, easing = FastOutSlowInEasing),
            label = "skillsInstallButtonContentColor"
        )
        val backgroundColor by animateColorAsState(
            targetValue = if (enabled) Palette.current().buttonBackground else Palette.current().buttonBackgroundDisabled,
            animationSpec = tween(durationMillis = 120, easing = FastOutSlowInEasing),
            label = "skillsInstallButtonBackgroundColor"
        )
        Column(modifier = Modifier.padding(dimensionResource(2131166161))) {
            val fontSize = Tokens.textSizeTitle
            Text(
                text = stringResource(2131889092),
                color = Palette.current().textPrimary,
                fontSize = fontSize,
                lineHeight = Tokens.lineHeightTitle
            )
            Text(
                text = stringResource(2131889091),
                modifier = Modifier.padding(top = dimensionResource(2131165722)),
                color = Palette.current().textSecondary,
                fontSize = Tokens.textSizeBody,
                lineHeight = Tokens.lineHeightBody
            )
            PrimaryButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = dimensionResource(2131165461))
                    .testTag("skills_install_button"),
                text = stringResource(2131889083),
                contentColor = contentColor,
                backgroundColor = backgroundColor,
                fontSize = fontSize,
                fontWeight = FontWeight.Medium,
                cornerRadius = dimensionResource(2131165416),
                enabled = enabled,
                onClick = SkillsActivityAction(this@SkillsActivity, 4)
            )
        }
    }

    @Composable
    fun ConfirmEnableDialog() {
        // Any dismissal, whether by the dismiss button or a dismiss request, only hides the dialog
        // and leaves access off. Only confirm sets agentAccessEnabled to true, and it then hides
        // the dialog.
        if (viewModel.uiState.showConfirmDialog.value) {
            ConfirmDialog(
                onDismissRequest = { viewModel.uiState.showConfirmDialog.value = false },
                title = stringResource(2131889084),
                message = stringResource(2131889086),
                confirmText = stringResource(2131889085),
                onConfirm = {
                    viewModel.uiState.agentAccessEnabled.value = true
                    viewModel.uiState.showConfirmDialog.value = false
                },
                dismissText = stringResource(2131887181),
                onDismiss = { viewModel.uiState.showConfirmDialog.value = false }
            )
        }
    }

    @Composable
    fun FeatureCard(modifier: Modifier, feature: SkillFeature, marqueeDelayMillis: Int) {
        val shape = ShapeHelper.roundedShape(Tokens.cardCornerRadius)
        // Read on each composition; it returns false when the system animator duration scale is
        // turned off, and that switches the description below between marquee and ellipsis.
        val animatorsEnabled = ValueAnimator.areAnimatorsEnabled()
        Column(
            modifier = modifier
                .fillMaxWidth()
                .heightIn(min = dimensionResource(2131165766))
                .clip(shape)
                .background(Palette.current().cardBackground)
                .border(dimensionResource(2131165392), Palette.current().border, shape)
                .padding(dimensionResource(2131165439)),
            verticalArrangement = Arrangement.Center
        ) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Icon(
                    painter = painterResource(feature.iconRes),
                    contentDescription = null,
                    modifier = Modifier.size(dimensionResource(2131165552)),
                    tint = Palette.current().textPrimary
                )
                HorizontalSpace(2131165748)
                Text(
                    text = stringResource(feature.titleRes),
                    color = Palette.current().textPrimary,
                    fontSize = Tokens.textSizeTitle,
                    fontWeight = FontWeight.SemiBold,
                    lineHeight = Tokens.lineHeightTitle,
                    maxLines = 1
                )
            }
            VerticalSpace(2131165748)
            // scroll the description once, staggered per card, when system animations are on
            Text(
                text = stringResource(feature.descriptionRes),
                modifier = Modifier
                    .fillMaxWidth()
                    .then(
                        if (animatorsEnabled) {
                            // Scrolls the line a single time after the given delay. Overflow is
                            // Clip in this case because an ellipsis would cut off the text the
                            // marquee needs to scroll. Without animations, the line is simply
                            // ellipsized.
                            Modifier.basicMarquee(iterations = 1, initialDelayMillis = marqueeDelayMillis)
                        } else {
                            Modifier
                        }
                    ),
                color = Palette.current().textSecondary,
                fontSize = durationMillis,
                fontWeight = FontWeight.Normal,
                textAlign = TextAlign.Start,
                lineHeight = Tokens.lineHeightBody,
                overflow = if (animatorsEnabled) TextOverflow.Clip else TextOverflow.Ellipsis,
                maxLines = 1
            )
        }
    }

    @Composable
    fun FeatureSection() {
        val features = listOf(
            SkillFeature(2131889075, 2131889076, 2131231356),
            SkillFeature(2131889077, 2131889078, 2131231357),
            SkillFeature(2131889079, 2131889080, 2131231354),
            SkillFeature(2131889081, 2131889082, 2131231355)
        )
        Column(verticalArrangement = Arrangement.spacedBy(dimensionResource(2131165748))) {
            SectionTitle(stringResource(2131889074))
            Column {
                // chunked(2) turns the four features into two rows of two. IntrinsicSize.Min as
                // the row height, together with fillMaxHeight on each card, makes both cards in a
                // row as tall as the taller one.
                features.chunked(2).forEachIndexed { rowIndex, rowFeatures ->
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(IntrinsicSize.Min)
                    ) {
                        // The delay is (rowIndex * 2 + columnIndex) * 2000 + 1500, so the four
                        // cards start scrolling at 1500, 3500, 5500 and 7500 ms. This makes them
                        // move one after another rather than together.
                        rowFeatures.forEachIndexed { columnIndex, feature ->
                            FeatureCard(
                                modifier = Modifier.weight(1f).fillMaxHeight(),
                                feature = feature,
                                marqueeDelayMillis = (rowIndex * 2 + columnIndex) * 2000 + 1500
                            )
                            // The gap goes only between cards in a row, never after the last card.
                            if (columnIndex < rowFeatures.lastIndex) {
                                HorizontalSpace(2131165416)
                            }
                        }
                    }
                    // With four features, lastIndex is 3 and 3 / 2 is 1, so only row 0 is followed
                    // by a vertical gap and nothing trails the last row.
                    if (rowIndex < features.lastIndex / 2) {
                        VerticalSpace(2131165416)
                    }
                }
            }
        }
    }

    @Composable
    fun AgentAccessContent(status: ServerStatusUi) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .heightIn(min = dimensionResource(2131165738))
                .clickable { handleInstallResult(!viewModel.uiState.agentAccessEnabled.value) }
                .padding(
                    horizontal = dimensionResource(2131166161),
                    vertical = dimensionResource(2131166161)
                ),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Column(modifier = Modifier.weight(1f)) {
                Text(
                    text = stringResource(2131889072),
                    color = Palette.current().textPrimary,
                    fontSize = Tokens.textSizeTitle,
                    lineHeight = Tokens.lineHeightTitle
                )
                VerticalSpace(2131165619)
                // A status that differs from the previous one cross-fades the description text
                // instead of replacing it at once.
                AnimatedContent(
                    targetState = status,
                    modifier = Modifier
                        .fillMaxWidth()
                        .testTag("skills_access_description"),
                    transitionSpec = { fadeIn() togetherWith fadeOut() },
                    label = "skillsAgentAccessDescription"
                ) { state ->
                    Text(text = stringResource(state.textRes))
                }
            }
            HorizontalSpace(2131165416)
            // The checked state comes only from uiState, so the switch moves only after
            // handleInstallResult or the dialog changes agentAccessEnabled, and not at the moment
            // it is tapped.
            AppSwitch(
                checked = viewModel.uiState.agentAccessEnabled.value,
                onCheckedChange = ::handleInstallResult
            )
        }
    }
}
