/*
 * Holds a book entry with a title, content and a list of NoteDao images, and is shown as a row in
 * a multi-type list. Its row type is stored in rvItemType, which is 16 by default, and getItemType
 * returns it. A zero id marks an entry that isEdit treats as new. deepCopy makes an independent
 * copy by writing the object out with Java serialization and reading it back.
 */
package common.model.vo;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import common.model.entity.BaseEntity;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.List;

public final class ChapterKeywordHandler extends BaseEntity implements MultiItemEntity {

    /**
     * Starts with id 0, so isEdit is false, an empty image list and row type 16.
     */
    public ChapterKeywordHandler(long bookId, String title, String content) {
        super();
        this.bookId = bookId;
        this.title = title;
        this.content = content;
        this.images = new ArrayList<>();
        this.rvItemType = 16;
    }

    public String title;
    public String content;
    public List<NoteDao> images;
    public long id;
    public long bookId;
    public int rvItemType;
    /**
     * Flags set by callers to mark the first and last row of a section.
     */
    public boolean isSectionFirst;
    public boolean isSectionEnd;
    public Book book;

    /**
     * deep copy
     */
    public final ChapterKeywordHandler deepCopy() {
        // The serialization round trip copies every object reachable from this one, including the
        // images and book. Any object in that graph that can't be serialized makes the call fail.
        try {
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            ObjectOutputStream oos = new ObjectOutputStream(bos);
            oos.writeObject(this);
            oos.close();
            ObjectInputStream ois = new ObjectInputStream(new ByteArrayInputStream(bos.toByteArray()));
            Object obj = ois.readObject();
            return (ChapterKeywordHandler) obj;
        } catch (Throwable e) {
            // sneakyThrow never returns, and the throw keyword only tells the compiler that this
            // branch ends here.
            throw sneakyThrow(e);
        }
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getContent() {
        return this.content;
    }

    public final long getId() {
        return this.id;
    }

    public final void setId(long id) {
        this.id = id;
    }

    public final long getBookId() {
        return this.bookId;
    }

    public final void setBookId(long bookId) {
        this.bookId = bookId;
    }

    /**
     * A nonzero id means the entry already has an identity, so it is being edited rather than
     * created.
     */
    public final boolean isEdit() {
        return this.id != 0;
    }

    public final int getRvItemType() {
        return this.rvItemType;
    }

    public final void setRvItemType(int rvItemType) {
        this.rvItemType = rvItemType;
    }

    public final boolean isSectionFirst() {
        return this.isSectionFirst;
    }

    public final void setSectionFirst(boolean isSectionFirst) {
        this.isSectionFirst = isSectionFirst;
    }

    public final boolean isSectionEnd() {
        return this.isSectionEnd;
    }

    public final void setSectionEnd(boolean isSectionEnd) {
        this.isSectionEnd = isSectionEnd;
    }

    public final Book getBook() {
        return this.book;
    }

    public final void setBook(Book book) {
        this.book = book;
    }

    public final List<NoteDao> getImages() {
        return this.images;
    }

    /**
     * Keeps the same list object and replaces its contents. Passing the list returned by getImages
     * clears it before the copy, which leaves it empty.
     */
    public final void setImages(List<NoteDao> value) {
        this.images.clear();
        this.images.addAll(value);
    }


    public final void setContent(String content) {
        this.content = content;
    }

    public final void setTitle(String title) {
        this.title = title;
    }

    @Override
    public int getItemType() {
        return this.rvItemType;
    }

    @Override
    public String toString() {
        return "Review(bookId=" + this.bookId + ", title='" + this.title + "', content='" + this.content + "', id=" + this.id + ", images=" + this.images + ", book=" + this.book + ')';
    }

    /**
     * Delegates with bookId 0 and empty title and content.
     */
    public ChapterKeywordHandler() {
        this(0L, "", "");
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so any Throwable, even a checked one, leaves this
        // method without a throws clause at the caller.
        throw (T) thrown;
    }
}
