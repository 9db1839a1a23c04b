/*
 * Keeps its own copy of a source list, taken with toList, so later changes to that source are not
 * reflected in items.
 */
package app.model.wrap

class CopiedList(sourceList: List<*>) : ResultWrap() {
    val items = sourceList.toList()
}
