/*
 * Note record tied to a book and chapter, with start and end offsets. Its string fields start
 * empty rather than null. The four-argument constructor sets only id, chapter and offsets, so
 * every other field keeps its default.
 */
package app.book.entity;

import base.BaseModel2;

public final class NoteEntity extends BaseModel2 {

    public long id;

    public long chapterId;

    public int startOffset;

    public int endOffset;
    public long bookId;
    public String content = "";
    public String idea = "";
    public String position = "";
    public int positionUnit;
    public String wereadRange = "";
    /**
     * Starts at 1 for every new instance, whichever constructor is used.
     */
    public int includeTime = 1;


    public NoteEntity() {
    }

    public NoteEntity(long id, long chapterId, int startOffset, int endOffset) {
        this.id = id;
        this.chapterId = chapterId;
        this.startOffset = startOffset;
        this.endOffset = endOffset;
    }

    /**
     * Prints the book, chapter and note fields but leaves out startOffset and endOffset.
     */
    @Override
    public String toString() {
        return "NoteEntity{" +
                "id=" + id +
                ", bookId=" + bookId +
                ", chapterId=" + chapterId +
                ", content='" + content + '\'' +
                ", idea='" + idea + '\'' +
                ", position='" + position + '\'' +
                ", positionUnit=" + positionUnit +
                ", wereadRange='" + wereadRange + '\'' +
                ", includeTime=" + includeTime +
                '}';
    }
}
