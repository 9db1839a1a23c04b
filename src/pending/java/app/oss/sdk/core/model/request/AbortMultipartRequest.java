/*
 * Builds a DELETE request that aborts the multipart upload named by bucket, key and upload id.
 * Reading the parameters adds the id to the parent's map, validation runs the parent's checks
 * before rejecting a null id, and no body is sent.
 */
package app.oss.sdk.core.model.request;

import app.oss.sdk.core.error.ClientErrorCode;
import app.oss.sdk.core.exception.ClientException;
import app.stream.source.StreamSource;

import java.util.Map;

import lombok.SneakyThrows;

/**
 * 中止一个分片上传任务
 */
public final class AbortMultipartRequest extends NoteManagerView {
    public String uploadId;

    public AbortMultipartRequest(String bucketName, String key, String uploadId) {
        super(bucketName, key);
        this.uploadId = uploadId;
    }

    @Override
    public Map<String, String> getParameters() {
        // Writes into the inherited map and returns it directly, so repeated calls overwrite one
        // uploadId entry.
        this.parameters.put("uploadId", this.uploadId);
        return this.parameters;
    }

    @Override
    @SneakyThrows
    public void validate() {
        super.validate();
        if (this.uploadId == null) {
            throw new ClientException(ClientErrorCode.INVALID_ARGUMENT.getCode(), "uploadID must not be null");
        }
    }

    @Override
    public StreamSource getBody() {
        return null;
    }

    @Override
    public String getMethod() {
        return "DELETE";
    }
}
