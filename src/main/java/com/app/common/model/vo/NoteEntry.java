/*
 * Represents one reading note as a list row: its content, an idea text, the owning book and
 * chapter, a position with its unit, tags, attached images and flags that mark the first and last
 * item of a group. It reports a fixed item type to a multi-item adapter. Its created time is
 * stored through the superclass. copy builds an independent instance by sending the object through
 * Java serialization. Two helpers turn stored values into display text: the position unit into a
 * label, and the created time into a string that drops a midnight time.
 */
package com.app.common.model.vo;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import com.app.common.entity.MultiSelectItem;
import app.model2.ChapterEntity;
import app.book.entity.AttachImage;
import com.lorrovik.common.model.vo.Book;
import common.model.vo.TagItem;
import app.clipboard.DateUtilsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public class NoteEntry extends MultiSelectItem
        implements MultiItemEntity {

    public long id;
    public long bookId;
    /**
     * Starts as an empty Book rather than null, but setBelongBook can still store null.
     */
    public Book belongBook = new Book();
    public String content = "";
    public String idea = "";
    public String position = "";

    /**
     * 位置单位
     * <p>
     * 0:进度
     * 1:位置
     * 2:页码
     */
    public int positionUnit = 2;
    public String wereadRange = "";
    public String bookTitle = "";
    public ChapterEntity chapter = new ChapterEntity();
    public boolean isChecked;
    public boolean isIncludeTime = true;
    /**
     * Both lists are created once; setTags and setAttachImages refill them in place instead of
     * replacing them.
     */
    public List<TagItem> tags = new ArrayList<>();
    public List<AttachImage> attachImages = new ArrayList<>();

    /**
     * 是否为分组的第一项
     */
    public boolean isSectionFirst;

    /**
     * 是否为分组的最后一项
     */
    public boolean isSectionEnd;

    /**
     * Only content, position and created time are set; id stays 0, which isEdit reads as a new
     * note.
     */
    public NoteEntry(String content, String position, long createdTime) {
        super();
        this.content = content;
        this.position = position;
        super.setCreatedDateTime(createdTime);
    }

    public NoteEntry() {
        super();
    }

    /**
     * 通过序列化与反序列化得到深拷贝
     */
    public final NoteEntry copy() {
        // Writes the whole object graph to memory and reads it back. This works only if every
        // object reached can be serialized; otherwise the serialization exception is rethrown
        // unchecked.
        try {
            ByteArrayOutputStream byteOutput = new ByteArrayOutputStream();
            ObjectOutputStream objectOutput = new ObjectOutputStream(byteOutput);
            objectOutput.writeObject(this);
            // Closing flushes the object stream so toByteArray holds the complete data.
            objectOutput.close();
            ByteArrayInputStream byteInput = new ByteArrayInputStream(byteOutput.toByteArray());
            Object copied = new ObjectInputStream(byteInput).readObject();
            return (NoteEntry) copied;
        } catch (Throwable e) {
            // Checked exceptions such as IOException are rethrown unwrapped; the throw keyword
            // tells the compiler this path ends.
            throw sneakyThrow(e);
        }
    }


    @Override
    public int getItemType() {
        // Constant type 3 that the multi-item adapter uses to choose this row's layout.
        return 3;
    }

    public final String getPositionUnitName() {
        // Any value other than 0, 1 or 2, such as 5, falls through to the page-number label,
        // matching the default unit 2.
        switch (positionUnit) {
            case 0:
                return "进度";
            case 1:
                return "位置";
            case 2:
                return "页码";
        }
        return "页码";
    }


    public final String formatCreatedDateTime() {
        // The pattern puts one space between date and time, so a normal result splits into two
        // parts; anything else returns an empty string.
        String result = DateUtilsKt.formatDate(new Date(this.getCreatedDateTime()), "yyyy-MM-dd HH:mm:ss");
        List<String> resultSplit = StringsKt.split(result, new String[]{" "}, false, 0);
        if (resultSplit.size() != 2) {
            return "";
        }
        // Only exactly 00:00:00 drops the time, so 00:00:01 still shows it; the else branch
        // rejoins the full string.
        if (Intrinsics.areEqual(resultSplit.get(1), "00:00:00")) {
            return resultSplit.get(0);
        } else {
            return resultSplit.get(0) + " " + resultSplit.get(1);
        }
    }

    @Override
    public String toString() {
        // Covers all sixteen fields declared here but no inherited state, so the created time is
        // absent.
        return "Note(id=" + id +
                ", bookId=" + bookId +
                ", belongBook=" + belongBook +
                ", content='" + content + '\'' +
                ", idea='" + idea + '\'' +
                ", position='" + position + '\'' +
                ", positionUnit=" + positionUnit +
                ", wereadRange=:" + wereadRange +
                ", bookTitle='" + bookTitle + '\'' +
                ", chapter=" + chapter +
                ", isChecked=" + isChecked +
                ", isIncludeTime=" + isIncludeTime +
                ", tags=" + tags +
                ", attachImages=" + attachImages +
                ", isSectionFirst=" + isSectionFirst +
                ", isSectionEnd=" + isSectionEnd +
                ')';
    }

    public final List<TagItem> getTags() {
        return this.tags;
    }

    public final void setTags( List<TagItem> value) {
        // Refills the list in place, so holders of getTags see the change. Passing that same list
        // clears it first and leaves it empty; null makes addAll throw.
        this.tags.clear();
        this.tags.addAll(value);
    }


    public final List<AttachImage> getAttachImages() {
        return this.attachImages;
    }

    public final void setAttachImages( List<AttachImage> value) {
        // Same in-place refill as setTags, with the same same-list and null behaviour.
        this.attachImages.clear();
        this.attachImages.addAll(value);
    }

    public final boolean isEdit() {
        // Any nonzero id counts as editing an existing note.
        return this.id != 0L;
    }

    public final Book getBelongBook() {
        return this.belongBook;
    }

    public final void setBelongBook(Book belongBook) {
        this.belongBook = belongBook;
    }

    public final long getBookId() {
        return this.bookId;
    }

    public final void setBookId(long bookId) {
        this.bookId = bookId;
    }

    public final String getBookTitle() {
        return this.bookTitle;
    }

    public final void setBookTitle(String bookTitle) {
        this.bookTitle = bookTitle;
    }

    public final ChapterEntity getChapter() {
        return this.chapter;
    }

    public final void setChapter(ChapterEntity chapter) {
        this.chapter = chapter;
    }

    public final String getContent() {
        return this.content;
    }

    public final void setContent(String content) {
        this.content = content;
    }

    public final long getId() {
        return this.id;
    }

    public final void setId(long id) {
        this.id = id;
    }

    public final String getIdea() {
        return this.idea;
    }

    public final void setIdea(String idea) {
        this.idea = idea;
    }

    public final String getPosition() {
        return this.position;
    }

    public final void setPosition(String position) {
        this.position = position;
    }

    public final int getPositionUnit() {
        return this.positionUnit;
    }

    public final void setPositionUnit(int positionUnit) {
        this.positionUnit = positionUnit;
    }

    public final String getWereadRange() {
        return this.wereadRange;
    }

    public final void setWereadRange(String wereadRange) {
        this.wereadRange = wereadRange;
    }

    public final boolean isChecked() {
        return this.isChecked;
    }

    public final void setChecked(boolean isChecked) {
        this.isChecked = isChecked;
    }

    public final boolean isIncludeTime() {
        return this.isIncludeTime;
    }

    public final void setIncludeTime(boolean isIncludeTime) {
        this.isIncludeTime = isIncludeTime;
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

    /**
     * 以非受检方式重新抛出任意异常
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast is erased, so the original throwable is thrown unchanged. T is
        // inferred as RuntimeException at the call site, so callers need no throws clause; the
        // method never returns.
        throw (T) thrown;
    }
}
