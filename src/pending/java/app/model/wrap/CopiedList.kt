package app.model.wrap

/**
 * items is computed once from sourceList at construction; the list itself is not kept.
 */
class CopiedList(sourceList: List<*>) : Result() {
    val items = sourceList.Sssssssssss()
}
