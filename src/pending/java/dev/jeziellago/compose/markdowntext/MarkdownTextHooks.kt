/*
 * Adapts optional Markdown callbacks and style values to the TextViewHooks lifecycle. onAttach
 * writes a color-derived mode and a font-size-derived gravity into AttachState. updateMeasure
 * installs linkHandler wrapped in an ActionDispatcher. onBeforeSetText and onAfterSetText forward
 * the view, and the text where given, to spanFormatter and clickHandler. A null callback turns its
 * hook into a no-op.
 */
package dev.jeziellago.compose.markdowntext

import android.text.SpannableStringBuilder
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import com.lorrovik.solnoro.ui.note.fragment.ActionDispatcher
import plugin.MeasureState
import plugin.TextViewHooks
import app.book.edit.ColorSchemeSpec
import theme.AttachState
import units.TextUnits

class MarkdownTextHooks(
    val spanFormatter: Function2<CustomTextView, SpannableStringBuilder, Unit>?,
    val clickHandler: Function1<CustomTextView, Unit>?,
    val lastUpdate: Color,
    val textStyle: ColorSchemeSpec,
    val linkHandler: Function1<CustomTextView, Unit>?
) : TextViewHooks() {
    override fun onAttach(state: AttachState) {
        // An unspecified color falls back to mode 1
        if (this.lastUpdate == Color.Unspecified) {
            state.mode = 1
        } else {
            val colorValue = this.lastUpdate
            // toArgb packs the color into a single ARGB Int, which becomes the mode.
            state.mode = colorValue.toArgb()
        }
        // toInt truncates toward zero, so a font size value of 14.7 gives a gravity of 14.
        state.gravity = TextUnits.value(this.textStyle.spanStyle.fontSize).toInt()
    }

    override fun updateMeasure(state: MeasureState) {
        // When linkHandler is null, the method returns without touching state.handler.
        val handler = this.linkHandler ?: return
        state.handler = ActionDispatcher(12, handler)
    }

    override fun onBeforeSetText(textView: CustomTextView, text: SpannableStringBuilder) {
        val handler = this.spanFormatter
        if (handler != null) {
            handler.invoke(textView, text)
        }
    }

    override fun onAfterSetText(textView: CustomTextView) {
        val handler = this.clickHandler
        if (handler != null) {
            handler.invoke(textView)
        }
    }
}
