/*
 * Entity for one item of content filed under a category of a book: title, text, url, an image list
 * and an optional referenced book given by contentBookId and contentBook. It also carries display
 * data for a multi-item list adapter: section-boundary flags, the category title and a settable
 * view type that getItemType returns. clone makes a deep copy by writing the object through Java
 * serialization and reading it back. Any failure there is rethrown unchecked by sneakyThrow.
 * setImages refills the existing list instead of replacing it.
 */
package common.model.vo;

import com.app.common.entity.BaseEntity;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * 类别内容的MultiItemEntity
 */
public final class CategoryContent extends BaseEntity implements MultiItemEntity {
    public long id;
    public long categoryId;
    public long bookId;

    public String title = "";

    public String content = "";

    public long contentBookId;
    public Book contentBook;

    public String url = "";

    /**
     * The list starts non-null, and setImages keeps this same instance, so a list obtained from
     * getImages reflects later calls to setImages.
     */
    public List<Image> images = new ArrayList<>();
    public Book book;
    // 是否是分区头部
    public boolean isSectionFirst;
    // 是否是分区尾部
    public boolean isSectionEnd;
    public String categoryTitle = "";
    /**
     * Default view type 8, which getItemType returns until setRvItemType changes it.
     */
    public int rvItemType = 8;

    public final long getId() {
        return id;
    }

    // Deep copy through Java serialization.
    public final CategoryContent clone() {
        try {
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            ObjectOutputStream outputStream = new ObjectOutputStream(baos);
            outputStream.writeObject(this);
            // Closing flushes the object stream's buffered bytes into baos; without it,
            // toByteArray could return an incomplete stream and readObject would fail.
            outputStream.close();
            ByteArrayInputStream bais = new ByteArrayInputStream(baos.toByteArray());
            ObjectInputStream ois = new ObjectInputStream(bais);
            // The copy read back shares no references with the original, including images, book
            // and contentBook.
            return (CategoryContent) ois.readObject();
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    public final void setId(long id) {
        this.id = id;
    }

    public final long getCategoryId() {
        return categoryId;
    }

    public final void setCategoryId(long categoryId) {
        this.categoryId = categoryId;
    }

    public final long getBookId() {
        return bookId;
    }

    public final void setBookId(long bookId) {
        this.bookId = bookId;
    }

    public final String getTitle() {
        return title;
    }

    public final void setTitle(String title) {
        this.title = title;
    }

    public final String getContent() {
        return content;
    }

    public final void setContent(String content) {
        this.content = content;
    }

    public final long getContentBookId() {
        return contentBookId;
    }

    public final void setContentBookId(long contentBookId) {
        this.contentBookId = contentBookId;
    }

    public final String getUrl() {
        return url;
    }

    public final void setUrl(String url) {
        this.url = url;
    }

    public final List<Image> getImages() {
        return images;
    }

    public final void setImages(List<Image> images) {
        // The list is cleared before copying, so passing the list returned by getImages leaves it
        // empty, and a null argument throws NullPointerException after the old images are already
        // gone.
        this.images.clear();
        this.images.addAll(images);
    }

    public final Book getBook() {
        return book;
    }

    public final void setBook(Book book) {
        this.book = book;
    }

    public final String getCategoryTitle() {
        return categoryTitle;
    }

    public final void setCategoryTitle(String categoryTitle) {
        this.categoryTitle = categoryTitle;
    }

    public final Book getContentBook() {
        return contentBook;
    }

    public final void setContentBook(Book contentBook) {
        this.contentBook = contentBook;
    }

    public final int getRvItemType() {
        return rvItemType;
    }

    public final void setRvItemType(int rvItemType) {
        this.rvItemType = rvItemType;
    }

    public final boolean isSectionFirst() {
        return isSectionFirst;
    }

    public final void setSectionFirst(boolean sectionFirst) {
        isSectionFirst = sectionFirst;
    }

    public final boolean isSectionEnd() {
        return isSectionEnd;
    }

    public final void setSectionEnd(boolean sectionEnd) {
        isSectionEnd = sectionEnd;
    }

    public final boolean isEdit(){
        // A nonzero id is taken as editing an existing item; 0 means a new one.
        return id != 0L;
    }

    @Override
    public int getItemType() {
        // Returns the settable rvItemType, so one class can appear as different row kinds in the
        // adapter.
        return rvItemType;
    }

    @Override
    public String toString() {
        // The section flags and rvItemType are left out of this text.
        return "CategoryContent(id=" + id + ", categoryId=" + categoryId + ", bookId=" + bookId + ", title='" + title + "', content='" + content + "', contentBookId=" + contentBookId + ", contentBook=" + contentBook + ", url='" + url + "', images=" + images + ", book=" + book + ", categoryTitle=" + categoryTitle + ')';
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Generic erasure lets a checked throwable escape undeclared; the RuntimeException return
        // type exists only so callers can write "throw".
        throw (T) thrown;
    }
}
