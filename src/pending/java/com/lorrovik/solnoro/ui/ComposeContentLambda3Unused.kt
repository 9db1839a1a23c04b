package com.lorrovik.solnoro.ui

import com.lorrovik.solnoro.helper.HelperUtils
import com.lorrovik.solnoro.ui.chapter.compose.ChapterOrganizerComposables
import app.network2.StringResources

// Branches of ComposeContentLambda3 that no caller constructs; they need names no file declares and stay out of the build.
internal object ComposeContentLambda3Unused {
    fun case2(label: Int, arg1: Any?, arg2: Any?, p1: Any?): Any? {
        when (label) {
        2 -> { _ -> ChapterOrganizerComposables.ChapterTip(null, text) }
        }
        return Unit
    }

    fun case5(label: Int, arg1: Any?, arg2: Any?, p1: Any?): Any? {
        when (label) {
        // The argument here is the inner text field. The hint is drawn before it, so the field is
        // drawn over the hint. The hint shows only for an empty string, not a blank one, and null
        // text throws.
        5 -> { innerTextField ->
            if (text!!.isEmpty()) {
                Text(
                    StringResources.text(2131886502),
                    color = ComposeRes.color(2131100764),
                    fontSize = ComposeRes.sp(14)
                )
            }
            (innerTextField as @Composable () -> Unit)()
        }
        // Null text is drawn as an empty string, so the spacing above it still takes up room.
        }
        return Unit
    }

    fun case6(label: Int, arg1: Any?, arg2: Any?, p1: Any?): Any? {
        when (label) {
        6 -> { _ ->
            Column {
                HelperUtils.VerticalSpace(2131165722, Modifier)
                Text(
                    text ?: "",
                    color = AppTheme.colors.accentText,
                    fontSize = FontSizes.body,
                    style = TextStyles.plain()
                )
            }
        }
        }
        return Unit
    }

}
