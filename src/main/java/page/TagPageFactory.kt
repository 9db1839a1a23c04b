package page

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.lorrovik.solnoro.ui.tag.fragment.TagManageFragment

/** Makes the tag manager's pages: one tag list page per tag type (1 excerpt tags, 2 book tags). */
object TagPageFactory {
    /** A tag list page for [type], which the page reads from its "type" argument. */
    @JvmStatic
    fun create(type: Int): Fragment = TagManageFragment().apply {
        arguments = bundleOf("type" to type)
    }
}
