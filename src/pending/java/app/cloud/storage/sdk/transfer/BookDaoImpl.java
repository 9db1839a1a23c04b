/*
 * Uploads a local file to a bucket key as one asynchronous transfer task, using a single put
 * request for files under multipartThreshold and a multipart upload otherwise. For multipart,
 * start splits the file into part records, then either lists the parts of an existing uploadId or
 * initiates a new upload. Callbacks built from this task drive uploadParts, which sends each
 * unfinished part and, once none remain, calls listener.onSuccess to send the completion request.
 * The parts and offsets maps are shared by these steps and by cancellation, which cancels every
 * recorded request, aborts a started multipart upload that has an id, and empties both maps.
 * Outcomes are reported through notify and converted by get.
 */
package app.cloud.storage.sdk.transfer;

import app.cloud.core.sdk.listener.StatusCallback;
import app.cloud.core.sdk.listener.TransferProgressListener;
import app.cloud.storage.sdk.StorageClient;
import app.cloud.storage.sdk.callback.CompletedCallback;
import app.cloud.storage.sdk.callback.ProgressListener;
import app.cloud.storage.sdk.common.ErrorCode;
import app.cloud.storage.sdk.exception.ClientException;
import app.cloud.storage.sdk.exception.ServiceException;
import app.cloud.storage.sdk.model.Request;
import app.cloud.storage.sdk.model.Result;
import app.cloud.storage.sdk.model.body.CompleteMultipartUpload;
import app.cloud.storage.sdk.model.data.AbortMultipartUploadRequest;
import app.cloud.storage.sdk.model.data.AbortMultipartUploadResult;
import app.cloud.storage.sdk.model.data.CompleteMultipartUploadRequest;
import app.cloud.storage.sdk.model.data.CompleteMultipartUploadResult;
import app.cloud.storage.sdk.model.data.InitiateMultipartUploadRequest;
import app.cloud.storage.sdk.model.data.InitiateMultipartUploadResult;
import app.cloud.storage.sdk.model.data.ListPartsRequest;
import app.sdk.oss.core.api.model.ListPartsResult;
import app.cloud.storage.sdk.model.data.PutObjectRequest;
import app.cloud.storage.sdk.model.data.PutObjectResult;
import app.cloud.storage.sdk.model.data.UploadPartRequest;
import app.cloud.storage.sdk.model.data.UploadPartResult;

import java.io.File;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

public final class BookDaoImpl extends AsyncState {
    public AtomicLong bytesDone;
    /**
     * Set by loadPart to the number of the last part it created, which equals the part count when
     * numbering starts at 1.
     */
    public AtomicInteger partsDone;
    /**
     * Part records keyed by part number; being a LinkedHashMap, iteration follows the ascending
     * order in which loadPart inserted them.
     */
    public Map<Integer, BookDao2> parts;
    /**
     * Every part request sent by uploadParts is recorded here with an initial value of 0, which is
     * how cancel(StorageClient) finds in-flight part requests.
     */
    public Map<UploadPartRequest, Long> offsets;
    public CompleteMultipartUploadRequest completeRequest;
    public ListPartsRequest listPartsRequest;
    public InitiateMultipartUploadRequest initRequest;
    public long partSize;
    public PutObjectRequest putRequest;
    public long fileLength;
    public long multipartThreshold;
    /**
     * True only once start has taken the multipart path; cancel uses it to decide whether to send
     * an abort request.
     */
    public boolean started = false;
    public Object lock = new Object();
    public BackupSuccessConsumer listener = new BackupSuccessConsumer() {
        @Override
        public void onSuccess() {
            BookDaoImpl self = BookDaoImpl.this;
            StorageClient client = self.client;
            // Runs when every part is done: builds the completion request from the part records in
            // map order, taking each part's number and sending its name as the eTag.
            self.completeRequest = new CompleteMultipartUploadRequest(self.bucket, self.key, self.uploadId, null);
            for (Map.Entry<Integer, BookDao2> entry : self.parts.entrySet()) {
                BookDao2 part = entry.getValue();
                CompleteMultipartUploadRequest request = self.completeRequest;
                int partNumber = part.index;
                String eTag = part.name;
                CompleteMultipartUpload.Part uploadedPart = new CompleteMultipartUpload.Part();
                uploadedPart.partNumber = partNumber;
                uploadedPart.eTag = eTag;
                request.body.parts.add(uploadedPart);
            }
            Request request = self.completeRequest;
            request.options = self.options;
            request.setTag(null);
            CompleteMultipartUploadRequest completeRequest = self.completeRequest;
            Task callback = new Task(self);
            Result result = new CompleteMultipartUploadResult();
            // The object URL is filled in before the request is sent, so the completion result
            // already carries it when it reaches get.
            result.objectUrl = client.getObjectUrl(completeRequest);
            client.execute(completeRequest, result, callback);
        }

        @Override
        public void onError(Request request, ClientException clientException, ServiceException serviceException) {
            // The client exception is reported when present; otherwise the service exception is.
            Exception e = clientException == null ? serviceException : clientException;
            BookDaoImpl.this.notify(TaskState.FAILED, e, null, false);
        }
    };
    public String srcPath;
    /**
     * A non-null id when start runs means an existing multipart upload is resumed by listing its
     * parts instead of initiating a new one; the abort request in cancel uses the same id.
     */
    public String uploadId;

    public BookDaoImpl(StorageClient client, String owner, String bucket, String key, String srcPath, String uploadId) {
        this.client = client;
        this.owner = owner;
        this.bucket = bucket;
        this.key = key;
        this.srcPath = srcPath;
        this.uploadId = uploadId;
    }

    // Uploads every part that is not done yet; when none is left, reports full progress and completes the upload.
    public static void uploadParts(BookDaoImpl task, StorageClient client) {
        boolean allDone = true;
        for (Map.Entry<Integer, BookDao2> entry : task.parts.entrySet()) {
            BookDao2 part = entry.getValue();
            // Done parts are skipped, and once cancelled no new part request is sent, yet allDone
            // then stays true, which is why the final check repeats the cancellation test.
            if (!part.done && !task.cancelled.get()) {
                allDone = false;
                UploadPartRequest request = new UploadPartRequest(task.bucket, task.key, part.index, task.srcPath,
                        part.start, part.length, task.uploadId);
                request.options = task.options;
                request.setTag(null);
                // Registering the request here lets cancel(StorageClient) cancel it later.
                task.offsets.put(request, 0L);
                request.partProgressListener = new PartProgressListener(task, request);
                Task1 callback = new Task1(task, part);
                client.execute(request, new UploadPartResult(), callback);
            }
        }
        if (allDone && !task.cancelled.get()) {
            TransferProgressListener progress = task.progressListener;
            if (progress != null) {
                long length = task.fileLength;
                // Reports the whole file as transferred, for example (25, 25) for a 25-byte file,
                // before the completion request starts.
                progress.onProgress(length, length);
            }
            task.listener.onSuccess();
        }
    }

    public void start() {
        boolean valid;
        // A null or unusable path fails the task with INVALID_ARGUMENT only if it is not already
        // cancelled; setting cancelled afterwards stops a second failure from being dispatched and
        // makes the task's callbacks ignore later events.
        if (srcPath == null) {
            if (!cancelled.get()) {
                AsyncState.dispatcher.dispatch(this, TaskState.FAILED,
                        new ClientException(ErrorCode.INVALID_ARGUMENT.getCode(), "source is is invalid: nulll"), null, 1);
                cancelled.set(true);
            }
            valid = false;
        } else {
            File file = new File(srcPath);
            if (file.exists() && !file.isDirectory() && file.canRead()) {
                // fileLength must be known before the threshold test and loadPart below.
                fileLength = file.length();
                valid = true;
            } else {
                if (!cancelled.get()) {
                    AsyncState.dispatcher.dispatch(this, TaskState.FAILED,
                            new ClientException(ErrorCode.INVALID_ARGUMENT.getCode(), "srcPath is is invalid: " + srcPath),
                            null, 1);
                    cancelled.set(true);
                }
                valid = false;
            }
        }
        if (!valid) {
            return;
        }
        // Files below the threshold go up in a single request, larger ones as a multipart upload.
        if (fileLength < multipartThreshold) {
            putObject(client);
        } else {
            // The counters and maps are created before loadPart, which writes into parts and
            // partsDone.
            started = true;
            partsDone = new AtomicInteger(0);
            bytesDone = new AtomicLong(0L);
            parts = new LinkedHashMap<>();
            offsets = new LinkedHashMap<>();
            StorageClient client = this.client;
            // Part numbering starts at 1.
            loadPart(fileLength, 1);
            String id = uploadId;
            if (id != null) {
                (listPartsRequest = new ListPartsRequest(bucket, key, id)).setTag(null);
                listPartsRequest.statusCallback = new ListPartsStatusCallback(this);
                ListPartsRequest request = listPartsRequest;
                ListPartsCallback callback = new ListPartsCallback(this);
                client.execute(request, new ListPartsResult(), callback);
            } else {
                (initRequest = new InitiateMultipartUploadRequest(bucket, key)).setOwner(owner);
                initRequest.setTag(null);
                initRequest.statusCallback = new InitStatusCallback(this);
                InitiateMultipartUploadRequest request = initRequest;
                InitCallback callback = new InitCallback(this);
                client.execute(request, new InitiateMultipartUploadResult(), callback);
            }
        }
    }

    public final void putObject(StorageClient client) {
        (putRequest = new PutObjectRequest(bucket, key, srcPath)).setOwner(owner);
        Request request = putRequest;
        request.options = options;
        request.setTag(null);
        putRequest.statusCallback = new StatusCallback() {
            @Override
            public void onStatus(String message, int code) {
                // Status and result callbacks return early once the task is cancelled, so nothing
                // is reported after a cancel or after the transfer has finished.
                if (BookDaoImpl.this.cancelled.get()) {
                    return;
                }
                BookDaoImpl.this.notify(TaskState.IN_PROGRESS, null, null, false);
            }
        };
        putRequest.progressListener = new ProgressListener() {
            @Override
            public void onProgress(long current, long total) {
                TransferProgressListener progress = BookDaoImpl.this.progressListener;
                if (progress != null) {
                    progress.onProgress(current, total);
                }
            }
        };
        PutObjectRequest objectRequest = putRequest;
        CompletedCallback callback = new CompletedCallback() {
            @Override
            public void onSuccess(Request request, Result result) {
                if (BookDaoImpl.this.cancelled.get()) {
                    return;
                }
                // Marking the task cancelled on success or failure turns any late callback for
                // this request into a no-op.
                BookDaoImpl.this.cancelled.set(true);
                BookDaoImpl.this.notify(TaskState.COMPLETED, null, result, false);
            }

            @Override
            public void onFailure(Request request, ClientException clientException, ServiceException serviceException) {
                Exception e = clientException;
                if (BookDaoImpl.this.cancelled.get()) {
                    return;
                }
                BookDaoImpl.this.cancelled.set(true);
                Exception error = clientException == null ? serviceException : e;
                BookDaoImpl.this.notify(TaskState.FAILED, error, null, false);
            }
        };
        Result result = new PutObjectResult();
        result.objectUrl = client.getObjectUrl(objectRequest);
        client.execute(objectRequest, result, callback);
    }

    // Splits the file into parts of partSize; the last part takes the remainder.
    public final void loadPart(long totalLength, int index) {
        // Number of whole parts; partSize must be nonzero or this division throws
        // ArithmeticException.
        int count = (int) (totalLength / partSize);
        // Creates full-size parts for each index up to count - 1; for example totalLength 25,
        // partSize 10 and index 1 give count 2, so only part 1 is made here, with start 0 and
        // length 10.
        for (; index < count; index++) {
            BookDao2 part = new BookDao2();
            part.done = false;
            part.index = index;
            long size = partSize;
            part.start = (index - 1) * size;
            part.length = size;
            parts.put(index, part);
        }
        BookDao2 part = new BookDao2();
        part.done = false;
        part.index = index;
        // The last part starts after the earlier ones and runs to the end of the file: in the
        // example, part 2 starts at 10 with length 15; for totalLength 30 it is part 3 at 20 with
        // length 10, and a file shorter than partSize becomes a single part 1 covering all of it.
        part.length = totalLength
                - (part.start = (index - 1) * partSize);
        parts.put(index, part);
        partsDone.set(index);
        if (cancelled.get()) {}
    }

    public final void cancel(StorageClient client) {
        // Each pending request is cancelled and its field cleared, so a repeated call does not
        // cancel it a second time.
        PutObjectRequest put = putRequest;
        if (put != null) {
            client.cancelRequest(put);
            putRequest = null;
        }
        InitiateMultipartUploadRequest init = initRequest;
        if (init != null) {
            client.cancelRequest(init);
            initRequest = null;
        }
        ListPartsRequest listParts = listPartsRequest;
        if (listParts != null) {
            client.cancelRequest(listParts);
            listPartsRequest = null;
        }
        Map<UploadPartRequest, Long> map = offsets;
        if (map != null) {
            // Part requests stay in offsets here; cancel() clears the map afterwards.
            for (Request request : map.keySet()) {
                client.cancelRequest(request);
            }
        }
        CompleteMultipartUploadRequest complete = completeRequest;
        if (complete != null) {
            client.cancelRequest(complete);
            completeRequest = null;
        }
    }

    @Override
    public void cancel() {
        cancel(client);
        // Only a multipart upload that has an upload id gets an abort request; a single put needs
        // none.
        if (started) {
            StorageClient client = this.client;
            String id = uploadId;
            if (id != null) {
                AbortMultipartUploadRequest request = new AbortMultipartUploadRequest(bucket, key, id);
                BackupSuccessConsumer2 callback = new BackupSuccessConsumer2(this);
                client.execute(request, new AbortMultipartUploadResult(), callback);
            }
        }
        // Clearing both maps leaves uploadParts and the completion step nothing to iterate if they
        // run later.
        Map<UploadPartRequest, Long> map = offsets;
        if (map != null) {
            map.clear();
        }
        Map<Integer, BookDao2> map1 = parts;
        if (map1 != null) {
            map1.clear();
        }
    }

    @Override
    public Result get(Result result) {
        // Copies status code, request id, headers and object URL from a put or completion result
        // into a fresh BookDao3; a null or any other result type yields an empty one.
        Result uploadResult = new BookDao3();
        if (result != null && result instanceof PutObjectResult) {
            PutObjectResult putResult = (PutObjectResult) result;
            uploadResult.statusCode = putResult.statusCode;
            uploadResult.requestId = putResult.requestId;
            uploadResult.responseHeader = putResult.responseHeader;
            uploadResult.objectUrl = putResult.objectUrl;
        } else if (result != null && result instanceof CompleteMultipartUploadResult) {
            CompleteMultipartUploadResult completeResult = (CompleteMultipartUploadResult) result;
            uploadResult.statusCode = completeResult.statusCode;
            uploadResult.requestId = completeResult.requestId;
            uploadResult.responseHeader = completeResult.responseHeader;
            String requestKey = completeResult.request.key;
            uploadResult.objectUrl = completeResult.objectUrl;
        }
        return uploadResult;
    }

    @Override
    public Request create() {
        // Builds a single put request for the same owner, bucket, key and source path, with no
        // headers or parameters.
        return new BookDao4(owner, bucket, key, srcPath, null, null);
    }

    public static class BookDao3 extends Result {}

    public static class BookDao4 extends PutObjectRequest {
        public BookDao4(String owner, String bucket, String key, String srcPath, Map<String, List<String>> headers,
                Map<String, String> params) {
            // The headers and params arguments are not used; the tag and metadata are cleared.
            super(bucket, key, srcPath);
            setOwner(owner);
            setTag(null);
            metadata = null;
        }
    }

    public interface BackupSuccessConsumer {
        void onSuccess();

        void onError(Request request, ClientException clientException, ServiceException serviceException);
    }

    /**
     * One part of a multipart upload: index is the part number, start and length give its byte
     * range in the file, done makes uploadParts skip it, and name holds the value sent as its eTag
     * at completion.
     */
    public static class BookDao2 {
        public String name;
        public long length;
        public long start;
        public boolean done;
        public int index;

        public BookDao2() {}
    }
}
