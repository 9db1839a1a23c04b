/*
 * Describes an upload sent with HTTP PUT whose data comes from a file path, a byte array or an
 * input stream. Callers set at least one source, call validate to check it, then call build to
 * turn the chosen source into the request body.
 */
package app.oss.sdk.core.model.append;

import app.oss.net.http.body.UploadBody;
import app.oss.sdk.core.StoragePaths;
import app.oss.sdk.core.error.BackupErrorConsumer2ErrorCode;
import app.oss.sdk.core.exception.BackupErrorConsumer2Exception;
import app.oss.sdk.core.media.UploadMediaType;

import java.io.File;
import java.io.InputStream;

public class ChapterDao extends BackupErrorConsumer2 {
    public String filePath;

    public UploadMediaType mediaType;

    public InputStream inputStream;

    public byte[] bytes;


    public ChapterDao(String bucket, String chapterKey, String filePath){
        super(bucket, chapterKey);
        // Sets the inherited fileUpload flag so every instance built here counts as a file upload.
        fileUpload = true;
        this.filePath = filePath;

    }



    /**
     * 检查请求参数是否合法
     *
     */
    @Override
    public void validate() throws BackupErrorConsumer2Exception {
        super.validate();
        // Any single source is enough; the request is rejected only when all three are null.
        if (filePath == null && inputStream == null && bytes == null) {
            throw new BackupErrorConsumer2Exception(
                    BackupErrorConsumer2ErrorCode.INVALID_ARGUMENT.getCode(), "Data Source must not be null");
        }

        // Only the path is checked on disk; bytes and streams are taken as given.
        if (filePath != null && !new File(filePath).exists()) {
            throw new BackupErrorConsumer2Exception(
                    BackupErrorConsumer2ErrorCode.INVALID_ARGUMENT.getCode(), "upload file does not exist");
        }
    }

    /**
     * 获取请求体
     *
     * @return 请求体，没有数据源时为 null
     */
    @Override
    public UploadBody build() {
        // When several sources are set, the path wins, then bytes, then the stream.
        if (filePath != null) {
            return UploadBody.fromFile(null, new File(filePath));
        }

        if (bytes != null) {
            return UploadBody.fromBytes(null, bytes);
        }

        if (inputStream != null) {
            // 流数据配合临时目录下以当前时间命名的文件
            return UploadBody.fromStream(null, new File(StoragePaths.tempDir, String.valueOf(System.currentTimeMillis())),
                    inputStream
            );
        }

        // Reached only when no source is set, which validate would have rejected.
        return null;

    }

    public ChapterDao() {
        // Bucket and key start as null, so they must be set before use.
        super(null, null);
    }

    /**
     * 获取HTTP的请求方法
     *
     * @return HTTP的请求方法
     */
    @Override
    public String getMethod() {
        return "PUT";
    }

}
