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

    // The cos_config row's columns, under the names its DAO (BookDaoImpl) and CameraHelpers.toCosConfigBean use.
    public String secretId;

    public String secretKey;

    public String region;

    public String bucket;

    public int isUsing;
}
