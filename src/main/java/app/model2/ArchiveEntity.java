package app.model2;

import base.BaseModel2;

public final class ArchiveEntity extends BaseModel2 {

    public int type;

    public int size;

    public String name;

    /**
     * All fields start at zero or null until assigned.
     */
    public long id;
}
