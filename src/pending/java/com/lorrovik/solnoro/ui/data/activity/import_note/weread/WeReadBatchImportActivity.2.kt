package com.lorrovik.solnoro.ui.data.activity.import_note.weread

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.lorrovik.common.model.vo.WeReadImportBatch
import base.BaseComposeActivity
import extensions.cardBorder
import extensions.colorRes
import extensions.sp
import resources.stringRes
import shapes.roundedShape
import com.lorrovik.solnoro.ui.compose.theme.AppTheme
import theme.cornerRadius
import typography.defaultTextStyle

class WeReadBatchImportActivity : BaseComposeActivity() {

    /**
     * Card for one import batch: its summary texts on the left and the import button on the right.
     * Tapping the card calls [onClick] only while the batch is enabled.
     */
    @Composable
    fun ImportItem(
        data: WeReadImportBatch,
        onClick: (item: WeReadImportBatch) -> Unit,
    ) {
        // Modifier order matters here: clip comes before clickable and background, so the ripple
        // and fill stay inside the rounded corners; padding comes last, so the whole card, padding
        // included, is the touch target.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clip(roundedShape(AppTheme.cornerRadius))
                .cardBorder(roundedShape(AppTheme.cornerRadius))
                .clickable(enabled = data.isEnable) { onClick(data) }
                .background(colorRes(2131099865), RectangleShape)
                .padding(horizontal = 12.dp, vertical = 18.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // weight(1f) gives the texts whatever width the button leaves, so long file names wrap
            // instead of pushing the button off the card.
            Column(modifier = Modifier.weight(1f)) {
                Text(
                    text = stringRes(2131886162, data.bookIds),
                    color = colorRes(2131100757),
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Medium,
                    style = defaultTextStyle()
                )
                Spacer(modifier = Modifier.height(6.dp))
                Text(
                    text = stringRes(2131886165, data.fileName, data.importDate),
                    color = colorRes(2131100764),
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Normal,
                    style = defaultTextStyle()
                )
            }
            // The button shares isEnable with the card, so a disabled batch shows a disabled
            // button and also ignores taps on the card.
            RenderImportButton(
                status = data.importStatus,
                enabled = data.isEnable,
            )
        }
    }

}
