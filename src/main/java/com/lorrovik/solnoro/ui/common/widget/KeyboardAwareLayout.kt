package com.lorrovik.solnoro.ui.common.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

/**
 * The editors' content area: tells [onKeyboardChanged] each time the soft keyboard shows (true) or hides (false),
 * from the window insets it receives.
 */
class KeyboardAwareLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {

    var onKeyboardChanged: ((Boolean) -> Unit)? = null

    private var keyboardVisible = false

    init {
        ViewCompat.setOnApplyWindowInsetsListener(this) { _, insets ->
            val visible = insets.isVisible(WindowInsetsCompat.Type.ime())
            if (visible != keyboardVisible) {
                keyboardVisible = visible
                onKeyboardChanged?.invoke(visible)
            }
            insets
        }
    }
}
