/*
 * Reading target model with an id, type, target count and time, convertible to a database entity
 * whose created and updated stamps depend on whether the id is set.
 */
package com.lorrovik.common.model.vo;

import com.lorrovik.common.base.BaseModel;

/**
 * 读书目标
 */
public final class ReadTarget extends BaseModel {
    public static final int $stable = 8;

    public final long getId() {
        return this.id;
    }

    /**
     * Zero means the target has not been saved yet; convert2DBObject relies on this to choose
     * which timestamps to set.
     */
    private long id;

    private int type;

    /**
     * 目标已读数量
     */
    private long target;

    private long time;

    public final long getTarget() {
        return this.target;
    }

    public final long getTime() {
        return this.time;
    }

    public final int getType() {
        return this.type;
    }

    public final void setId(long id) {
        this.id = id;
    }

    public final void setTarget(long target) {
        this.target = target;
    }

    public final void setTime(long time) {
        this.time = time;
    }

    public final void setType(int type) {
        this.type = type;
    }

    /** The read_target row of this target, stamped as the target loaders stamp the rows they save. */
    public final app.model2.ReadTargetEntity convert2DBObject() {
        app.model2.ReadTargetEntity entity = new app.model2.ReadTargetEntity();
        entity.id = id;
        entity.time = time;
        entity.target = target;
        entity.type = type;
        // A nonzero id keeps the existing created time and stamps the update time as now; a zero
        // id is treated as new and gets only a created time of now, leaving the update time unset.
        if (id != 0L) {
            entity.setCreatedDateTime(getCreatedDateTime());
            entity.setUpdatedDateTime(System.currentTimeMillis());
        } else {
            entity.setCreatedDateTime(System.currentTimeMillis());
        }
        // The deleted flag is copied as is, so a soft-deleted target stays marked deleted in its
        // row.
        entity.setDeleted(isDeleted());
        return entity;
    }
}
