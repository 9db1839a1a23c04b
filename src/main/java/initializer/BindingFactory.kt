package initializer

import com.lorrovik.solnoro.ui.search.fragment.SearchReviewListFragment
import viewbinding.FragmentSearchReviewListBinding

/**
 * The lazy binding of a page; [kind] 0 is the search screen's review page, whose binding is inflated with
 * the page's own inflater.
 */
class BindingFactory(val kind: Int, val fragment: SearchReviewListFragment) : () -> FragmentSearchReviewListBinding {
    override fun invoke(): FragmentSearchReviewListBinding =
        FragmentSearchReviewListBinding.inflate(fragment.layoutInflater)
}
