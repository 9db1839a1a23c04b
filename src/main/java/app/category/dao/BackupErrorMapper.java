/*
 * Declares inserting a ReviewImage and marking its rows deleted by review id or book id.
 */
package app.category.dao;

import app.book.entity.ReviewImage;

public interface BackupErrorMapper {

    void insert(ReviewImage reviewImage);

    void markDeletedByReviewId(long reviewId, long updatedDate);

    void markDeletedByBookId(long bookId, long updatedDate);

}
