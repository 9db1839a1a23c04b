/*
 * Builds a ReviewVo from a review and its images. The review's book id, title and content go to
 * the constructor, and then its id, timestamps and deleted flag are copied. Images whose deleted
 * field is not 0 are dropped, and each remaining one becomes an Image with its own timestamps and
 * flag before the list is set on the vo.
 */
package com.example.app.data.mapper.review;

import app.book.entity.ReviewImage;
import app.book.entity.ReviewWithImages;
import com.lorrovik.common.widget.Image;
import com.example.common.model.vo.ReviewVo;
import com.example.common.util.StringUtil;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * <p>
 * 书评映射
 * </p>
 *
 */
public final class ReviewWithImagesMapper {
    public ReviewVo toVo(ReviewWithImages item) {
        ReviewVo vo = new ReviewVo(
                item.review.bookId,
                StringUtil.handleNullStr(item.review.title),
                StringUtil.handleNullStr(item.review.content)
        );
        vo.setId(item.review.id);
        vo.setCreatedDateTime(item.review.createdDateTime);
        vo.setUpdatedDateTime(item.review.updatedDateTime);
        vo.setDeleted(item.review.deleted);
        Iterable<ReviewImage> images = item.images;
        List<ReviewImage> imagesFilterList = new ArrayList<>();
        for (ReviewImage reviewImage : images) {
            // Only images with deleted equal to 0 are kept, so every Image built below carries
            // deleted 0.
            if (reviewImage.deleted == 0) {
                imagesFilterList.add(reviewImage);
            }
        }
        Collection<Image> imageList = new ArrayList<>(Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.Wwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.Kkkkkkkkkkkkkkkkkkkkkkkkk(imagesFilterList,
                10));
        for (ReviewImage reviewImage : imagesFilterList) {
            // Each Image takes the review image's id, reviewId, image path and index, in the
            // filtered order.
            Image image = new Image(reviewImage.id, reviewImage.reviewId, StringUtil.handleNullStr(reviewImage.image), reviewImage.index);
            image.setCreatedDateTime(reviewImage.createdDateTime);
            image.setUpdatedDateTime(reviewImage.updatedDateTime);
            image.setDeleted(reviewImage.deleted);
            imageList.add(image);
        }
        vo.setImages(Wwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwww(imageList));
        return vo;
    }
}
