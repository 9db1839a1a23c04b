/*
 * Holds one storage configuration (bucket, key pair, region) with an id and an in-use flag,
 * exposed through getters and setters. toString prints it with the secret key masked. copy() gives
 * an independent duplicate by writing the object to a byte buffer with Java serialization and
 * reading it back.
 */
package common.model.vo;

import common.model.data.base.BaseEntity;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import kotlin.jvm.internal.Intrinsics;

public final class ApiImportClickListener extends BaseEntity {
    public String bucket;           // 必填
    public String secretId;         // 必填
    public String secretKey;        // 必填
    public String region;           // 必填

    /**
     * Neither id nor isUsing is set by the constructor, so they start at 0 and false until setId
     * or setUsing is called.
     */
    public long id;
    public boolean isUsing;

    public ApiImportClickListener(String bucket, String secretId, String secretKey, String region) {
        this.bucket = bucket;
        this.secretId = secretId;
        this.secretKey = secretKey;
        this.region = region;
    }

    public final String getBucket() {
        return this.bucket;
    }

    public final long getId() {
        return this.id;
    }

    public final String getRegion() {
        return this.region;
    }

    public final String getSecretId() {
        return this.secretId;
    }

    public final String getSecretKey() {
        return this.secretKey;
    }

    public final boolean isUsing() {
        return this.isUsing;
    }

    public final void setBucket(String bucket) {
        // The setters reject null with an exception, but the constructor and the public fields do
        // not, so a field can still be null.
        Intrinsics.checkNotNullParameter(bucket, "<set-?>");
        this.bucket = bucket;
    }

    public final void setId(long id) {
        this.id = id;
    }

    public final void setRegion(String region) {
        Intrinsics.checkNotNullParameter(region, "<set-?>");
        this.region = region;
    }

    public final void setSecretId(String secretId) {
        Intrinsics.checkNotNullParameter(secretId, "<set-?>");
        this.secretId = secretId;
    }

    public final void setSecretKey(String secretKey) {
        Intrinsics.checkNotNullParameter(secretKey, "<set-?>");
        this.secretKey = secretKey;
    }

    public final void setUsing(boolean isUsing) {
        this.isUsing = isUsing;
    }

    @Override
    public String toString() {
        // The secret key is never printed; it shows as '***', and the BaseEntity text is appended
        // after the closing parenthesis.
        return "CosConfig(bucket='" + this.bucket + "', secretId='" + this.secretId + "', secretKey='***', region='" + this.region + "', id=" + this.id + ", isUsing=" + this.isUsing + ")" + super.toString();
    }


    // 深拷贝实现
    public final ApiImportClickListener copy() {
        try {
            // 使用 Java 序列化实现深拷贝
            Intrinsics.checkNotNullParameter(this, "<this>");
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            ObjectOutputStream oos = new ObjectOutputStream(baos);
            oos.writeObject(this);
            // The stream is closed before toByteArray so buffered bytes are flushed; otherwise the
            // read could fail on a truncated stream.
            oos.close();

            ByteArrayInputStream bais = new ByteArrayInputStream(baos.toByteArray());
            ObjectInputStream ois = new ObjectInputStream(bais);
            Object copied = ois.readObject();
            Intrinsics.checkNotNullExpressionValue(copied, "ois.readObject()");
            return (ApiImportClickListener) copied;
        } catch (Throwable e) {
            // A failure such as NotSerializableException from any reachable field is rethrown
            // unchanged, without a throws clause on copy().
            throw sneakyThrow(e);
        }
    }

    // 重新抛出异常而无需声明受检异常
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as an unchecked type at the call, so the compiler allows a checked
        // exception through; the return type only lets callers write throw.
        throw (T) thrown;
    }
}
