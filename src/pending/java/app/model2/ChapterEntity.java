package app.model2;

import base.BaseModel2;

public final class ChapterEntity extends BaseModel2 {

    public long updateTime;

    public int order;

    public long id;
    /**
     * bookId is stored as given; nothing here checks it.
     */
    public long bookId;
}
