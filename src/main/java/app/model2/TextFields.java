/*
 * Holds a book's progress numbers, sync state and text metadata in public mutable fields. The
 * eight getters normalize on read: a null field becomes the empty string, and any surrounding
 * whitespace is trimmed, so callers always get a non-null value.
 */
package app.model2;

public final class TextFields extends base.BaseModel2 {
    /**
     * syncId is a boxed Long, so unlike the other numeric fields it starts as null rather than
     * zero.
     */
    public Long syncId;
    public int syncState;
    public long totalCount;
    public int flags;
    public int chapterCount;
    public float ratio;
    public long wordCount;
    public int currentChapter;
    public int currentPage;
    public double progress;
    public int status;
    public long startedAt;
    public long endedAt;

    public String title = "";

    public String author = "";

    public String publisher = "";

    public String isbn = "";

    public String language = "";

    public String series = "";

    public String cover = "";

    public String summary = "";

    public String tags = "";

    public String path = "";

    public String extra = "";

    public int sortOrder = 0;
    public int displayMode = 2;
    public int layoutMode = 2;
    public long version = 1L;
    public int deleted = 0;
    public int pinned = 0;
    public String remark = "";
    public long groupId = 0L;

    public String getTitle() {
       // Trimming happens on each call and the field is left untouched: for a title of "  Dune "
       // this returns "Dune" while title keeps its spaces.
       return (title == null ? "" : title).trim();
    }

    public String getTags() {
        return (tags == null ? "" : tags).trim();
    }

    public String getPath() {
        return (path == null ? "" : path).trim();
    }

    public String getAuthor() {
        return (author == null ? "" : author).trim();
    }

    public String getSummary() {
        return (summary == null ? "" : summary).trim();
    }

    public String getIsbn() {
        return (isbn == null ? "" : isbn).trim();
    }

    public String getSeries() {
       return (series == null ? "" : series).trim();
    }

    public String getLanguage() {
       return (language == null ? "" : language).trim();
    }
}
