package com.lorrovik.solnoro.ui.data.activity.import_note.weread

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.ui3.BaseActivity
import com.lorrovik.common.model.vo.BookListModel
import com.lorrovik.common.model.vo.FailedState
import com.lorrovik.common.model.vo.IdleState
import com.lorrovik.common.model.vo.NotStartedState
import com.lorrovik.solnoro.R
import freemarker.ext.beans.Wwwwwwwwwwwwwwwwwwwwwww
import res.ComposeStrings
import theme.ThemeUtils

class WeReadBatchImportActivity : BaseActivity() {

    /**
     * 根据书籍的导入状态和选中状态渲染右侧操作按钮
     */
    @Composable
    fun RenderImportButton(item: Wwwwwwwwwwwwwwwwwwwwwww, isSelected: Boolean) {
        // These flags come only from the runtime type of item. isSelected applies only when none
        // of them match.
        val isBookImported = item is BookListModel
        val isNotStarted = item is NotStartedState
        val isImportFailed = item is FailedState
        // 按优先级确定按钮状态：已导入 > 导入中 > 导入失败 > 已选中 > 未选中
        val buttonBg by animateColorAsState(
            targetValue = when {
                // An imported book shows only its icon, with no pill fill behind it.
                isBookImported -> Color.Transparent
                isNotStarted -> ThemeUtils.color(R.color.card_background)
                // The failed state uses one hue at 0.1 alpha for the fill and 0.5 alpha for the
                // border.
                isImportFailed -> ThemeUtils.color(R.color.wechat_text_color_light).copy(alpha = 0.1f)

                isSelected -> ThemeUtils.color(R.color.xm_interface_theme_color_second)
                else -> ThemeUtils.color(R.color.import_button_unselected_background)
            },
            label = "ButtonBackground"
        )
        // Only the in-progress and failed states get an outline. A null result leaves the modifier
        // chain without a border.
        val buttonBorderModifier = when {
            isNotStarted -> BorderStroke(
                width = 1.dp,
                color = ThemeUtils.color(R.color.card_line)
            )

            isImportFailed -> BorderStroke(
                1.dp,
                ThemeUtils.color(R.color.wechat_text_color_light).copy(alpha = 0.5f)
            )

            else -> null
        }
        // This colour also tints the icons in the failed and imported states.
        val buttonTextColor = when {
            isBookImported -> ThemeUtils.color(R.color.xm_interface_theme_color)
            isNotStarted -> ThemeUtils.color(R.color.text_color_black)
            isImportFailed -> ThemeUtils.color(R.color.wechat_text_color_light)
            isSelected -> {
                ThemeUtils.color(R.color.theme_icon_default)
            }

            else -> ThemeUtils.color(R.color.import_button_unselected_text)
        }

        // Order matters here. Clipping first keeps the background inside the circle. The border is
        // drawn over the background, so it stays visible. Padding comes after the background, so
        // the fill covers it. animateContentSize comes last, so the width change between states
        // animates.
        val buttonBase = Modifier
            .height(32.dp)
            .clip(CircleShape)
            .then(
                if (buttonBorderModifier != null) Modifier.border(buttonBorderModifier, CircleShape)
                else Modifier
            )
            .background(buttonBg)
            .padding(horizontal = 12.dp)
            .animateContentSize()

        Box(
            modifier = buttonBase,
            contentAlignment = Alignment.Center
        ) {
            Row(
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The branch is chosen by the type of item. isSelected never changes the content,
                // only the colours.
                when (item) {
                    is NotStartedState -> {
                        //渲染导入进度
                        CircularProgressIndicator(
                            modifier = Modifier.size(16.dp),
                            color = ThemeUtils.color(R.color.text_color_black),
                            strokeWidth = 2.dp,
                            strokeCap = StrokeCap.Round
                        )
                        // This gap keeps the progress spinner apart from the imported-count text.
                        Spacer(modifier = Modifier.width(6.dp))
                        Text(
                            text = item.importedCount,
                            color = buttonTextColor,
                            fontSize = ThemeUtils.sp(12),
                            fontWeight = FontWeight.Medium
                        )
                    }

                    is FailedState -> {
                        //渲染导入失败
                        Icon(
                            painter = painterResource(R.drawable.ic_repeat),
                            contentDescription = "",
                            modifier = Modifier.size(14.dp),
                            tint = buttonTextColor
                        )
                        Spacer(modifier = Modifier.width(4.dp))
                        Text(
                            text = ComposeStrings.text(R.string.text_try_again),
                            color = buttonTextColor,
                            fontSize = ThemeUtils.sp(12),
                            fontWeight = FontWeight.Medium
                        )
                    }

                    is BookListModel -> {
                        // Only this icon has a content description. The retry icon sits next to
                        // its own text.
                        Icon(
                            painter = painterResource(R.drawable.ic_reading),
                            contentDescription = ComposeStrings.text(R.string.has_been_imported),
                            modifier = Modifier.size(20.dp),
                            tint = buttonTextColor
                        )
                    }

                    // IdleState is matched by equality rather than by type.
                    IdleState -> {
                        //常规状态渲染
                        Text(
                            text = ComposeStrings.text(R.string.import_str),
                            color = buttonTextColor,
                            fontSize = ThemeUtils.sp(12),
                            fontWeight = FontWeight.Medium
                        )
                    }
                }
            }
        }

    }

}
