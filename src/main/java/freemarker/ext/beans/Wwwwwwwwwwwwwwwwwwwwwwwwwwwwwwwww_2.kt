package freemarker.ext.beans

import com.lorrovik.common.helper.export.content.pdf.PdfAnchor
import com.lorrovik.common.helper.export.content.pdf.PdfNavigationNode
import com.lorrovik.common.helper.export.content.pdf.PdfTocEntry

/**
 * R8 bundle of app members under an obfuscated name: it holds the members that the launcher's component calls.
 */
open class Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 {

    companion object {
        /** Shows [text] in [view], or hides the view (GONE) when the text is blank, as the book header's lines do. */
        @JvmStatic
        fun setTextOrGone(view: android.widget.TextView, text: String?) {
            view.text = text
            view.visibility = if (text.isNullOrBlank()) android.view.View.GONE else android.view.View.VISIBLE
        }

        /**
         * Adds [node] and then its children, depth first, to the table of contents at [depth]; an entry targets
         * its node's id only when the writer recorded an anchor for it.
         */
        @JvmStatic
        internal fun addTocEntries(
            entries: MutableList<PdfTocEntry>,
            anchors: Map<String, PdfAnchor>,
            node: PdfNavigationNode,
            depth: Int,
        ) {
            entries.add(PdfTocEntry(node, depth, node.id.takeIf { anchors.containsKey(it) }))
            for (child in node.children) {
                addTocEntries(entries, anchors, child, depth + 1)
            }
        }
    }
}
