package app.model2;

import base.BaseModel2;

public final class GroupBookEntity extends BaseModel2 {

    public String name = "";

    public String tag = "";

    public String extra = "";

    /**
     * id is int here, unlike the long ids elsewhere.
     */
    public int id;

    public String note = "";

    public long groupId;
}
