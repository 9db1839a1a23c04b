package com.lorrovik.web.repository

/** A group of the shelf with its live book count (BookDaoImpl.queryGroupSummaries). */
data class GroupWithBooks(
    val id: Long,
    val name: String,
    val pinned: Int,
    val pinOrder: Int,
    val order: Int,
    val bookCount: Int,
    val createdTime: Long,
)

/** One tag of a book (BookDaoImpl.queryBookIdTags). */
data class BookIdTagDb(val bookId: Long, val tagId: Long, val tagName: String, val color: Int)

/** One group a book belongs to (BookDaoImpl.queryGroupsByBookIds). */
data class BookGroupPreviewRow(val bookId: Long, val groupId: Long, val groupName: String)

/** A book of a group (BookDaoImpl.queryBookIdsByGroupIds). */
data class GroupBookIdRow(val groupId: Long, val bookId: Long)

/** An annual reading list that holds a book: its year and id (BookDaoImpl.getCollectionList). */
data class AnnualCollectionRow(val year: Int, val collectionId: Long)
