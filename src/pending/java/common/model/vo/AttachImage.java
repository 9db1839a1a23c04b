/*
 * Links an image to a note by note id and stores its URL and display order, exposing those values
 * through the overridden AttachImagesView.Image methods. Equality and hashing use id, noteId and
 * imageUrl only, so instances that differ only in order count as duplicates.
 */
package common.model.vo;

import com.lorrovik.common.widget.AttachImagesView;

import kotlin.jvm.internal.Intrinsics;

/**
 * 记录笔记和图片的关联关系
 */
public final class AttachImage extends AttachImagesView.Image {

    public long id;

    public long noteId;

    public String imageUrl = "";

    public int order;

    public AttachImage() {
    }

    public final long getId() {
        return this.id;
    }

    public final void setId(long id) {
        this.id = id;
    }

    public final long getNoteId() {
        return this.noteId;
    }

    public final void setNoteId(long noteId) {
        this.noteId = noteId;
    }

    public final String getImageUrl() {
        return this.imageUrl;
    }

    public final void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    /**
     * Writes the same field as setOrder, so a value set through either setter is what getOrder
     * returns.
     */
    @Override
    public void setImageOrder(int order) {
        this.order = order;
    }


    /**
     * Writes the same field as setImageUrl, so a path set here is the one equals and hashCode
     * compare.
     */
    @Override
    public void setRemoteImagePath(String remoteImagePath) {
        this.imageUrl = remoteImagePath;
    }

    @Override
    public long imageId() {
        return this.id;
    }

    @Override
    public String getRemoteImagePath() {
        return this.imageUrl;
    }

    /**
     * id、笔记id、imageUrl都相同时视为重复的对象
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        AttachImage that = null;
        // Any argument that is not an AttachImage, including null, leaves that as null and makes
        // the method return false.
        if (other instanceof AttachImage) {
            that = (AttachImage) other;
        }
        if (that == null) return false;

        if (id != that.id) return false;
        if (noteId != that.noteId) return false;
        // Null-tolerant comparison: two null imageUrl values count as equal.
        return Intrinsics.areEqual(imageUrl, that.imageUrl);
    }

    @Override
    public int hashCode() {
        int result = Long.hashCode(id);
        result = 31 * result + Long.hashCode(noteId);
        // Unlike equals, this step requires imageUrl to be non-null. order is left out here as
        // well, so the hash stays consistent with equals.
        result = 31 * result + imageUrl.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "AttachImage(id=" + this.id + ", noteId=" + this.noteId + ", imageUrl=" + this.imageUrl + ')';
    }

    public final int getOrder() {
        return this.order;
    }

    public final void setOrder(int order) {
        this.order = order;
    }

    public AttachImage(long id, long noteId, String noteUrl) {
        super();
        this.id = id;
        this.noteId = noteId;
        this.imageUrl = noteUrl;
    }

    /**
     * id stays 0 here, so two objects built this way for the same note and URL are equal.
     */
    public AttachImage(long noteId, String imageUrl) {
        super();
        this.noteId = noteId;
        this.imageUrl = imageUrl;
    }
}
