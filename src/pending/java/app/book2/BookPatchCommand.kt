package app.book2

/**
 * No field has a default, so every caller must pass a PatchValue for all 25 fields; the generated
 * equals and copy cover every one.
 */
data class BookPatchCommand(
    val name: PatchValue,
    val rawName: PatchValue,
    val author: PatchValue,
    val coverSourceUrl: PatchValue,
    val authorIntro: PatchValue,
    val translator: PatchValue,
    val summary: PatchValue,
    val isbn: PatchValue,
    val press: PatchValue,
    val pubDate: PatchValue,
    val doubanId: PatchValue,
    val readStatus: PatchValue,
    val readStatusChangedTime: PatchValue,
    val score: PatchValue,
    val type: PatchValue,
    val positionUnit: PatchValue,
    val readPosition: PatchValue,
    val totalPosition: PatchValue,
    val totalPagination: PatchValue,
    val sourceId: PatchValue,
    val purchaseDate: PatchValue,
    val price: PatchValue,
    val wordCount: PatchValue,
    val tagIds: PatchValue,
    val groupId: PatchValue,
)
