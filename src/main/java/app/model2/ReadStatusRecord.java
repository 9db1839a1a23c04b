package app.model2;

public final class ReadStatusRecord extends base.BaseModel2 {
    /**
     * Unique identifier for the read status record.
     */
    public long id;

    /**
     * Identifier of the book this read status belongs to.
     */
    public long bookId;

    /**
     * Reading status value.
     */
    public int readStatusId = 2;

    /**
     * Timestamp indicating when the read status last changed.
     */
    public long changedDate;

    @Override
    public final String toString() {
        // Prints every field in declaration order, e.g. BookReadStatusRecordEntity(id=1, bookId=5,
        // readStatusId=2, changedDate=0) for a record with only id and bookId set.
        return "BookReadStatusRecordEntity(id=" + id + ", bookId=" + bookId
                + ", readStatusId=" + readStatusId + ", changedDate=" + changedDate + ")";
    }
}
