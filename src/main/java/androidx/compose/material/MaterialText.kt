package androidx.compose.material

import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import com.lorrovik.solnoro.ui.compose.internal.CompiledArgs

/**
 * The compiled form of material's Text, as its callers reach it: the arguments in Text's order, then the
 * composer, the changed flags and the mask of arguments left at their defaults (bit i is argument i).
 * Packed colours and text units may come as longs or as the library's types.
 */
object MaterialText {

    /** Text of a String. */
    @JvmStatic
    fun text(
        text: Any?, modifier: Any?, color: Any?, fontSize: Any?, fontStyle: Any?, fontWeight: Any?,
        fontFamily: Any?, letterSpacing: Any?, textDecoration: Any?, textAlign: Any?, lineHeight: Any?,
        overflow: Any?, softWrap: Boolean, maxLines: Int, minLines: Int, onTextLayout: Any?, style: Any?,
        composer: Composer, changed: Int, changed1: Int, default: Int,
    ) = show(text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration,
        textAlign, lineHeight, overflow, softWrap, maxLines, minLines, null, onTextLayout, style, composer,
        default, 15)

    /** Text of an AnnotatedString, with the inline content of its placeholders. */
    @JvmStatic
    fun annotatedText(
        text: Any?, modifier: Any?, color: Any?, fontSize: Any?, fontStyle: Any?, fontWeight: Any?,
        fontFamily: Any?, letterSpacing: Any?, textDecoration: Any?, textAlign: Any?, lineHeight: Any?,
        overflow: Any?, softWrap: Boolean, maxLines: Int, minLines: Int, inlineContent: Any?, onTextLayout: Any?,
        style: Any?, composer: Composer, changed: Int, changed1: Int, default: Int,
    ) = show(text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration,
        textAlign, lineHeight, overflow, softWrap, maxLines, minLines, inlineContent, onTextLayout, style, composer,
        default, 16)

    @Suppress("UNCHECKED_CAST")
    private fun show(
        text: Any?, modifier: Any?, color: Any?, fontSize: Any?, fontStyle: Any?, fontWeight: Any?,
        fontFamily: Any?, letterSpacing: Any?, textDecoration: Any?, textAlign: Any?, lineHeight: Any?,
        overflow: Any?, softWrap: Boolean, maxLines: Int, minLines: Int, inlineContent: Any?, onTextLayout: Any?,
        style: Any?, composer: Composer, default: Int, layoutBit: Int,
    ) {
        fun given(index: Int) = !CompiledArgs.isDefault(default, index)
        val annotated = when (text) {
            is AnnotatedString -> text
            else -> AnnotatedString(text?.toString() ?: "")
        }
        CompiledArgs.run(composer) {
            Text(
                text = annotated,
                modifier = (if (given(1)) modifier as? Modifier else null) ?: Modifier,
                color = if (given(2)) CompiledArgs.anyColor(color) else androidx.compose.ui.graphics.Color.Unspecified,
                fontSize = if (given(3)) CompiledArgs.anyTextUnit(fontSize) else androidx.compose.ui.unit.TextUnit.Unspecified,
                fontStyle = if (given(4)) fontStyle as? FontStyle else null,
                fontWeight = if (given(5)) fontWeight as? FontWeight else null,
                fontFamily = if (given(6)) fontFamily as? FontFamily else null,
                letterSpacing = if (given(7)) CompiledArgs.anyTextUnit(letterSpacing) else androidx.compose.ui.unit.TextUnit.Unspecified,
                textDecoration = if (given(8)) textDecoration as? TextDecoration else null,
                textAlign = if (given(9)) textAlign as? TextAlign else null,
                lineHeight = if (given(10)) CompiledArgs.anyTextUnit(lineHeight) else androidx.compose.ui.unit.TextUnit.Unspecified,
                overflow = if (given(11)) CompiledArgs.anyOverflow(overflow) else androidx.compose.ui.text.style.TextOverflow.Clip,
                softWrap = if (given(12)) softWrap else true,
                maxLines = if (given(13)) maxLines else Int.MAX_VALUE,
                minLines = if (given(14)) minLines else 1,
                inlineContent = (if (layoutBit == 16 && given(15)) inlineContent as? Map<String, InlineTextContent> else null)
                    ?: emptyMap(),
                onTextLayout = (if (given(layoutBit)) onTextLayout as? (TextLayoutResult) -> Unit else null) ?: {},
                style = (if (given(layoutBit + 1)) style as? TextStyle else null) ?: LocalTextStyle.current,
            )
        }
    }
}
