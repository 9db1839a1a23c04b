/*
 * Adds rows to a Compose lazy list. An instance is passed where a LazyListScope builder is
 * expected, and calling it emits one row per element of items, arranged in one of three ways
 * chosen by index.
 */
package com.lorrovik.solnoro.ui

import androidx.compose.foundation.lazy.LazyListScope
import app.book.edit2.ChapterOrganizerContentType
import com.lorrovik.solnoro.ui.compose.palette.ContinuationCallback
import compose.TrackedComposableLambda

/**
 * Each invoke call reads the same three fields again, so repeated calls emit the same rows.
 */
class CupertinoLazyColumnContent(
  @JvmField val index: Int,
  @JvmField val items: List<Any?>,
  @JvmField val contentBuilder: LazyListScope.() -> Unit,
) : (LazyListScope) -> Unit {

  // index picks which list layout this content block builds
  override fun invoke(lazyScope: LazyListScope) {
    when (index) {
      // Case 0 places one leading and one trailing single item around the per-item rows, so the
      // list holds items.size + 2 rows; for example, 5 elements give 7 rows.
      0 -> {
        lazyScope.item(
          content = ColumnEdgeItems.leadingItem,
        )
        lazyScope.items(
          count = items.size,
          key = ContinuationCallback(9, ItemKeySelector(3), items),
          contentType = ChapterOrganizerContentType(items, 3),
          itemContent = TrackedComposableLambda(
            ItemsContentLambda(1, items, contentBuilder),
            true,
            802480018,
          ),
        )
        lazyScope.item(
          content = ColumnEdgeItems.trailingItem,
        )
      }

      // Case 1 emits only the per-item rows, with keys built from items.
      1 -> {
        lazyScope.items(
          count = items.size,
          key = ContinuationCallback(10, ItemKeySelector(5), items),
          contentType = ChapterOrganizerContentType(items, 4),
          itemContent = TrackedComposableLambda(
            ItemsContentLambda(2, items, contentBuilder),
            true,
            802480018,
          ),
        )
      }

      else -> {
        // Every other index, negative ones included, emits rows with no key, so Compose identifies
        // them by their position.
        lazyScope.items(
          count = items.size,
          key = null,
          contentType = ChapterOrganizerContentType(items, 19),
          itemContent = TrackedComposableLambda(
            ItemsContentLambda(3, items, contentBuilder),
            true,
            802480018,
          ),
        )
      }
    }
  }
}
