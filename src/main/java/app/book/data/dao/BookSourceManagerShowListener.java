/*
 * Declares the data-access contract for reviews, their attached images and category contents,
 * keyed by review, category, user and book ids or by a search keyword. Most methods return results
 * directly as lists, counts or ids. Three methods use the Kotlin coroutine convention, taking a
 * Continuation and returning Object, and one exposes its result as observable LiveData.
 */
package app.book.data.dao;

import androidx.lifecycle.LiveData;
import com.lorrovik.common.model.vo.CategoryContent;
import app.book.entity.ReviewEntity;
import app.book.entity.ReviewWithImages;
import java.util.List;
import kotlin.coroutines.Continuation;

public interface BookSourceManagerShowListener {
    void updateReview(long reviewId, long categoryId);

    List<ReviewWithImages> getReviewsWithImages(long categoryId);

    List<ReviewWithImages> searchReviewsWithImages(String keyword);

    List<ReviewWithImages> getReviewsWithImagesByBook(long reviewId, long booKCategoryId);

    int countReviews(ReviewEntity res);

    List<ReviewWithImages> getReviewsWithImagesPage(long page);

    /**
     * The Integer result is delivered under the coroutine convention, either returned as the
     * Object or resumed later through the callback.
     */
    Object getAttachImages(long reviewId, long userId, long bookId, Continuation<? super Integer> callback);

    long getLatestReviewId(ReviewEntity res);

    Object getCategoryReviews(long booKCategoryId, long categoryId, Continuation<? super List<? extends ReviewEntity>> callback);

    /**
     * Callers observe the returned LiveData rather than reading a single snapshot, so it can
     * deliver new values while it is observed.
     */
    LiveData<ReviewWithImages> getCategoryContent(long categoryId);

    List<CategoryContent> getCategoryContents(long reviewId, long categoryId);

    List<ReviewEntity> getReviewEntities(long reviewId, long categoryId);

    List<ReviewWithImages> getReviewsWithImagesByName(String keyword, long userId);

    void deleteReview(long reviewId, long categoryId);

    List<ReviewEntity> getAllReviewEntities();

    Object getReviewCount(Continuation<? super Long> callback);

    List<ReviewEntity> getReviewEntitiesByCategory(long categoryId);
}
