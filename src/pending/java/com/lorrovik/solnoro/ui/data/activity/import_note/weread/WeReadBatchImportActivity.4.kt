package com.lorrovik.solnoro.ui.data.activity.import_note.weread

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.ProgressIndicatorDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.ui3.BaseActivity
import com.lorrovik.common.model.vo.ImportCompleted
import com.lorrovik.common.model.vo.WeReadImportBatch
import images.painterOf
import shapes.roundedShape
import strings.formattedStringOf
import strings.stringOf
import com.lorrovik.solnoro.ui.compose.theme.AppTheme
import theme.cornerSize
import typography.baseTextStyle
import uikit.colorOf
import uikit.dimenOf
import uikit.textSp
import uikit.themedBorder
import widget.HorizontalSpacer

class WeReadBatchImportActivity : BaseActivity() {

    /**
     * Card with the overall import progress: the total number of entries, the animated
     * share of entries in completed batches and the number of batches.
     */
    @Composable
    fun BatchImportProgressCard(modifier: Modifier, batchList: List<WeReadImportBatch>) {
        val total = batchList.sumOf { it.items.size }
        // Only batches whose status is ImportCompleted count, so a batch adds nothing until it
        // finishes and progress rises in whole-batch steps.
        val completed = batchList.filter { it.status is ImportCompleted }.sumOf { it.items.size }
        // Division only happens when total > 0, so an empty list, or batches with no items, yields
        // 0 instead of NaN. Example: batches of 10, 5 and 5 items with the first two completed
        // give 15 / 20 = 0.75.
        val progress = if (total > 0) completed.toFloat() / total else 0f
        // The bar and the percentage text both read this one animated value, so they stay in step
        // while it moves toward the new target.
        val animatedProgress by animateFloatAsState(
            targetValue = progress,
            animationSpec = ProgressIndicatorDefaults.ProgressAnimationSpec,
            label = "ProgressAnimation",
        )

        Column(
            modifier = modifier
                .clip(roundedShape(AppTheme.cornerSize))
                .themedBorder(roundedShape(AppTheme.cornerSize))
                .background(colorOf(2131099865))
                .padding(18.dp),
            verticalArrangement = Arrangement.spacedBy(dimenOf(2131165483)),
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Icon(
                    painter = painterOf(2131231001),
                    contentDescription = "",
                    modifier = Modifier
                        .size(dimenOf(2131165686))
                        .clip(CircleShape)
                        .background(colorOf(2131100701))
                        .padding(dimenOf(2131165748)),
                    tint = colorOf(2131100698),
                )
                HorizontalSpacer(widthRes = 2131166161, modifier = Modifier)
                Column(verticalArrangement = Arrangement.spacedBy(dimenOf(2131165619))) {
                    Text(
                        text = stringOf(2131886667),
                        color = colorOf(2131100764),
                        fontSize = textSp(16),
                        fontWeight = FontWeight.Bold,
                        style = baseTextStyle(),
                    )
                    // The number and its label use different font sizes, so alignByBaseline keeps
                    // their text baselines level.
                    Row {
                        // This is the same sum as total; keep the two in agreement if either
                        // changes.
                        Text(
                            text = batchList.sumOf { it.items.size }.toString(),
                            modifier = Modifier.alignByBaseline(),
                            color = colorOf(2131100757),
                            fontSize = textSp(18),
                            fontWeight = FontWeight.Bold,
                            style = baseTextStyle(),
                        )
                        Text(
                            text = stringOf(2131889595),
                            modifier = Modifier.alignByBaseline(),
                            color = colorOf(2131100764),
                            fontSize = textSp(12),
                            style = baseTextStyle(),
                        )
                    }
                }
                // The weighted spacer takes the free width, pushing the percentage column to the
                // end edge.
                Spacer(modifier = Modifier.weight(1f))
                Column(
                    verticalArrangement = Arrangement.spacedBy(dimenOf(2131165619)),
                    horizontalAlignment = Alignment.End,
                ) {
                    Text(
                        text = stringOf(2131886209),
                        color = colorOf(2131100764),
                        fontSize = textSp(16),
                        fontWeight = FontWeight.Bold,
                        style = baseTextStyle(),
                    )
                    // toInt() truncates, so 0.999 shows 99% and 100% appears only once every item
                    // is in a completed batch.
                    Text(
                        text = "${(animatedProgress * 100).toInt()}%",
                        color = colorOf(2131099844),
                        fontSize = textSp(18),
                        fontWeight = FontWeight.Bold,
                        style = baseTextStyle(),
                    )
                }
            }
            Column(verticalArrangement = Arrangement.spacedBy(dimenOf(2131165722))) {
                // Passing progress as a lambda defers the read of the animated value to the
                // indicator; the empty drawStopIndicator draws no stop mark at the end of the
                // track.
                LinearProgressIndicator(
                    progress = { animatedProgress },
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(16.dp),
                    color = colorOf(2131099844),
                    trackColor = colorOf(2131100621),
                    strokeCap = StrokeCap.Round,
                    drawStopIndicator = {},
                )
                // This counts batches, including those with no items.
                Text(
                    text = formattedStringOf(2131886161, batchList.size),
                    color = colorOf(2131100764),
                    fontSize = textSp(14),
                    style = baseTextStyle(),
                )
            }
        }
    }
}
