/*
 * Renders one of three small composable pieces of UI, chosen by lambdaId. In each case target is
 * cast to the type that variant needs. Variant 0 draws a full-width padded box, tagged for tests,
 * holding an elevated rounded surface whose content comes from ActionContentLambda with value and
 * a callback. Variant 1 draws an icon followed by a single-line label that is ellipsized when too
 * long. Any other id shows an option label from a settings activity.
 */
package com.lorrovik.solnoro.ui.group.activity

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextOverflow
import com.lorrovik.solnoro.ui.ActionContentLambda
import com.lorrovik.solnoro.ui.setting.activity.PaperSettingActivity
import icons.iconVector
import lambdas.rememberTrackedLambda
import res.ResourceValues
import shape.roundedShape
import surface.AppSurface
import app.theme4.TextSizes
import com.lorrovik.solnoro.ui.compose.theme.AppColors as ThemeColors
import typography.TextStyles

class GroupManageBarContent(
    val value: Int,
    val target: Any?,
    val lambdaId: Int
) : @Composable Any.() -> Unit {

    /**
     * Fixes lambdaId at 2, so instances built this way always take the else branch and render the
     * activity's option label for value.
     */
    constructor(activity: PaperSettingActivity, value: Int) : this(value, activity, 2)

    // lambdaId selects which content variant is rendered
    @Suppress("UNCHECKED_CAST")
    @Composable
    override fun invoke(scope: Any) {
        // Each branch casts target without checking it first, so a target whose type does not
        // match lambdaId throws ClassCastException during composition.
        when (lambdaId) {
            0 -> {
                // In this variant target must be the callback, which is passed on to
                // ActionContentLambda together with value.
                val onAction = target as () -> Unit
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            start = ResourceValues.dimension(2131166161),
                            top = ResourceValues.dimension(2131165393),
                            end = ResourceValues.dimension(2131166161),
                            bottom = ResourceValues.dimension(2131166161)
                        )
                        .testTag("group_manage_edit_bar")
                ) {
                    AppSurface(
                        modifier = Modifier.fillMaxWidth(),
                        shape = roundedShape(ResourceValues.dimension(2131165310)),
                        elevation = ResourceValues.dimension(2131165507),
                        content = rememberTrackedLambda(1148680007, ActionContentLambda(value, onAction, 2))
                    )
                }
            }
            1 -> {
                // In this variant value selects the icon through iconVector, while target supplies
                // the label text.
                val text = target as String
                Icon(
                    imageVector = iconVector(value),
                    contentDescription = "",
                    modifier = Modifier.size(ResourceValues.dimension(2131165439)),
                    tint = ThemeColors.current().iconColor.copy(alpha = 0.72f)
                )
                Text(
                    text = text,
                    color = ThemeColors.current().textColor.copy(alpha = 0.92f),
                    fontSize = TextSizes.small,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = TextStyles.plain()
                )
            }
            else -> {
                // Here value is not an icon but the argument to optionLabel on the activity.
                val activity = target as PaperSettingActivity
                Text(
                    text = activity.optionLabel(value),
                    color = ResourceValues.color(2131100757)
                )
            }
        }
    }
}
