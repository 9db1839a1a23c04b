/*
 * Describes a PUT that sends one part of a file, with the part number and upload id passed as
 * query parameters. The body is the whole file at filePath, or a slice of it when fileOffset is
 * set. validate checks the part number, the upload id and that the file exists, and it rethrows
 * any failure unchanged even though its signature declares no checked exception.
 */
package app.sdk.oss.core.api.append;

import app.sdk.net.http.transport.OSSRequestBody;
import app.sdk.oss.core.common.OSSErrorCode;
import app.sdk.oss.core.content.UploadContent;
import app.sdk.oss.core.exception.ClientException;

import java.io.File;
import java.util.Map;

public final class UploadPartRequest extends OSSRequest {
    public int partNumber;
    public String filePath;
    /**
     * A value of -1 means unset, and getBody then sends the whole file instead of a slice.
     */
    public long fileOffset = -1;
    public long fileLength = -1;
    public String uploadId;
    public UploadContent body;

    public UploadPartRequest() {
        super(null, null);
    }

    public UploadPartRequest(String bucketName,
                             String ossObject,
                             int partNumber,
                             String uploadFilePath,
                             long fileOffset,
                             long fileLength,
                             String uploadId) {
        super(bucketName, ossObject);
        this.partNumberSet = true;
        this.partNumber = partNumber;
        this.filePath = uploadFilePath;
        this.fileOffset = fileOffset;
        this.fileLength = fileLength;
        this.uploadId = uploadId;
    }

    @Override
    public OSSRequestBody getBody() {
        if (filePath != null) {
            // Only the offset is tested here, and fileLength is passed on as given; for example,
            // offset 1024 and length 512 both go to the slice overload.
            if (fileOffset != -1)
                return OSSRequestBody.create(null, new File(filePath), fileOffset, fileLength);
            return OSSRequestBody.create(null, new File(filePath));
        }
        return null;
    }

    @Override
    public Map<String, String> getQueryParams() {
        // put replaces existing keys, so calling this repeatedly keeps a single entry for each
        // key.
        queryParams.put("partNumber", String.valueOf(partNumber));
        queryParams.put("uploadId", uploadId);
        return queryParams;
    }

    @Override
    public String getMethod() {
        return "PUT";
    }

    @Override
    public void validate() {
        // Catching Throwable and passing it through sneakyThrow lets a checked ClientException
        // leave this method without a throws clause.
        try {
            super.validate();
            // Part numbers start at 1, so zero and negative values are rejected.
            if (partNumber <= 0) {
                throw new ClientException(OSSErrorCode.INVALID_ARGUMENT.getCode(), "partNumber must be >= 1");
            }
            if (uploadId == null) {
                throw new ClientException(OSSErrorCode.INVALID_ARGUMENT.getCode(), "uploadID must not be null");
            }
            if (filePath == null) {
                throw new ClientException(OSSErrorCode.INVALID_ARGUMENT.getCode(), "Data Source must not be null");
            }

            if (filePath != null) {
                if (!new File(filePath).exists()) {
                    throw new ClientException(OSSErrorCode.INVALID_ARGUMENT.getCode(), "upload file does not exist");
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Lets checked exceptions pass through a method that does not declare them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
