/*
 * Renders the Kindle OTG import screen in Compose from a KindleOtgUiState and a set of host
 * callbacks. ImportGuideScreen stacks a top bar, the state card and the action area. The state
 * card is reached through showOtgHostState and ImportStateContent, and the action area is
 * KindleImportComposables.ImportActions. ImportStateContent maps each state to an icon, title,
 * description and optional note. It adds the vendor-specific connection guide for the idle state
 * and a file size/time panel for the ready state. Every description passes through parseOtgNotes,
 * so each literal "OTG" is drawn semi-bold. The only local state is the saveable showGuide flag,
 * which feeds the action area and the host's scroll key and is set back to true after composition
 * once the state leaves idle.
 */
package com.lorrovik.solnoro.ui.data.activity.import_note.kindle

import android.text.format.Formatter
import androidx.compose.animation.core.CubicBezierEasing
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import com.lorrovik.solnoro.R
import com.lorrovik.solnoro.ui.data.activity.import_note.kindle.StatePresentation as OtgStateContent
import palette.resolveColor
import surface.surfaceBackground
import theme.ColorToken
import theme.themeShapes
import top.yukonga.miuix.kmp.basic.Text
import top.yukonga.miuix.kmp.theme.MiuixTheme
import java.text.DateFormat
import java.util.Date
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material3.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.LiveRegionMode
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.liveRegion
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.sp
import app.theme4.TextSizes
import com.lorrovik.solnoro.ui.compose.theme.appColors
import com.lorrovik.solnoro.ui.compose.theme.plainTextStyle
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import topbar.BackTopBar
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp
import com.lorrovik.solnoro.helper.withIndication
import com.lorrovik.solnoro.ui.compose.components.ActionButtons
import com.lorrovik.solnoro.ui.compose.theme.AppColors
import com.lorrovik.solnoro.ui.compose.theme.AppTheme
import typography.TextStyles
import androidx.compose.ui.semantics.heading
import theme.TextSize
import typography.AppTypography
import androidx.compose.foundation.layout.Row
import textstyle.titleStyle
import app.theme4.ThemeHolder
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import com.lorrovik.solnoro.helper.themedLink
import decoration.shapeBackground
import androidx.compose.material3.MaterialTheme

/**
 * The control points (0.2, 0) and (0, 1) give a curve that starts gently and then spends a long
 * tail decelerating into the end value.
 */
val EmphasizedEasing = CubicBezierEasing(0.2f, 0.0f, 0.0f, 1.0f)

// Splits the text at every "OTG" and puts the word back with its own emphasis.
@Composable
fun parseOtgNotes(content: String): AnnotatedString = remember(content) {
    // The built string is remembered per content value, so recomposing with the same text reuses
    // it; this is why the function must be called from composition.
    buildAnnotatedString {
        // currentIndex marks the start of the text not yet copied into the builder.
        var currentIndex = 0
        // Empty content skips the loop entirely and yields an empty AnnotatedString.
        while (currentIndex < content.length) {
            // The search is case-sensitive, so "otg" or "Otg" stays plain.
            val otgIndex = content.indexOf("OTG", startIndex = currentIndex)
            // With no further match, the rest is copied once and the loop ends; for "Use OTG
            // cable", "Use " and the bold "OTG" come from earlier passes and " cable" is appended
            // here.
            if (otgIndex < 0) {
                append(content.substring(currentIndex))
                break
            }
            // The plain slice before the match is empty when the match sits at currentIndex, so
            // "OTGOTG" yields two bold spans back to back.
            append(content.substring(currentIndex, otgIndex))
            withStyle(SpanStyle(fontWeight = FontWeight.SemiBold)) {
                append("OTG")
            }
            // Skipping the three letters stops the same match from being found again; if the text
            // ends in "OTG", currentIndex reaches the length and the loop exits without the break.
            currentIndex = otgIndex + "OTG".length
        }
    }
}

/**
 * Formats the ready file's size and modification time into one localized sentence and shows it
 * inside an OtgInfoPanel.
 */
@Composable
fun showOtgReadyFileInfo(
    file: KindleOtgFile,
    modifier: Modifier,
) {
    // The context is read once during composition and then used inside the remember blocks and for
    // getString.
    val context = LocalContext.current
    // Negative sizes are clamped to 0 before formatting, so a bad size shows as zero bytes rather
    // than a negative figure.
    val sizeText = remember(file.sizeBytes) {
        Formatter.formatShortFileSize(context, file.sizeBytes.coerceAtLeast(0L))
    }
    // A zero or negative timestamp counts as unknown, and the localized unknown-time text is shown
    // instead of formatting the epoch.
    val modifiedText = remember(file.modifiedAtMillis) {
        if (file.modifiedAtMillis > 0L) {
            // Uses a medium date with a short time in the default locale and time zone.
            DateFormat.getDateTimeInstance(
                DateFormat.MEDIUM,
                DateFormat.SHORT,
            ).format(Date(file.modifiedAtMillis))
        } else {
            context.getString(R.string.source_import_otg_ready_time_unknown)
        }
    }
    // The test tag is appended to the caller's modifier, so caller sizing such as widthIn still
    // applies.
    OtgInfoPanel(
        modifier = modifier.testTag("kindle_otg_ready_file_info"),
    ) {
        // The same formatted string, with size first and time second, serves as both the visible
        // text and the explicit contentDescription.
        Text(
            text = context.getString(R.string.source_import_notes_otg_ready_file_info, sizeText, modifiedText),
            style = MiuixTheme.textStyles.footnote1.copy(fontWeight = FontWeight.SemiBold),
            modifier = Modifier.semantics {
                contentDescription = context.getString(
                    R.string.source_import_notes_otg_ready_file_info,
                    sizeText,
                    modifiedText,
                )
            },
        )
    }
}

// Full-width panel with the themed background and shape around the given content.
@Composable
fun OtgInfoPanel(
    modifier: Modifier,
    content: @Composable () -> Unit,
) {
    // fillMaxWidth comes after the caller's modifier, so an earlier widthIn(max) caps it; the
    // panel fills up to that maximum and no further.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .surfaceBackground(
                color = resolveColor(ColorToken.Container),
                shape = themeShapes().container,
            ),
    ) {
        // Content is placed at the top start with no inner padding added here.
        content()
    }
}

/**
 * Hosts the state card in a test-tagged box. It passes zero horizontal padding, keeps the card
 * enabled, and routes onOpenSystemSettings as the card's onAction.
 */
@Composable
fun showOtgHostState(
    modifier: Modifier,
    state: KindleOtgUiState,
    onOpenSystemSettings: () -> Unit,
    scrollResetKey: Boolean,
    actions: RomVendor,
) {
    BoxWithConstraints(
        modifier = modifier.testTag("kindle_otg_state_host")
    ) {
        // Because enabled is true here, the card stays in the accessibility tree and its title
        // acts as a polite live region.
        ImportStateContent(
            state = state,
            horizontalPadding = 0.dp,
            hostActions = actions,
            enabled = true,
            onAction = onOpenSystemSettings,
            modifier = Modifier.fillMaxSize()
        )
    }
}

/**
 * Uses the same curve as EmphasizedEasing.
 */
val OtgStateEasing = CubicBezierEasing(0.2f, 0.0f, 0.0f, 1.0f)

/**
 * Draws the Kindle OTG import state card (icon, title, description and the extras
 * of the current state) from the current UI state and the host callbacks.
 */
@Composable
fun ImportStateContent(
    modifier: Modifier,
    horizontalPadding: Dp,
    state: KindleOtgUiState,
    hostActions: RomVendor,
    enabled: Boolean,
    onAction: () -> Unit,
) {
    // For the hidden state only a spacer carrying the horizontal padding is emitted, so nothing
    // visible is drawn.
    if (state == OtgHidden) {
        Spacer(modifier.padding(horizontal = horizontalPadding))
        return
    }
    // Each state maps to a StatePresentation, imported as OtgStateContent, holding a drawable,
    // title, description and optional supporting text. A non-null fourth value adds the
    // authorization note below the description. UsbPermissionRequired picks one of two
    // descriptions by wasDenied, and any state not listed falls to the final else branch.
    val content = when (state) {
        OtgHidden, OtgIdle -> OtgStateContent(
            2131231464,
            stringResource(2131888061),
            stringResource(2131888060),
            null,
        )
        OtgConnecting -> OtgStateContent(
            2131231460,
            stringResource(2131888053),
            stringResource(2131888052),
            null,
        )
        is UsbPermissionRequired -> OtgStateContent(
            2131231462,
            stringResource(2131888057),
            stringResource(if (state.wasDenied) 2131888054 else 2131888055),
            stringResource(2131888056),
        )
        is DirectorySelectionError -> OtgStateContent(
            2131231462,
            stringResource(2131888018),
            stringResource(2131888012),
            stringResource(2131888017),
        )
        is DirectoryPermissionRequiredError -> OtgStateContent(
            2131231462,
            stringResource(2131888014),
            stringResource(2131888013),
            stringResource(2131888017),
        )
        is DirectoryPermissionPersistError -> OtgStateContent(
            2131231462,
            stringResource(2131888016),
            stringResource(2131888015),
            stringResource(2131888017),
        )
        is FileMissingError -> OtgStateContent(
            2131231461,
            stringResource(2131888025),
            stringResource(2131888024),
            null,
        )
        is Ready -> OtgStateContent(
            2131231463,
            stringResource(2131888059),
            stringResource(2131888058),
            null,
        )
        is InsufficientStorage -> OtgStateContent(
            2131231461,
            stringResource(2131888030),
            stringResource(2131888028),
            stringResource(2131888029),
        )
        is FileTooLargeError -> OtgStateContent(
            2131231462,
            stringResource(2131888049),
            stringResource(2131888048),
            null,
        )
        // Singleton states are matched by equality, while the "is" branches match by type, which
        // lets later code read fields such as file after a smart cast.
        OtgScanning -> OtgStateContent(
            2131231460,
            stringResource(2131888020),
            stringResource(2131888019),
            null,
        )
        OtgImporting -> OtgStateContent(
            2131231460,
            stringResource(2131888066),
            stringResource(2131888065),
            null,
        )
        else -> OtgStateContent(
            2131231462,
            stringResource(2131888022),
            stringResource(2131888021),
            null,
        )
    }
    // When disabled the whole card is hidden from accessibility services
    val semanticsModifier = if (enabled) Modifier else Modifier.clearAndSetSemantics { }
    // The idle state alone aligns the column to the top and shows the connection guide.
    val isIdle = state is OtgIdle
    // The outer horizontalPadding is applied before the semantics modifier and the inner dimension
    // padding after it, so cleared semantics cover the padded content area.
    Column(
        modifier = modifier
            .padding(horizontal = horizontalPadding)
            .then(semanticsModifier)
            .padding(
                horizontal = dimensionResource(2131165461),
                vertical = dimensionResource(2131165552),
            ),
        verticalArrangement = if (isIdle) Arrangement.Top else Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The icon is decorative (null description) and tinted with the theme icon colour, which
        // replaces the drawable's own colours while keeping its alpha.
        Image(
            painter = painterResource(content.imageRes),
            contentDescription = null,
            modifier = Modifier.size(dimensionResource(2131165531), dimensionResource(2131165479)),
            colorFilter = ColorFilter.tint(appColors().icon),
        )
        Spacer(Modifier.height(dimensionResource(2131165552)))
        // The title and description share one maximum width, so both wrap at the same edge.
        Text(
            text = content.title,
            modifier = Modifier
                .widthIn(max = dimensionResource(2131165632))
                .testTag("kindle_otg_state_title")
                .semantics {
                    // As a polite live region, accessibility services announce the new title when
                    // the state changes, without interrupting current speech; this happens only
                    // while enabled.
                    if (enabled) liveRegion = LiveRegionMode.Polite
                },
            color = appColors().textPrimary,
            fontSize = AppTheme.titleTextSize,
            fontWeight = FontWeight.Medium,
            textAlign = TextAlign.Center,
            style = plainTextStyle(),
        )
        Spacer(Modifier.height(dimensionResource(2131165748)))
        // Descriptions go through parseOtgNotes, so "OTG" inside them is emphasized.
        Text(
            text = parseOtgNotes(content.description),
            modifier = Modifier.widthIn(max = dimensionResource(2131165632)),
            color = appColors().textSecondary,
            fontSize = AppTheme.bodyTextSize,
            textAlign = TextAlign.Center,
            lineHeight = 22.sp,
            style = plainTextStyle(),
        )
        // Copying to a local val allows the smart cast to String in the null check below.
        val hint = content.supportingText
        if (hint != null) {
            Spacer(Modifier.height(dimensionResource(2131165508)))
            KindleOtgAuthorizationNote(
                text = hint,
                modifier = Modifier.widthIn(max = dimensionResource(2131165684)),
            )
        }
        if (isIdle) {
            Spacer(Modifier.height(dimensionResource(2131165461)))
            // The arguments are positional: hostActions becomes the vendor and onAction becomes
            // the settings opener of the guide's alert step.
            VendorGuideSection(
                hostActions,
                onAction,
                Modifier
                    .fillMaxWidth()
                    .widthIn(max = dimensionResource(2131165684)),
            )
        }
        // The smart cast to Ready gives access to state.file for the size and time panel.
        if (state is Ready) {
            Spacer(Modifier.height(dimensionResource(2131165552)))
            showOtgReadyFileInfo(
                state.file,
                Modifier.widthIn(max = dimensionResource(2131165632)),
            )
        }
    }
}

// Kindle OTG import screen: top bar, host state with the vendor guide, and the action row.
@Composable
internal fun ImportGuideScreen(
  uiState: KindleOtgUiState,
  vendorGuide: RomVendor,
  onBack: () -> Unit,
  onRetry: () -> Unit,
  onAllowUsb: () -> Unit,
  onChooseDirectory: () -> Unit,
  onChooseFile: () -> Unit,
  onImport: () -> Unit,
  onOpenSystemSettings: () -> Unit
) {
  /**
   * 是否展开导入指南。
   */
  var showGuide by rememberSaveable { mutableStateOf(true) }
  // navigationBarsPadding keeps the action row above the system navigation bar.
  Column(modifier = Modifier.fillMaxSize().navigationBarsPadding()) {
    BackTopBar(
      title = stringResource(2131888062),
      onBack = onBack
    )
    // weight(1f) gives the state host all the height left after the top bar and the action area.
    showOtgHostState(
      modifier = Modifier.weight(1f),
      state = uiState,
      actions = vendorGuide,
      scrollResetKey = showGuide,
      onOpenSystemSettings = onOpenSystemSettings
    )
    // With Ready and isImporting true, enabled is true, so in ImportActions actionsEnabled becomes
    // showGuide && false, which is false. The button is then disabled, and it shows loading if the
    // action is IMPORT_ONLY. onChooseFile, as onFourth, serves both MANUAL_ONLY and the manual
    // link.
    KindleImportComposables.ImportActions(
      action = importActionOf(uiState),
      weight = 48f,
      showSpinner = showGuide,
      enabled = (uiState as? Ready)?.isImporting == true,
      onPrimary = onRetry,
      onSecondary = onAllowUsb,
      onThird = onChooseDirectory,
      onFourth = onChooseFile,
      onFifth = onImport
    )
  }
  // SideEffect runs after composition succeeds, so the write stays out of composition and triggers
  // one more recomposition. With showGuide true on that pass, the condition fails and no loop
  // forms.
  if (!showGuide && uiState != OtgIdle) {
    SideEffect {
      showGuide = true
    }
  }
}

// Lays out the import action area of the Kindle OTG import screen: the primary
// action button, and an optional manual-action link shown when the action has one.
object KindleImportComposables {
    /** The state card (ImportStateContent) under the name its compiled restart lambda (QualityOptionComposable) calls. */
    @JvmStatic
    @JvmName("VendorGuide")
    @Composable
    fun VendorGuide(modifier: Modifier, size: Dp, state: KindleOtgUiState, vendor: RomVendor, enabled: Boolean, onAction: () -> Unit) =
        ImportStateContent(modifier, size, state, vendor, enabled, onAction)

    /**
     * Chooses the primary button's label and callback from action, and adds a manual link when
     * action.hasManualAction is true. showSpinner false both disables the actions and removes the
     * area from accessibility.
     */
    @Composable
    fun ImportActions(
        action: KindleImportActionType,
        weight: Float,
        showSpinner: Boolean,
        enabled: Boolean,
        onPrimary: () -> Unit,
        onSecondary: () -> Unit,
        onThird: () -> Unit,
        onFourth: () -> Unit,
        onFifth: () -> Unit,
    ) {
        // Buttons are clickable only when showSpinner is true and enabled is false; each of the
        // other three combinations disables them.
        val actionsEnabled = showSpinner && !enabled
        // When showSpinner is false, the entire action area, the NONE placeholder included, is
        // cleared from the semantics tree.
        val contentSemanticsModifier = if (showSpinner) {
            Modifier
        } else {
            Modifier.clearAndSetSemantics {}
        }
        val primaryAction = when (action) {
            // NONE draws only a spacer weight dp tall and returns early; a weight of 48f gives a
            // 48dp placeholder.
            KindleImportActionType.NONE -> {
                // No action: only keep a placeholder of the given height
                Spacer(modifier = contentSemanticsModifier.fillMaxWidth().height(weight.dp))
                return
            }
            KindleImportActionType.RETRY_WITH_MANUAL -> PrimaryAction(R.string.import_kindle_otg_retry_action, onPrimary)
            // Both allow variants call onSecondary, and both choose-directory variants call
            // onThird; the "again" variants only change the label.
            KindleImportActionType.ALLOW_WITH_MANUAL -> PrimaryAction(R.string.import_kindle_otg_allow_action, onSecondary)
            KindleImportActionType.ALLOW_AGAIN_WITH_MANUAL -> PrimaryAction(R.string.import_kindle_otg_allow_again_action, onSecondary)
            KindleImportActionType.CHOOSE_DIRECTORY_WITH_MANUAL -> PrimaryAction(R.string.import_kindle_otg_choose_action, onThird)
            KindleImportActionType.CHOOSE_DIRECTORY_AGAIN_WITH_MANUAL -> PrimaryAction(R.string.import_kindle_otg_choose_again_action, onThird)
            KindleImportActionType.IMPORT_ONLY -> PrimaryAction(R.string.import_kindle_otg_import_action, onFifth)
            KindleImportActionType.MANUAL_ONLY -> PrimaryAction(R.string.import_kindle_otg_manual_action, onFourth)
        }
        // Whether the manual link appears is decided by the enum value alone, not by the UI state.
        val hasManualAction = action.hasManualAction
        Column(
            modifier = contentSemanticsModifier.fillMaxWidth(),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // isLoading is true only for IMPORT_ONLY while enabled is true, which is the same
            // condition that disables the button.
            ActionButtons.LoadingActionButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .defaultMinSize(minHeight = dimensionResource(2131165707))
                    .testTag("kindle_otg_primary_action"),
                title = stringResource(primaryAction.titleRes),
                containerColor = AppColors.current().primary,
                contentColor = AppColors.current().onPrimary,
                fontSize = AppTheme.buttonTextSize,
                fontWeight = FontWeight.Medium,
                cornerRadius = dimensionResource(2131165389),
                horizontalPadding = dimensionResource(2131165416),
                enabled = actionsEnabled,
                isLoading = action == KindleImportActionType.IMPORT_ONLY && enabled,
                onClick = primaryAction.onClick,
            )
            // The manual link reuses onFourth and the same actionsEnabled gate as the primary
            // button.
            if (hasManualAction) {
                Spacer(modifier = Modifier.height(dimensionResource(2131165748)))
                Box(
                    modifier = Modifier
                        .defaultMinSize(minHeight = dimensionResource(2131165707))
                        .withIndication(AppTheme.clickIndication)
                        .clickable(enabled = actionsEnabled, role = Role.Button, onClick = onFourth)
                        .testTag("kindle_otg_manual_action"),
                    contentAlignment = Alignment.Center,
                ) {
                    Text(
                        modifier = Modifier.padding(horizontal = dimensionResource(2131165416)),
                        text = stringResource(R.string.import_kindle_otg_manual_action),
                        color = AppColors.current().accent,
                        fontSize = AppTheme.captionTextSize,
                        fontWeight = FontWeight.Medium,
                        style = TextStyles.base(),
                    )
                }
            }
        }
    }

    /** 依次展示书籍信息。 */
    @Composable
    fun showBookCard(title: String, description: String) {

        // The title keeps its natural width plus XXL horizontal padding. The description's
        // weight(1f) then gives it whatever width remains, so long descriptions wrap instead of
        // pushing the title.
        Row(
            modifier = Modifier.fillMaxWidth(1F),
            horizontalArrangement = Arrangement.spacedBy(dimensionResource(2131165416)),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = title,
                fontSize = AppTheme.bodyTextSize,
                style = titleStyle(),
                color = ThemeHolder.colorScheme.onSurface,
                modifier = Modifier
                    .padding(horizontal = dimensionResource(R.dimen.XXL))
            )

            Text(
                text = description,
                style = titleStyle(),
                fontSize = AppTheme.bodyTextSize,
                lineHeight = 18.sp,
                color = ThemeHolder.colorScheme.onSurfaceVariant,
                modifier = Modifier
                    .weight(1F)
            )
        }

    }
}

/**
 * Builds five connection guide steps and lists them under a section heading. Only the second step
 * carries an action, and its description varies with the vendor.
 */
@Composable
fun VendorGuideSection(
  vendorGuide: RomVendor,
  onOpenSystemSettings: () -> Unit,
  modifier: Modifier,
) {
  // The steps are rebuilt on each composition because their strings come from stringResource.
  val steps = listOf(
    ConnectionGuideStep(
      title = stringResource(R.string.module_data_kindle_guide_usb_title),
      description = stringResource(R.string.module_data_kindle_guide_usb_detail),
      actionTitle = null,
      onAction = null,
    ),
    ConnectionGuideStep(
      title = stringResource(R.string.module_data_kindle_guide_alert_title),
      description = stringResource(
        when (vendorGuide) {
          // The when has no else branch, so as an expression it must cover every RomVendor value.
          RomVendor.HUAWEI_HONOR -> R.string.module_data_kindle_guide_alert_detail_huawei_honor
          RomVendor.OPPO -> R.string.module_data_kindle_guide_alert_detail_oppo
          RomVendor.VIVO -> R.string.module_data_kindle_guide_alert_detail_vivo
          RomVendor.XIAOMI -> R.string.module_data_kindle_guide_alert_detail_xiaomi
          RomVendor.DEFAULT -> R.string.module_data_kindle_guide_alert_detail_default
        }
      ),
      actionTitle = stringResource(R.string.module_data_kindle_guide_alert_action),
      onAction = onOpenSystemSettings,
    ),
    ConnectionGuideStep(
      title = stringResource(R.string.module_data_kindle_guide_charge_title),
      description = stringResource(R.string.module_data_kindle_guide_charge_detail),
      actionTitle = null,
      onAction = null,
    ),
    ConnectionGuideStep(
      title = stringResource(R.string.module_data_kindle_guide_web_title),
      description = stringResource(R.string.module_data_kindle_guide_web_detail),
      actionTitle = null,
      onAction = null,
    ),
    ConnectionGuideStep(
      title = stringResource(R.string.module_data_kindle_guide_scan_title),
      description = stringResource(R.string.module_data_kindle_guide_scan_detail),
      actionTitle = null,
      onAction = null,
    ),
  )
  // The test tag lets UI tests locate the whole guide, heading included.
  Column(modifier = modifier.testTag("kindle_otg_guide_section")) {
    // Marking the title as a heading lets screen readers jump to this section.
    Text(
      text = stringResource(R.string.module_data_kindle_otg_guide_title),
      color = AppTheme.colors.titleText,
      fontSize = TextSize.SectionTitle,
      fontWeight = FontWeight.Medium,
      style = AppTypography.sectionTitle(),
      modifier = Modifier
        .fillMaxWidth()
        .semantics { heading() }
        .padding(
          horizontal = dimensionResource(R.dimen.module_data_kindle_guide_padding_horizontal),
          vertical = dimensionResource(R.dimen.module_data_kindle_guide_padding_vertical),
        ),
    )
    // The bottom padding reuses the horizontal dimension.
    Column(
      modifier = Modifier.padding(
        start = dimensionResource(R.dimen.module_data_kindle_guide_padding_horizontal),
        end = dimensionResource(R.dimen.module_data_kindle_guide_padding_horizontal),
        bottom = dimensionResource(R.dimen.module_data_kindle_guide_padding_horizontal),
      ),
    ) {
      // With five steps, indexes 0 to 4 give badges 1 to 5 with total 5, and enabled is true only
      // for index 4, the last step.
      steps.forEachIndexed { index, step ->
        // Steps are numbered from 1 for display
        OtgGuideStep(
          step = step,
          index = index + 1,
          total = steps.size,
          enabled = index == steps.lastIndex,
        )
      }
    }
  }
}


// One step of the Kindle OTG import guide: a numbered badge with a connector line,
// the step title and description, and an optional action.
@Composable
fun OtgGuideStep(
    step: ConnectionGuideStep,
    index: Int,
    total: Int,
    enabled: Boolean,
    modifier: Modifier = Modifier
) {
    // The formatted index/total text becomes the badge's only semantics, so a screen reader reads
    // it instead of the bare digit.
    val guideStepText = stringResource(2131888040, index, total)
    // IntrinsicSize.Min sets the row to the text column's height, which lets the badge column's
    // fillMaxHeight, and with it the connector line, stretch to the bottom.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .height(IntrinsicSize.Min)
            .testTag("kindle_otg_guide_step_$index"),
    ) {
        // The badge column is exactly as wide as the badge, so the connector line is centred under
        // it.
        Column(
            modifier = Modifier
                .width(dimensionResource(2131165552))
                .fillMaxHeight(),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Box(
                modifier = Modifier
                    .size(dimensionResource(2131165552))
                    .shapeBackground(CircleShape, color = appColors().primaryContainer)
                    .clearAndSetSemantics { contentDescription = guideStepText },
                contentAlignment = Alignment.Center,
            ) {
                Text(
                    text = index.toString(),
                    color = appColors().textSecondary,
                    fontSize = AppTheme.textSizeSmall,
                    fontWeight = FontWeight.Medium,
                    style = plainTextStyle(),
                )
            }
            // The connector line towards the next step is not drawn for the last step
            if (!enabled) {
                // weight(1f) lets the line take all the height left below the badge, minus its
                // vertical padding.
                Box(
                    modifier = Modifier
                        .padding(vertical = dimensionResource(2131165710))
                        .width(dimensionResource(2131165392))
                        .weight(1f)
                        .background(appColors().divider),
                )
            }
        }
        // The last step gets a different bottom padding, because no connector line continues below
        // it.
        Column(
            modifier = Modifier
                .weight(1f)
                .padding(
                    start = dimensionResource(2131165416),
                    bottom = if (enabled) dimensionResource(2131165389) else dimensionResource(2131165461),
                ),
        ) {
            Text(
                text = step.title,
                color = appColors().textPrimary,
                fontSize = AppTheme.textSizeMedium,
                fontWeight = FontWeight.Medium,
                lineHeight = 20.sp,
                style = plainTextStyle(),
            )
            Spacer(Modifier.height(dimensionResource(2131165694)))
            Text(
                text = parseOtgNotes(step.description),
                color = appColors().textSecondary,
                fontSize = AppTheme.textSizeSmall,
                lineHeight = 18.sp,
                style = plainTextStyle(),
            )
            // The action is drawn only when both its title and its callback are present; the null
            // check lets step.onAction be passed as onClick.
            if (step.actionTitle != null && step.onAction != null) {
                Box(
                    modifier = Modifier
                        .defaultMinSize(minHeight = dimensionResource(2131165707))
                        .themedLink(AppTheme.linkStyle)
                        .clickable(role = Role.Button, onClick = step.onAction)
                        .testTag("kindle_otg_open_settings"),
                    contentAlignment = Alignment.CenterStart,
                ) {
                    Text(
                        text = step.actionTitle,
                        modifier = Modifier.padding(end = dimensionResource(2131165416)),
                        color = appColors().primary,
                        fontSize = AppTheme.textSizeMedium,
                        fontWeight = FontWeight.Medium,
                        style = plainTextStyle(),
                    )
                }
            }
        }
    }
}

/**
 * Wraps the note text in an AuthorizationNoteCard, using the Material 3 labelMedium style and the
 * onSecondaryContainer colour.
 */
@Composable
fun KindleOtgAuthorizationNote(
    text: String,
    modifier: Modifier,
) {
    AuthorizationNoteCard(
        modifier = modifier.testTag("kindle_otg_authorization_note"),
    ) {
        Text(
            text = text,
            style = MaterialTheme.typography.labelMedium,
            color = MaterialTheme.colorScheme.onSecondaryContainer,
        )
    }
}
