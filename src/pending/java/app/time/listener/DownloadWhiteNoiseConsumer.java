/*
 * Adapts an RxJava Consumer to the adapter's static onDownloadItemReceived handler. The item being
 * downloaded and that row's views are captured at construction, so each emitted value is routed
 * back to the same row.
 */
package app.time.listener;

import com.lorrovik.common.model.vo.WhiteNoise;
import com.lorrovik.solnoro.ui.time.adapter.WhiteNoiseListAdapter;
import com.dinuscxj.progressbar.CircleProgressBar;

import android.widget.ImageView;
import android.widget.TextView;


/**
 * @description 下载白噪音消费者
 */
public final class DownloadWhiteNoiseConsumer implements io.reactivex.functions.Consumer {
    public final ImageView imageView;
    public final WhiteNoise downloadItem;
    public final TextView textView;
    public final WhiteNoiseListAdapter listAdapter;
    public final CircleProgressBar tvPlayState;

    public DownloadWhiteNoiseConsumer(WhiteNoise downloadItem, CircleProgressBar tvPlayState, WhiteNoiseListAdapter listAdapter, TextView textView, ImageView imageView) {
        this.downloadItem = downloadItem;
        this.tvPlayState = tvPlayState;
        this.listAdapter = listAdapter;
        this.textView = textView;
        this.imageView = imageView;
    }

    @Override
    public final void accept(Object object) {
        // Each emitted value is cast to WhiteNoise, so the stream must emit WhiteNoise objects or
        // a ClassCastException is thrown. The captured item is passed alongside the emitted one.
        WhiteNoiseListAdapter.onDownloadItemReceived(this.downloadItem, this.tvPlayState, this.listAdapter, this.textView, this.imageView, (WhiteNoise) object);
    }
}
