package com.lorrovik.solnoro.ui.data.activity.import_note.kindle

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.lorrovik.solnoro.helper.themedLink
import decoration.shapeBackground
import com.lorrovik.solnoro.ui.compose.theme.AppTheme
import com.lorrovik.solnoro.ui.compose.theme.appColors
import com.lorrovik.solnoro.ui.compose.theme.plainTextStyle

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
    val guideStepText = stringResource(2131888040, index, total)
    // IntrinsicSize.Min makes the row as tall as its tallest child, so the badge column's
    // fillMaxHeight matches the text column and the connector below can stretch to that height.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .height(IntrinsicSize.Min)
            .testTag("kindle_otg_guide_step_$index"),
    ) {
        // The column is exactly as wide as the badge so the narrow connector is centred under it.
        Column(
            modifier = Modifier
                .width(dimensionResource(2131165552))
                .fillMaxHeight(),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The announced text replaces the bare numeral, so screen readers hear the formatted
            // step string built from index and total instead of just the digit.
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
                // weight(1f) takes whatever height the column has left below the badge, so the
                // line's length follows the text beside it rather than a fixed size.
                Box(
                    modifier = Modifier
                        .padding(vertical = dimensionResource(2131165710))
                        .width(dimensionResource(2131165392))
                        .weight(1f)
                        .background(appColors().divider),
                )
            }
        }
        // The bottom padding differs with enabled, setting the gap before the next step.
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
                text = guideDescriptionText(step.description),
                color = appColors().textSecondary,
                fontSize = AppTheme.textSizeSmall,
                lineHeight = 18.sp,
                style = plainTextStyle(),
            )
            // An action appears only when both its title and its callback are present; a title
            // without a callback renders nothing.
            if (step.actionTitle != null && step.onAction != null) {
                // The minimum height keeps the tap target usable even when the label is short.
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
