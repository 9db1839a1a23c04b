/*
 * Builds UI content blocks for the custom API send-style screen in one Function2, with caseIndex
 * choosing the block. The choices are the activity's dialog host, a grey hint line, the colored
 * result of the last test send, or the activity's main content. The three-argument constructor
 * drops its middle value and acts like the two-argument one.
 */
package com.lorrovik.solnoro.ui.setting.activity

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.sp
import com.lorrovik.solnoro.R
import com.lorrovik.solnoro.viewmodel.setting.PrimaryItem
import modifiers.decorated
import app.theme4.ThemeHolder

class CustomApiSendStyleContent(
    private val activity: CustomApiSendStyleActivity,
    private val caseIndex: Int
) : Function2<Composer, Int, Unit> {

    constructor(
        activity: CustomApiSendStyleActivity,
        ignored: Int,
        caseIndex: Int
    ) : this(activity, caseIndex)

    override fun invoke(composer: Composer, changed: Int) {
        when (caseIndex) {
            0 -> activity.DialogHost()

            // A fixed 14sp grey hint with padding only below it, to separate it from what follows.
            1 -> Text(
                text = activity.getString(R.string.tip_api_send_style),
                modifier = Modifier
                    .padding(bottom = dimensionResource(id = R.dimen.padding_8)),
                fontSize = 14.sp,
                color = colorResource(id = R.color.md_grey_500)
            )

            2 -> {
                // resultData must already hold a value. If it is null, the !! throws, so this
                // block should be shown only after a test send has set it.
                val resultText = activity.getViewModel().resultData.value!!.msg
                // A PrimaryItem from a successful send is drawn in the theme's primary color. Any
                // other item, such as the SecondaryItem from a failed send, is drawn in dark red.
                val textColor = if (activity.getViewModel().resultData.value is PrimaryItem) {
                    ThemeHolder.colorScheme.primary
                } else {
                    colorResource(id = R.color.md_red_700)
                }
                // The line height is 1.5 times the 14sp font, so 21sp per line.
                Text(
                    text = resultText,
                    modifier = Modifier
                        .decorated()
                        .fillMaxWidth()
                        .padding(dimensionResource(id = R.dimen.padding_16)),
                    color = textColor,
                    fontSize = 14.sp,
                    lineHeight = 14.sp * 1.5f
                )
            }

            else -> activity.Content()
        }
    }
}
