/*
 * ChapterKey pairs an optional Identity with a TitlePath and compares them by value.
 */
package app.chapter

data class ChapterKey(
    val identity: Identity?,
    val path: TitlePath,
)
