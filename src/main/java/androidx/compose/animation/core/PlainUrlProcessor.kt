package androidx.compose.animation.core

/**
 * An AutoLinkTextView's URL processor; [kind] 9 (the search screen's relevant-content rows) shows each link
 * as written, as the review rows' processor does.
 */
class PlainUrlProcessor(val kind: Int) : (String) -> String {
    override fun invoke(url: String): String = url
}
