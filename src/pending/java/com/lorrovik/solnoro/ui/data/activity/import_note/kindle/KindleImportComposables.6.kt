package com.lorrovik.solnoro.ui.data.activity.import_note.kindle

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.sp
import com.lorrovik.solnoro.R
import textstyle.titleStyle
import app.theme4.TextSizes
import app.theme4.ThemeHolder

object KindleImportComposables {
    /** 依次展示书籍信息。 */
    @Composable
    fun showBookCard(title: String, description: String) {

        // Full width gives the weight a bounded space to split. Centering aligns the one-line
        // title against a wrapped description.
        Row(
            modifier = Modifier.fillMaxWidth(1F),
            horizontalArrangement = Arrangement.spacedBy(dimensionResource(2131165416)),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = title,
                fontSize = TextSizes.body,
                style = titleStyle(),
                color = ThemeHolder.colorScheme.onSurface,
                modifier = Modifier
                    .padding(horizontal = dimensionResource(R.dimen.XXL))
            )

            // Weighted, so Row measures the unweighted title first and the description gets only
            // the width left after the title, its padding and the gap. It wraps within that width
            // at a fixed 18.sp line height.
            Text(
                text = description,
                style = titleStyle(),
                fontSize = TextSizes.body,
                lineHeight = 18.sp,
                color = ThemeHolder.colorScheme.onSurfaceVariant,
                modifier = Modifier
                    .weight(1F)
            )
        }

    }
}
