/*
 * Implements the COS transfer progress callback and carries an int stage that is fixed at
 * construction.
 */
package app.upload;

import com.tencent.cos.xml.listener.CosXmlProgressListener;

public final class UploadProgressListener implements CosXmlProgressListener {

    /**
     * Stage tag supplied by the creator; CosUploader passes 2.
     */
    public final int stage;

    public UploadProgressListener(int stage) {
        this.stage = stage;
    }

    private final void reportBytes(long completed, long total) {
    }

    private final void reportChunk(long completed, long total) {
    }

    private final void reportRate(long completed, long total) {
    }

    private final void reportSize(long completed, long total) {
    }

    @Override
    public final void onProgress(long completed, long total) {
        int current = stage;
    }
}
