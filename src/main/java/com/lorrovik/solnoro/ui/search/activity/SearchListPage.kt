package com.lorrovik.solnoro.ui.search.activity

import androidx.compose.runtime.Composable
import androidx.compose.runtime.key
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.viewinterop.AndroidView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentContainerView
import app.model5.ItemKind
import com.lorrovik.solnoro.R
import com.lorrovik.solnoro.ui.search.fragment.SearchBookListFragment
import com.lorrovik.solnoro.ui.search.fragment.SearchRelevantListFragment
import com.lorrovik.solnoro.ui.search.fragment.SearchReviewListFragment

/** The View page that lists a category's results on the search screen, for the categories that have one. */
fun searchListPageOf(kind: ItemKind): Class<out Fragment>? = when (kind) {
    ItemKind.Book -> SearchBookListFragment::class.java
    ItemKind.Relevant -> SearchRelevantListFragment::class.java
    ItemKind.Review -> SearchReviewListFragment::class.java
    else -> null
}

/**
 * The selected category's View page, hosted by the search screen in its container
 * (`fl_search_book_frg_container`); the page lists what the screen's view model found, and leaves when
 * another category is chosen. The page joins the container as it is placed, so it is measured with it.
 */
@Composable
fun SearchListPage(kind: ItemKind, modifier: Modifier = Modifier) {
    val activity = LocalContext.current as? FragmentActivity ?: return
    val pageClass = searchListPageOf(kind) ?: return
    val manager = activity.supportFragmentManager
    key(kind) {
        AndroidView(
            factory = { FragmentContainerView(it).apply { id = R.id.fl_search_book_frg_container } },
            modifier = modifier,
            update = { container ->
                if (manager.findFragmentByTag(kind.name) == null && !manager.isStateSaved) {
                    val page = pageClass.getDeclaredConstructor().newInstance()
                    manager.beginTransaction().setReorderingAllowed(true).add(container, page, kind.name).commitNow()
                }
            },
            onRelease = {
                val page = manager.findFragmentByTag(kind.name)
                if (page != null && !manager.isDestroyed && !manager.isStateSaved) {
                    manager.beginTransaction().remove(page).commitNow()
                }
            },
        )
    }
}
