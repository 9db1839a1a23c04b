/*
 * Applies a web edit to a stored review in a fixed order: load it and check its book, merge the
 * request fields and validate, save the review and its images in one database transaction, then
 * post change events and return a freshly loaded DTO.
 */
package com.lorrovik.web.service

import androidx.room.withTransaction
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorrovik.common.utils.extensions.normalizeMarkHtml
import com.lorrovik.web.dto.ReviewUpdateRequest
import com.lorrovik.web.dto.WebBookReviewDto
import com.lorrovik.web.repository.WebReviewRepository
import app.observer2.SharedInstanceHolder
import provider.DatabaseProvider
import mapper.ReviewMapper

/**
 * Web 端书评更新：把请求中的标题、内容、创建时间合并到书评实体，
 * 在事务中保存实体；请求带图片列表时同时更新图片绑定并提交已上传的图片。
 * 完成后发送变更事件，并返回最新的书评。
 */
internal suspend fun reviewUpdateCoroutine(id: Long, request: ReviewUpdateRequest): WebBookReviewDto {
  val database = DatabaseProvider.database ?: error("DatabaseProvider not initialized")
  val book = database.reviewDao().findRowById(id)
    ?: throw notFoundException("书评不存在: ", id)
  val targetBookId = book.bookId
  ReviewUploadHelper.requireActiveModelOrThrow(targetBookId) { notFoundException("书评不存在: ", id) }

  val resolvedTitle = request.title?.trim() ?: book.title.orEmpty()
  val normalizedContent = request.content?.let { it.normalizeMarkHtml() }
  val resolvedContent = normalizedContent ?: book.content
  // The check uses the merged values, so a partial edit passes while the stored field is
  // non-blank. For example, a title of "  " with null content passes when the stored content is
  // "abc".
  if (resolvedTitle.isBlank() && resolvedContent.isNullOrBlank()) {
    throw IllegalArgumentException("请至少填写一项内容（标题、书评内容）")
  }

  val now = System.currentTimeMillis()
  request.title?.let { book.title = it.trim() }
  normalizedContent?.let { book.content = it }
  // A creation time of zero or less is ignored, and the stored date is kept.
  request.createdTime?.takeIf { it > 0 }?.let { book.createdDate = it }
  book.updatedDate = now

  // When the split result is null, the stored image paths are used instead.
  val newImages = BookReviewFetcher2.splitNonBlank(request.imageUrls)
    ?: WebReviewRepository.findImagePaths(id)

  // 事务内保存书评；请求带图片列表时更新绑定并提交已上传的图片。
  database.withTransaction {
    val db = DatabaseProvider.database ?: error("DatabaseProvider not initialized")
    db.reviewDao().updateNote(book)
    // When the request has no image list, the bindings and uploads are left unchanged.
    if (request.imageUrls != null) {
      WebReviewRepository.replaceReviewImages(id, newImages)
      NoteImageUploadManager.commitNoteImages(
        DatabaseProvider.context ?: error("DatabaseProvider not initialized"),
        request.uploadedTicketIds,
        newImages,
      )
    }
  }

  // 通知各页面刷新
  LiveEventBus.get<Any>("action_note_list_changed").post("")
  // The review is mapped after the save, so the event carries the edited fields.
  val reviewVo = ReviewMapper.toReview(book)
  SharedInstanceHolder.cachedSource?.invoke()
  LiveEventBus.get<Any>("action_review_changed").post(reviewVo)
  SharedInstanceHolder.cachedSource?.invoke()
  LiveEventBus.get<Any>("action_book_info_changed").post("")
  return WebReviewRepository.loadBookReview(book)
}

/**
 * Not-found cases and validation failures both surface as IllegalArgumentException.
 */
private fun notFoundException(prefix: String, id: Long): Throwable {
  return IllegalArgumentException("$prefix$id")
}
