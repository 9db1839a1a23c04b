/*
 * Holds one backup server's title, address, credentials and connection-check flags as public
 * fields with matching accessors. copy() makes an independent deep copy by writing the object to
 * an in-memory Java serialization stream and reading it back. Any failure during that round trip
 * is rethrown unchecked through sneakyThrow. formatServerAddress() returns the address with a
 * trailing slash guaranteed.
 */
package common.model.vo;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

import com.lorrovik.common.base.BaseModel;

/**
 * 备份服务器实体
 */
public final class BackupServer extends BaseModel {
    /**
     * 主键
     */
    public long id;
    /**
     * 标题
     */
    public String title = "";
    /**
     * 服务器地址
     */
    public String serverAddress = "";
    /**
     * 账号
     */
    public String account = "";
    /**
     * 密码
     */
    public String password = "";
    /**
     * 是否正在使用
     */
    public boolean isUsing;
    /**
     * 是否已经检测过连接
     */
    public boolean isCheckedConnection;
    /**
     * 连接是否成功
     */
    public boolean isConnectSucceed;

    /**
     * 通过序列化再反序列化得到一份深拷贝
     */
    public final BackupServer copy() {
        try {
            ByteArrayOutputStream byteOut = new ByteArrayOutputStream();
            ObjectOutputStream objectOut = new ObjectOutputStream(byteOut);
            // Serializes this object and everything it references; a non-serializable member makes
            // this throw NotSerializableException, which reaches the caller unchecked via
            // sneakyThrow.
            objectOut.writeObject(this);
            // Closing flushes the stream's buffered block data, so toByteArray below sees the
            // complete serialized form.
            objectOut.close();
            ByteArrayInputStream byteIn = new ByteArrayInputStream(byteOut.toByteArray());
            // Deserializing builds new instances of every referenced object, so the returned copy
            // shares no mutable state with this one.
            Object copied = new ObjectInputStream(byteIn).readObject();
            return (BackupServer) copied;
        } catch (Throwable thrown) {
            // The throw keyword here only satisfies the compiler; sneakyThrow throws itself and
            // never actually returns a value.
            throw sneakyThrow(thrown);
        }
    }

    public final String formatServerAddress() {
        String serverAddr = this.getServerAddress();
        // serverAddress must be non-null here. For example, "host/path" becomes "host/path/",
        // "host/path/" is returned unchanged, and an empty address becomes "/".
        if (!serverAddr.endsWith("/")) {
            return serverAddr + '/';
        }
        return serverAddr;
    }

    public final long getId() {
        return id;
    }

    public final void setId(long id) {
        this.id = id;
    }

    public final String getTitle() {
        return title;
    }

    public final void setTitle(String title) {
        this.title = title;
    }

    public final String getServerAddress() {
        return serverAddress;
    }

    public final void setServerAddress(String serverAddress) {
        this.serverAddress = serverAddress;
    }

    public final String getAccount() {
        return account;
    }

    public final void setAccount(String account) {
        this.account = account;
    }

    public final String getPassword() {
        return password;
    }

    public final void setPassword(String password) {
        this.password = password;
    }

    public final boolean isUsing() {
        return isUsing;
    }

    public final void setUsing(boolean using) {
        isUsing = using;
    }

    public final boolean isCheckedConnection() {
        return isCheckedConnection;
    }

    public final void setCheckedConnection(boolean checkedConnection) {
        isCheckedConnection = checkedConnection;
    }

    public final boolean isConnectSucceed() {
        return isConnectSucceed;
    }

    public final void setConnectSucceed(boolean connectSucceed) {
        isConnectSucceed = connectSucceed;
    }

    @Override
    public String toString() {
        return "BackupServer(id=" + this.id + ", title='" + this.title + "', " +
                "serverAddress='" + this.serverAddress + "', account='" + this.account
                + "', " +
                "password='" + this.password + "', isUsing='" + this.isUsing + "')";
    }

    /**
     * 不声明受检异常，将异常原样抛出
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site, so callers need not declare a
        // checked exception; the cast is erased at runtime, so the original throwable, checked or
        // not, propagates unchanged.
        throw (T) thrown;
    }
}
