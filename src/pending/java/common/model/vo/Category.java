/*
 * Entity for a category tied to a book through bookId, with a title, a display order and an
 * integer hide flag set by hide and show. A bookId of 0 marks a category offered to every book,
 * and such a category whose creation time is also 0 counts as default-provided. isEdit and
 * isEditCategory both treat a nonzero id as an existing category being edited. clone copies
 * through super.clone and rethrows any failure unchecked.
 */
package common.model.vo;

import com.app.common.entity.BaseEntity;

/**
 * (Category)实体类
 *
 */
public final class Category extends BaseEntity implements Cloneable {
    public Category() {
    }

    public Category(long id, long bookId, String title, int order) {
        this();
        this.id = id;
        this.bookId = bookId;
        this.title = title;
        this.order = order;
    }
    /**
     * ID
     */
    public long id;
    /**
     * 关联书籍ID
     */
    public long bookId;
    /**
     * 标题
     */
    public String title = "";
    /**
     * 顺序
     */
    public int order;
    /**
     * 是否隐藏
     */
    public int isHide;

    public final long getId() {
        return id;
    }

    public final void setId(long id) {
        this.id = id;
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

    public final int getOrder() {
        return order;
    }

    public final void setOrder(int order) {
        this.order = order;
    }

    public final int isHide() {
        return isHide;
    }

    public final void hide() {
        this.isHide = 1;
    }

    public final void show() {
        this.isHide = 0;
    }

    /**
     * Only 0 counts as visible; setHide can store any other value, and every such value reads as
     * hidden here.
     */
    public final boolean unHide() {
        return this.isHide == 0;
    }

    public final void delete() {
        // Sets the inherited deleted flag to 1 and leaves the other fields as they are.
        setDeleted(1);
    }
    /**
     * 类别是否是默认提供的
     */
    public final boolean isDefaultProvide() {
        // bookId 0 with creation time 0 gives true; bookId 0 with a nonzero creation time is still
        // shared by all books but is not default-provided.
        return this.bookId == 0 && getCreatedDateTime() == 0L;
    }
    /**
     * 提供给所有的书籍使用。
     */
    public final boolean isProvideForAll(){
        return this.bookId == 0;
    }

    @Override
    public String toString() {
        return "Category(id=" + id + ", bookId=" + bookId + ", title='" + title + "', order=" + order + ", isHide=" + isHide + ')';
    }

    public final boolean isEdit(){
        return this.id != 0L;
    }

    public final boolean isEditCategory(){
        return this.id != 0;
    }

    public final void setHide(int hide) {
        isHide = hide;
    }

    @Override
    public Category clone() {
        try {
            // Category implements Cloneable, so Object.clone accepts the call; any throwable still
            // raised is passed to sneakyThrow.
            return (Category)super.clone();
        }catch (Throwable throwable){
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so a checked throwable leaves without a throws
        // clause; the RuntimeException return type only lets callers write "throw
        // sneakyThrow(...)".
        throw (T) thrown;
    }
}
