package richtext

import io.github.mthli.knife.KnifeText

/** The editor's text as the HTML the notes store. */
fun KnifeText.extractText(): String = toHtml()
