/*
 * Pairs one review with its list of images, and does not extend BaseModel2.
 */
package app.book.entity;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class ReviewWithImages {

    public ReviewEntity review;

    public List<ReviewImage> images;

    /**
     * Both arguments are checked for null and stored as given.
     */
    public ReviewWithImages(ReviewEntity review, List<ReviewImage> images) {
        Intrinsics.checkNotNullParameter(review, "review");
        Intrinsics.checkNotNullParameter(images, "images");
        this.review = review;
        this.images = images;
    }
}
