/*
 * Holds the playback screen's state as public mutable fields: books, the current one, timing
 * values, playback flags, volume, fade listeners and a white noise item. Only the white noise item
 * has accessors, and its getter throws until setWhiteNoise has run.
 */
package app.feature.note.ui.viewmodel;

import com.lorrovik.common.model.vo.ReadTimeRecord;
import com.lorrovik.common.model.vo.WhiteNoise;
import app.feature.common.model.vo.FadeListener;
import app.feature.common.player.Player;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.ViewModel;

import java.util.ArrayList;
import java.util.List;

public final class PlaybackViewModel extends ViewModel {
    public List<com.lorrovik.common.model.vo.Book> items;

    public com.lorrovik.common.model.vo.Book currentDay;

    public long startTime;

    public boolean isPlaying;

    public boolean isFading;

    public boolean isMuted;

    public boolean isLooping;

    public int volume;

    public long elapsed;

    public long duration;

    public long fadeDuration;

    public long transactionLock;

    public WhiteNoise whiteNoise;

    public List<WhiteNoise> downloadItems;

    public ReadTimeRecord consumer = new ReadTimeRecord();

    /**
     * Playback state begins at PREPARE before any player update.
     */
    public Player.State state = Player.State.PREPARE;

    public List<FadeListener> listeners = new ArrayList<>();

    public final void setWhiteNoise(WhiteNoise downloadItem) {
        // A null argument throws here, so once set, whiteNoise can never return to unset.
        Intrinsics.checkNotNullParameter(downloadItem, "<set-?>");
        whiteNoise = downloadItem;
    }

    // Throws if the white noise item has not been set yet.
    public final WhiteNoise getWhiteNoise() {
        WhiteNoise downloadItem = whiteNoise;
        if (downloadItem != null) {
            return downloadItem;
        }
        Intrinsics.throwUninitializedPropertyAccessException("whiteNoise");
        // Not reached, since the call above always throws.
        throw null;
    }
}
