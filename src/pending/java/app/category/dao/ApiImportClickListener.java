/*
 * Write contract for category_image rows: one insert and two soft deletes, by content id or by
 * book.
 */
package app.category.dao;

import app.book.entity.CategoryImage;

public interface ApiImportClickListener {
  void insert(CategoryImage categoryImage);

  void softDeleteByCategoryContentId(long categoryContentId, long timeMs);

  void softDeleteByBookId(long bookId, long updatedDate);
}
