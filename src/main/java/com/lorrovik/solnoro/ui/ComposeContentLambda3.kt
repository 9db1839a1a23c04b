/*
 * Picks one of several composable text layouts by sceneIndex and draws it with the stored text
 * when the Compose runtime calls this object as a three-argument function. invoke gets the chosen
 * lambda from content and passes the argument, composer and change flags to it unchanged. text and
 * sceneIndex are fixed at construction. Every branch except 8 reads text with !!, so text must be
 * non-null for those indexes or the call throws NullPointerException. Indexes with no branch, such
 * as 2, 5 or 6, fall to else.
 */
package com.lorrovik.solnoro.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.material.Text
import androidx.compose.material3.Text as Material3Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextOverflow
import com.lorrovik.solnoro.ui.compose.components.HintBanner
import util.ResUtils as ComposeRes
import com.lorrovik.solnoro.ui.compose.theme.AppTheme
import com.lorrovik.solnoro.ui.compose.theme.FontSizes
import theme.ThemeDimens
import typography.TextStyles

/**
 * Composable content bodies shared by several screens; [sceneIndex] selects which one is drawn.
 */
class ComposeContentLambda3(private val text: String?, private val sceneIndex: Int) :
    Function3<Any?, Composer, Int, Unit> {

    /**
     * Entry point the Compose runtime calls; p1 is the lambda's own parameter, and every branch
     * ignores it.
     */
    override fun invoke(p1: Any?, p2: Composer, p3: Int) {
        // A composable lambda takes the composer and change flags as trailing arguments at runtime.
        @Suppress("UNCHECKED_CAST")
        (content() as Function3<Any?, Composer, Int, Unit>).invoke(p1, p2, p3)
    }

    /**
     * Maps sceneIndex to a lambda; for example 13 and 15 give the same color lookup with default
     * size, while 25 lands in else.
     */
    private fun content(): @Composable (Any?) -> Unit = when (sceneIndex) {
        0 -> { _ -> Text(text!!) }
        1 -> { _ -> Text(text!!) }
        3 -> { _ -> Material3Text(text!!) }
        // The Spacer comes before the caption, so the two-line ellipsized text is pushed down by
        // the same dimension that case 9 reuses between its bar and label.
        4 -> { _ ->
            Spacer(Modifier.height(ComposeRes.dimen(2131165694)))
            Material3Text(
                text!!,
                color = AppTheme.colors.secondaryText,
                fontSize = FontSizes.caption,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
                style = TextStyles.plain()
            )
        }
        7 -> { _ ->
            Text(text!!, color = ComposeRes.color(2131100757), fontSize = ComposeRes.sp(14))
        }
        // The only branch that passes text without !!, so a null reaches HintBanner as it is.
        8 -> { _ -> HintBanner(text) }
        // Fixed-width card. clip comes before background, so the rectangular fill is cut to the
        // rounded corners. semantics uses orEmpty, so a null text does not fail there, though the
        // Text below still needs a non-null value.
        9 -> { _ ->
            Column(
                modifier = Modifier
                    .width(ComposeRes.dimen(2131165417))
                    .clip(RoundedCornerShape(ThemeDimens.cornerRadius()))
                    .background(AppTheme.colors.cardBackground, RectangleShape)
                    .padding(
                        horizontal = ComposeRes.dimen(2131165393),
                        vertical = ComposeRes.dimen(2131165722)
                    )
                    .semantics { contentDescription = text.orEmpty() },
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // Bar with no progress value, filling the card's inner width above the label.
                LinearProgressIndicator(
                    modifier = Modifier.fillMaxWidth().height(ComposeRes.dimen(2131165507)),
                    color = AppTheme.colors.progress,
                    backgroundColor = AppTheme.colors.progressTrack
                )
                Spacer(Modifier.height(ComposeRes.dimen(2131165694)))
                Text(
                    text!!,
                    color = AppTheme.colors.secondaryText,
                    fontSize = FontSizes.label,
                    style = TextStyles.plain()
                )
            }
        }
        // Blank or whitespace-only text draws nothing; for example "  " emits no node, but null
        // still throws at the !!.
        10 -> { _ ->
            if (!text!!.isBlank()) {
                Text(
                    text,
                    color = AppTheme.colors.secondaryText,
                    fontSize = FontSizes.subtitle,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = TextStyles.plain()
                )
            }
        }
        11 -> { _ ->
            Row(verticalAlignment = Alignment.CenterVertically) {
                Text(text!!, color = ComposeRes.color(2131100757), fontSize = FontSizes.body)
            }
        }
        12, 13, 14 -> { _ -> Text(text!!, color = ComposeRes.color(2131100757)) }
        15, 16 -> { _ -> Text(text!!, color = ComposeRes.color(2131100757)) }
        17, 18 -> { _ -> Text(text!!, color = AppTheme.colors.primaryText) }
        // Six indexes share one layout: a top spacer, then accent-colored text at 14 sp.
        19, 20, 21, 22, 23, 24 -> { _ ->
            Column {
                Spacer(Modifier.height(ComposeRes.dimen(2131165722)))
                Text(
                    text!!,
                    color = AppTheme.colors.accentText,
                    fontSize = ComposeRes.sp(14),
                    style = TextStyles.plain()
                )
            }
        }
        else -> { _ ->
            Text(text!!, color = ComposeRes.color(2131100764), fontSize = FontSizes.small)
        }
    }
}
