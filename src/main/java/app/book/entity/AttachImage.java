/*
 * Holds an image attachment's id, creation time and URL; the two-argument constructor sets id and
 * URL and throws on a null URL.
 */
package app.book.entity;

import com.lorrovik.common.base.BaseModel;

import kotlin.jvm.internal.Intrinsics;

public final class AttachImage extends BaseModel {
    public long id;
    public long createTime;

    public AttachImage() {
    }

    public AttachImage(long id, String imageUrl) {
        Intrinsics.checkNotNullParameter(imageUrl, "imageUrl");
        this.id = id;
        this.imageUrl = imageUrl;
    }

    /**
     * Starts empty, so an object made with the no-argument constructor has a non-null URL.
     */
    public String imageUrl = "";
}
