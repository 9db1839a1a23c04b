/*
 * Mutable record holding three long values and an int type, each reached either directly through
 * its public field or through a final getter and setter with no checks. The no-argument
 * constructor leaves every field at zero.
 */
package common.model.vo;

public final class BackupFailureConsumer extends app.core.io.buffer.chunk.BaseRecord {
    public long id;

    public long target;

    public long time;

    // 类型
    public int type;

    public BackupFailureConsumer() {}

    public final long getId() {
        return id;
    }

    public final long getTarget() {
        return target;
    }

    public final long getTime() {
        return time;
    }

    public final int getType() {
        return type;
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

}
