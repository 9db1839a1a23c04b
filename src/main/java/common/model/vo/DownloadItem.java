/*
 * Mutable record of one downloadable item: its name, size, cover, source URL, transfer status,
 * progress and playing flag. The local copy lives in StorageDirs.downloadDir() under the last path
 * segment of sourceUrl. getFile returns that path, and isDownloaded checks the same path against
 * size to tell a finished download from a missing or partial one.
 */
package common.model.vo;

import com.lorrovik.common.base.BaseModel;
import notes.model.TransferState2;
import app.mobile.main.storage.StorageDirs;
import java.io.File;

public final class DownloadItem extends BaseModel {
    public long id;
    public String name = "";
    public int progress;
    public long size;
    public boolean pro;
    public String cover = "";
    public String sourceUrl = "";
    /**
     * New items begin in the WAITING state until a caller sets another status.
     */
    public TransferState2 status = TransferState2.WAITING;
    public boolean isPlaying;

    public final String getCover() {
        return this.cover;
    }

    // The local file is named after the last path segment of the source URL.
    public final File getFile() {
        // Example: sourceUrl "media/track/a.mp3" splits on "/" into three pieces, and the last
        // one, "a.mp3", becomes the file name inside the download directory.
        return new File(StorageDirs.downloadDir(), (String) kotlin.collections.CollectionsKt.last(kotlin.text.StringsKt.split(this.sourceUrl, new String[]{"/"}, false, 0)));
    }

    public final long getId() {
        return this.id;
    }

    public final String getName() {
        return this.name;
    }

    public final boolean getPro() {
        return this.pro;
    }

    public final int getProgress() {
        return this.progress;
    }

    public final long getSize() {
        return this.size;
    }

    public final String getSourceUrl() {
        return this.sourceUrl;
    }

    public final TransferState2 getStatus() {
        return this.status;
    }

    public final boolean isDownloaded() {
        File file = new File(StorageDirs.downloadDir(), (String) kotlin.collections.CollectionsKt.last(kotlin.text.StringsKt.split(this.sourceUrl, new String[]{"/"}, false, 0)));
        // A file whose length differs from size, such as one still being written, counts as not
        // downloaded.
        return file.exists() && file.length() == this.size;
    }

    public final boolean isPlaying() {
        return this.isPlaying;
    }

    public final void setCover(String cover) {
        this.cover = cover;
    }

    public final void setId(long id) {
        this.id = id;
    }

    public final void setName(String name) {
        this.name = name;
    }

    public final void setPlaying(boolean isPlaying) {
        this.isPlaying = isPlaying;
    }

    public final void setPro(boolean pro) {
        this.pro = pro;
    }

    public final void setProgress(int progress) {
        this.progress = progress;
    }

    public final void setSize(long size) {
        this.size = size;
    }

    public final void setSourceUrl(String sourceUrl) {
        this.sourceUrl = sourceUrl;
    }

    public final void setStatus(TransferState2 status) {
        this.status = status;
    }
}
