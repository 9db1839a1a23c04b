/*
 * Builds a POST request that completes a multipart upload, carrying the upload id as a query
 * parameter and an XML model as the body. The constructor starts the model with an empty entry
 * list. Each getBody call serializes the model again. Serialization errors are rethrown as
 * ClientException, I/O errors with IO_ERROR and parser errors with INVALID_ARGUMENT.
 */
package app.oss.sdk.core.model.request;

import app.oss.sdk.core.error.ClientErrorCode;
import app.oss.sdk.core.exception.ClientException;
import app.oss.sdk.core.model.xml.CompleteMultipartUploadXml;
import app.stream.source.StreamSource;
import common.xml.GroupBookDao;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Map;

import lombok.SneakyThrows;

import org.xmlpull.v1.XmlPullParserException;

public final class CompleteMultipartRequest extends NoteManagerView {
    public String uploadId;

    /**
     * Set in the constructor with a non-null, empty entries list that callers can fill before the
     * body is read.
     */
    public CompleteMultipartUploadXml xmlBody;

    public CompleteMultipartRequest(String bucketName, String key,
                                    String uploadId, Map<Integer, String> partsInfo) {
        super(bucketName, key);
        this.uploadId = uploadId;

        // 只创建空的分片列表，partsInfo 未被使用
        this.xmlBody = new CompleteMultipartUploadXml();
        this.xmlBody.entries = new ArrayList<>();
    }

    @Override
    @SneakyThrows
    public StreamSource getBody() {
        try {
            // The model is converted by GroupBookDao.toXml and encoded as UTF-8 with content type
            // application/xml, so entries added after construction appear in the body.
            return StreamSource.create("application/xml", GroupBookDao.toXml(this.xmlBody).getBytes("utf-8"));
        } catch (IOException e) {
            throw new ClientException(ClientErrorCode.IO_ERROR.getCode(), e);
        } catch (XmlPullParserException e) {
            throw new ClientException(ClientErrorCode.INVALID_ARGUMENT.getCode(), e);
        }
    }

    @Override
    public Map<String, String> getParameters() {
        // Shares the parent's map, so the uploadId entry is overwritten on each call.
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
    public String getMethod() {
        return "POST";
    }
}
