/*
 * Builds lazy-column content of exactly three items, each from playgroundDetailItemContent: a
 * header-and-body item, then two that also receive the list and the numbers 0 and 1.
 */
package com.lorrovik.solnoro.ui

import androidx.compose.foundation.lazy.LazyListScope

fun playgroundDetailScaffoldContent(
    sectionWeight: Float,
    isExpanded: Boolean,
    headerContent: Function1<*, *>,
    bodyContent: Function1<*, *>,
    items: List<*>,
): LazyListScope.() -> Unit = {
    item(content = playgroundDetailItemContent(sectionWeight, isExpanded, headerContent, bodyContent))
    item(content = playgroundDetailItemContent(sectionWeight, isExpanded, items, headerContent, 0))
    item(content = playgroundDetailItemContent(sectionWeight, isExpanded, items, headerContent, 1))
}
