package components

import androidx.compose.foundation.basicMarquee
import androidx.compose.ui.Modifier
import com.lorrovik.common.model.vo.TitleStyle

/** The lines a book list title may take in [mode]: two for TWO_LINES, else one. */
fun maxLinesOf(mode: TitleStyle): Int = if (mode == TitleStyle.TWO_LINES) 2 else 1

/** A book list title in [mode]: MARQUEE scrolls a title that does not fit; the other modes leave it as is. */
fun Modifier.titleDisplayMode(mode: TitleStyle): Modifier =
    if (mode == TitleStyle.MARQUEE) basicMarquee(iterations = Int.MAX_VALUE) else this
