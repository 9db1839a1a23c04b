package app.book.entity;

import app.book.base.BaseEntity;

public class NoteEntity extends BaseEntity {
    public long id;
    public long bookId;
    public long chapterId = 0;
    public String content = "";
    public String idea = "";
    public String position = "";
    public int positionUnit;
    public String wereadRange = "";
    public int includeTime = 1;

    /**
     * String fields print in single quotes, numbers bare. Unset strings print as '' because they
     * default to empty, but a null assigned later prints as null.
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
