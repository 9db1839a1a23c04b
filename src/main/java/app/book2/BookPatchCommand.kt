/*
 * Bundles one TagUpdateCommand per book field, from name through groupId, into a single value with
 * 25 read-only properties.
 */
package app.book2

/**
 * No property is nullable or has a default, so a caller must pass all 25 commands; as a data class
 * it gains equals, hashCode and copy, letting one field's command be swapped while keeping the
 * rest.
 */
data class BookPatchCommand(
    val name: TagUpdateCommand,
    val rawName: TagUpdateCommand,
    val author: TagUpdateCommand,
    val coverSourceUrl: TagUpdateCommand,
    val authorIntro: TagUpdateCommand,
    val translator: TagUpdateCommand,
    val summary: TagUpdateCommand,
    val isbn: TagUpdateCommand,
    val press: TagUpdateCommand,
    val pubDate: TagUpdateCommand,
    val doubanId: TagUpdateCommand,
    val readStatus: TagUpdateCommand,
    val readStatusChangedTime: TagUpdateCommand,
    val score: TagUpdateCommand,
    val type: TagUpdateCommand,
    val positionUnit: TagUpdateCommand,
    val readPosition: TagUpdateCommand,
    val totalPosition: TagUpdateCommand,
    val totalPagination: TagUpdateCommand,
    val sourceId: TagUpdateCommand,
    val purchaseDate: TagUpdateCommand,
    val price: TagUpdateCommand,
    val wordCount: TagUpdateCommand,
    val tagIds: TagUpdateCommand,
    val groupId: TagUpdateCommand,
)
