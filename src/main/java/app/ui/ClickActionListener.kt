package app.ui

import android.view.View
import com.lorrovik.solnoro.R
import com.lorrovik.solnoro.ui.main.fragment.book.CollectionListFragment

/**
 * A click listener whose action [caseIndex] picks, on [target].
 * Case 2: the collection list's header tabs; the first tab shows the collections, the other the
 * user's own list.
 */
class ClickActionListener(private val caseIndex: Int, private val target: Any) : View.OnClickListener {
    override fun onClick(view: View) {
        when (caseIndex) {
            2 -> (target as CollectionListFragment).showTab(view.id == R.id.app_bar_list_tab_annual)
            else -> throw IllegalArgumentException("No click action $caseIndex")
        }
    }
}
