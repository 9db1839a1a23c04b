/*
 * Implements SimpleCallback so that, when fired, it calls the static
 * NoteWidgetSettingActivity.updateImageView on the ImageView given at construction. No activity
 * instance is involved. The body is a loop that hashes a state string and acts on the matching
 * case.
 */
package app.widget.setting.listener;

import android.widget.ImageView;

import com.lorrovik.solnoro.ui.appwidgets.setting.NoteWidgetSettingActivity;

import app.base.common.callback.SimpleCallback;

/**
 * <pre>
 *     desc   : 书摘App Widget配置页--ImageView回调
 * </pre>
 */
public final class NoteWidgetImageUpdater implements SimpleCallback {
    /**
     * The only state the callback carries, and the sole argument to updateImageView.
     */
    public final ImageView imageView;

    public NoteWidgetImageUpdater(ImageView imageView) {
        this.imageView = imageView;
    }

    @Override
    public final void onCallback() {
        String state = "\u06e6\u06d7\u06d6\u06d8\u06e4\u06df\u06d9\u06d6\u06e6\u06eb\u06da\u06e5\u06df\u06ec\u06e5\u06e6\u06ec\u06df\u06dc\u06db\u06df\u06e5\u06d8\u06d9\u06e1\u06e7\u06e8\u06e2\u06ec\u06e2\u06df\u06df\u06da\u06e5\u06dc\u06d8\u06d9\u06e0\u06d6\u06e0\u06e0\u06e5\u06d8\u06e6\u06d9\u06d8\u06d8\u06e5\u06e0\u06eb\u06e0\u06d7\u06d8\u06d9\u06d6\u06da\u06e0";
        // 控制流按状态字符串的哈希值分派
        while (true) {
            // The constants reduce to the mask 0xE2A1CF44, applied against the state's hashCode.
            switch (state.hashCode() ^ 0x335 ^ 0x14D ^ 0x1A0 ^ 0xE2A1CC9C) {
                case -516870674:
                    state = "\u06df\u06e4\u06da\u06e4\u06e1\u06e1\u06d7\u06eb\u06e8\u06da\u06e5\u06e1\u06d6\u06d7\u06e6\u06d7\u06e7\u06df\u06ec\u06d9\u06ec\u06dc\u06db\u06e6\u06d8\u06d9\u06e7\u06e4\u06d8\u06d8\u06d8";
                    break;
                case -775918707:
                    // Only this case ends the loop.
                    return;
                case 1840123379:
                    NoteWidgetSettingActivity.updateImageView(this.imageView);
                    state = "\u06db\u06eb\u06d6\u06d8\u06dc\u06ec\u06e8\u06e8\u06db\u06d9\u06d9\u06ec\u06dc\u06d8\u06d7\u06df\u06e8\u06ec\u06e5\u06e7\u06df\u06e6\u06d8\u06d6\u06e4\u06e1\u06d8\u06e7\u06da\u06e6\u06d8\u06df\u06d9\u06df\u06e1\u06d9\u06e6\u06e6\u06e1\u06d8\u06dc\u06e5\u06e8\u06d8\u06e0\u06dc\u06e7\u06eb\u06da\u06df\u06d7\u06da\u06e6\u06eb\u06d6\u06e5\u06d8\u06e5\u06e8\u06d9";
                    break;
                // With no matching label the state is unchanged, so the same hash is computed
                // again.
                default:
            }
        }
    }
}
