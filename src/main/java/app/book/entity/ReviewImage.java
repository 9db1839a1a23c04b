/*
 * Image linked to a review through reviewId, with a path and a position.
 */
package app.book.entity;

import base.BaseModel2;
import kotlin.jvm.internal.Intrinsics;

public final class ReviewImage extends BaseModel2 {

    public long id;

    public long reviewId;

    public String path = "";

    public int position;

    public ReviewImage() {
    }

    /**
     * Throws on a null image; position stays 0.
     */
    public ReviewImage(long id, long reviewId, String image) {
        Intrinsics.checkNotNullParameter(image, "image");
        this.id = id;
        this.reviewId = reviewId;
        this.path = image;
    }
}
