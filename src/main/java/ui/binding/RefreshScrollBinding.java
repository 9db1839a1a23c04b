/*
 * Holds the views of a screen with a FrameLayout root, two images, a SmartRefreshLayout, a
 * ScrollView, and title and content text. Nothing here inflates or looks them up. The caller
 * supplies each one and the constructor only stores it in a final field, so a null argument stays
 * null.
 */
package ui.binding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class RefreshScrollBinding {
    public final FrameLayout rootLayout;
    public final ImageView thumbImage;
    public final ImageView coverImage;
    public final SmartRefreshLayout refreshLayout;
    public final ScrollView scrollView;
    public final TextView titleText;
    public final TextView contentText;

    public RefreshScrollBinding(FrameLayout rootLayout, ImageView thumbImage, ImageView coverImage, SmartRefreshLayout refreshLayout, ScrollView scrollView, TextView titleText, TextView contentText) {
        this.rootLayout = rootLayout;
        this.thumbImage = thumbImage;
        this.coverImage = coverImage;
        this.refreshLayout = refreshLayout;
        this.scrollView = scrollView;
        this.titleText = titleText;
        this.contentText = contentText;
    }
}
