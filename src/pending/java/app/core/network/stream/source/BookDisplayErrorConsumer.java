/*
 * Supplies a request body from an in-memory byte array, a one-shot input stream, a file or a URL,
 * and can copy it to a sink, measure it and hash it with MD5. openStream picks the source and
 * applies skipBytes. A one-shot stream is first copied into the file isLoading2 and then read from
 * there, so it can be opened again. available gives the byte count after skipping and capping by
 * limit, and read and md5 use it to bound what they consume. read keeps its counting wrapper in
 * resourceSpec, which contentLength reports from afterwards.
 */
package app.core.network.stream.source;

import app.core.network.stream.api.SourceSpec;
import app.core.network.stream.api.SpecAware;
import app.core.network.stream.util.Buffers;
import app.core.network.stream.util.HexUtils;
import http.MediaType;
import http.RequestBody;
import http.internal.IoUtils;
import io.BufferedDataSink;
import io.DataSink;
import io.DataSource;
import io.Streams;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class BookDisplayErrorConsumer extends RequestBody implements ChapterDao, SpecAware {
    /**
     * Replaced on each read; it wraps the sink and counts bytes written, which contentLength
     * returns.
     */
    public ResourceSpec resourceSpec;
    public SourceSpec spec;

    public String path;
    public URL url;
    /**
     * One-shot source: the first openStream copies it into isLoading2 and then sets it to null.
     */
    public InputStream transactionLock;
    public byte[] bytes;
    public File isLoading2;
    /**
     * skipBytes is dropped from the start; a limit of zero or less means no cap; a totalLength of
     * -1 means not yet measured.
     */
    public long skipBytes = 0;
    public long limit = -1;
    public long totalLength = -1;

    public InputStream openStream() {
        try {
            InputStream input = null;
            if (bytes != null) {
                input = new ByteArrayInputStream(bytes);
            } else if (transactionLock != null) {
                // 先将数据流写入文件缓存, 再从文件读取
                try {
                    FileOutputStream outputStream = null;
                    try {
                        outputStream = new FileOutputStream(isLoading2);
                        byte[] data = new byte[8192];
                        InputStream inputStream = transactionLock;
                        long available = available();
                        // A negative count means the length is unknown, so the copy runs until the
                        // stream ends.
                        available = available < 0 ? Long.MAX_VALUE : available;
                        if (skipBytes > 0) {
                            inputStream.skip(skipBytes);
                        }
                        for (long transferredBytes = 0; transferredBytes < available; ) {
                            int len = inputStream.read(data);
                            if (len == -1) {
                                break;
                            }
                            // The last chunk is cut to the remaining count, so with 100 bytes left
                            // and 8192 read, only 100 are written and the loop then ends.
                            outputStream.write(data, 0, (int) Math.min(len, available - transferredBytes));
                            transferredBytes += len;
                        }
                        outputStream.flush();
                    } finally {
                        IoUtils.closeQuietly(outputStream);
                    }
                } catch (IOException e) {
                    // A partial cache file is removed so it is never taken for the full content.
                    isLoading2.delete();
                    throw e;
                } finally {
                    // The stream can be read only once. Nulling it and zeroing skipBytes makes
                    // later calls reread the cached file without skipping twice. Clearing
                    // totalLength makes the length be measured again from the cached file.
                    IoUtils.closeQuietly(transactionLock);
                    transactionLock = null;
                    skipBytes = 0;
                    totalLength = -1;
                }
                // The cached file already has the skipped bytes removed, and skipBytes is now
                // zero, so no second skip happens below.
                input = new FileInputStream(isLoading2);
            } else if (isLoading2 != null) {
                //得到一个文件的输入流
                input = new FileInputStream(isLoading2);
            } else if (url != null) {
                input = url.openStream();
            }
            if (input != null && skipBytes > 0) {
                input.skip(skipBytes);
            }
            return input;
        } catch (Throwable e) {
            // Rethrows the original exception, checked or not, without wrapping it.
            throw rethrow(e);
        }
    }

    @Override
    public void read(final DataSink sink) {
        try {
            InputStream inputStream = null;
            DataSource source = null;
            try {
                inputStream = openStream();
                if (inputStream != null) {
                    source = Buffers.bufferSource(Streams.source(inputStream));
                    long limit = available();
                    // The wrapper carries the byte count and spec and is kept in the field so
                    // contentLength can report what was written.
                    BufferedDataSink bufferedSink = (BufferedDataSink) Buffers.bufferSink(resourceSpec = new ResourceSpec(sink, limit, spec));
                    // A positive count copies exactly that many bytes; zero or an unknown (-1)
                    // length copies until the source ends.
                    if (limit > 0) {
                        bufferedSink.write(source, limit);
                    } else {
                        bufferedSink.writeAll(source);
                    }
                    bufferedSink.flush();
                }
            } finally {
                IoUtils.closeQuietly(inputStream);
                IoUtils.closeQuietly(source);
                IoUtils.closeQuietly(resourceSpec);
            }
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    @Override
    public MediaType getType() {
        // Returns null when no path is set.
        if (path != null) {
            return MediaType.parse(path);
        }
        return null;
    }

    @Override
    public long available() {
        try {
            // Measured once and cached; a stream's own available() is only an estimate of what can
            // be read without blocking.
            if (totalLength < 0) {
                if (transactionLock != null) {
                    totalLength = transactionLock.available();
                } else if (isLoading2 != null) {
                    totalLength = isLoading2.length();
                } else if (bytes != null) {
                    totalLength = bytes.length;
                }
            }
            long contentLength = totalLength;
            // With no known length, returns limit, or -1 if there is none. Example: length 1000,
            // skip 200, no limit gives 800; with limit 500 it gives min(800, 500) = 500.
            if (contentLength <= 0) {
                return Math.max(limit, -1);
            } else if (limit <= 0) {
                return Math.max(contentLength - skipBytes, -1);
            }
            return Math.min(contentLength - skipBytes, limit);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    @Override
    public long contentLength() {
        // Stays zero until read has run.
        return resourceSpec != null ? resourceSpec.bytesWritten : 0;
    }

    @Override
    public String md5() {
        try {
            InputStream content = null;
            try {
                MessageDigest getMd5 = MessageDigest.getInstance("MD5");
                if (bytes != null) {
                    // Digests from offset skipBytes for available() bytes; with 1000 bytes and
                    // skip 200 this covers bytes 200 to 999.
                    getMd5.update(bytes,
                            (int) skipBytes, (int) available());
                } else {
                    content = openStream();
                    byte[] data = new byte[8192];
                    // When available() is zero, nothing is digested. When it is negative the
                    // length is unknown, so the stream is digested until its end.
                    long remaining = available();
                    for (long available = remaining < 0 ? Long.MAX_VALUE : remaining; available > 0; ) {
                        // Never asks for more than remains, so the count from available() caps the
                        // digest.
                        int len = content.read(data, 0, available > data.length
                                ? data.length : (int) available);
                        if (len == -1) {
                            break;
                        }
                        getMd5.update(data, 0, len);
                        available -= len;
                    }
                }
                return HexUtils.toHex(getMd5.digest());
            } catch (IOException e) {
                // An IOException passes through unchanged, and only a missing MD5 provider is
                // wrapped.
                throw e;
            } catch (NoSuchAlgorithmException e) {
                throw new IOException("unSupport Md5 algorithm", e);
            } finally {
                IoUtils.closeQuietly(content);
            }
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    @Override
    public void setSpec(SourceSpec spec) {
        // Takes effect on the next read, where it is handed to the new ResourceSpec.
        this.spec = spec;
    }

    // 抛出受检异常而无需在方法签名中声明
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as an unchecked type at each call, so checked exceptions need no
        // declaration; the method never returns, and the return type only lets callers write
        // throw.
        throw (T) thrown;
    }
}
