package com.lorrovik.solnoro.ui.data.activity

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.indication
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material3.minimumInteractiveComponentSize
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.font.FontWeight
import com.lorrovik.solnoro.R
import com.lorrovik.solnoro.helper.HelperUtils
import theme.AppTokens
import app.theme4.ThemeHolder
import typography.AppTextStyles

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
