package com.lorrovik.solnoro.ui.data.activity.import_note.kindle

import androidx.compose.animation.core.CubicBezierEasing
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.LiveRegionMode
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.liveRegion
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.sp
import app.theme4.TextSizes
import com.lorrovik.solnoro.ui.compose.theme.appColors
import com.lorrovik.solnoro.ui.compose.theme.plainTextStyle

/**
 * Easing curve with control points (0.2, 0) and (0, 1). It moves quickly at first, then slows into
 * a long settle near the end value.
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
    hostActions: OtgHostActions,
    enabled: Boolean,
    onAction: () -> Unit,
) {
    // A hidden state draws only an empty padded spacer and returns early. No resources are looked
    // up and no card is drawn.
    if (state == OtgHidden) {
        Spacer(modifier.padding(horizontal = horizontalPadding))
        return
    }
    // Each state maps to an icon, a title, a description and an optional hint. A null hint leaves
    // out the hint block and its spacer.
    val content = when (state) {
        // OtgHidden is listed here only to keep the `when` exhaustive, since the early return
        // above already handles it. Any new state type needs its own branch here.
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
            stringResource(if (state.denied) 2131888054 else 2131888055),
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
        is AccessError -> OtgStateContent(
            2131231462,
            stringResource(2131888022),
            stringResource(2131888021),
            null,
        )
    }
    // When disabled the whole card is hidden from accessibility services
    val semanticsModifier = if (enabled) Modifier else Modifier.clearAndSetSemantics { }
    // The idle state aligns content to the top and adds the mode section. Every other state is
    // centred vertically.
    val isIdle = state is OtgIdle
    // Order matters here. The outer horizontal padding sits outside the semantics modifier, and
    // the inner padding forms the card's own insets.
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
        // The icon is decorative, so the title and description carry the meaning for
        // accessibility.
        Image(
            painter = painterResource(content.iconRes),
            contentDescription = null,
            modifier = Modifier.size(dimensionResource(2131165531), dimensionResource(2131165479)),
            colorFilter = ColorFilter.tint(appColors().icon),
        )
        Spacer(Modifier.height(dimensionResource(2131165552)))
        Text(
            text = content.title,
            modifier = Modifier
                .widthIn(max = dimensionResource(2131165632))
                .testTag("kindle_otg_state_title")
                .semantics {
                    // The title is a polite live region, so accessibility services announce each
                    // new state title. It is set only when enabled, because a disabled card has
                    // its semantics cleared.
                    if (enabled) liveRegion = LiveRegionMode.Polite
                },
            color = appColors().textPrimary,
            fontSize = TextSizes.Title,
            fontWeight = FontWeight.Medium,
            textAlign = TextAlign.Center,
            style = plainTextStyle(),
        )
        Spacer(Modifier.height(dimensionResource(2131165748)))
        Text(
            text = stateDescription(content.description),
            modifier = Modifier.widthIn(max = dimensionResource(2131165632)),
            color = appColors().textSecondary,
            fontSize = TextSizes.Body,
            textAlign = TextAlign.Center,
            lineHeight = 22.sp,
            style = plainTextStyle(),
        )
        val hint = content.hint
        // Only states built with a non-null hint (the permission, directory and storage states)
        // show this block.
        if (hint != null) {
            Spacer(Modifier.height(dimensionResource(2131165508)))
            OtgStateHint(
                text = hint,
                modifier = Modifier.widthIn(max = dimensionResource(2131165684)),
            )
        }
        if (isIdle) {
            Spacer(Modifier.height(dimensionResource(2131165461)))
            OtgModeSection(
                hostActions,
                onAction,
                Modifier
                    .fillMaxWidth()
                    .widthIn(max = dimensionResource(2131165684)),
            )
        }
        // The smart cast to Ready gives access to `fileInfo`. The file details appear only in this
        // state.
        if (state is Ready) {
            Spacer(Modifier.height(dimensionResource(2131165552)))
            ShowOtgReadyFileInfo(
                state.fileInfo,
                Modifier.widthIn(max = dimensionResource(2131165632)),
            )
        }
    }
}
