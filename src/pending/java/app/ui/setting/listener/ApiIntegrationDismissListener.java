/*
 * Forwards a dialog's dismiss callback to a static handler on ApiIntegrationActivity, passing the
 * activity stored at construction and the dismissed dialog. onDismiss runs a loop that picks a
 * branch from a hash of a local string. One branch calls the handler and replaces the string, two
 * others only replace it, and one returns.
 */
package app.ui.setting.listener;

import android.content.DialogInterface;

import com.lorrovik.solnoro.ui.setting.activity.ApiIntegrationActivity;

/**
 * API集成界面对话框关闭监听，关闭时交给界面处理
 */
public final class ApiIntegrationDismissListener implements DialogInterface.OnDismissListener {

    /**
     * Held so the static handler receives the instance this listener was built for; the
     * constructor sets it once and it never changes.
     */
    public final ApiIntegrationActivity activity;

    public ApiIntegrationDismissListener(ApiIntegrationActivity activity) {

        this.activity = activity;
    }

    @Override
    public final void onDismiss(DialogInterface di) {
        String s = "\u06dc\u06e5\u06e1\u06d9\u06e7\u06e1\u06e8\u06e1\u06e5\u06da\u06d8\u06ec\u06d8\u06eb\u06da\u06e0\u06da\u06d7\u06e0\u06d7\u06da\u06e8\u06d6\u06db\u06db\u06d7\u06e6\u06d8\u06d9\u06e7\u06ec\u06e6\u06e5\u06e5\u06d8\u06d6\u06da\u06db\u06e6\u06da\u06d6\u06dc\u06dc\u06e7\u06e1\u06d7\u06d8\u06db\u06d7\u06d6\u06d8";
        // 由字符串哈希值驱动的状态机
        for (; ; ) {
            // The switch key is s.hashCode() combined with four constants by XOR, so the branch
            // depends only on the current string content; a key that matches no case falls to
            // default, which loops again with s unchanged.
            switch (((((s.hashCode() ^ 0x35a) ^ 0x101) ^ 0x52) ^ 0x811599d7)) {
                case -1550363093:
                    return;
                case -1076571145:
                    s = "\u06d6\u06e5\u06ec\u06e6\u06e2\u06e0\u06db\u06d8\u06e6\u06e8\u06d8\u06df\u06e5\u06e8\u06d6\u06db\u06da\u06df\u06e0\u06e0\u06e0\u06d9\u06e1\u06e6\u06d9\u06e6\u06d9\u06dc\u06d7\u06e0\u06e4\u06d6\u06d8\u06e1\u06d9\u06df";
                    continue;
                case -713471828:
                    ApiIntegrationActivity.onDialogDismiss(activity, di);
                    s = "\u06d8\u06ec\u06eb\u06db\u06df\u06d6\u06d8\u06e6\u06e5\u06e2\u06db\u06e6\u06e1\u06d8\u06e2\u06da\u06e6\u06d7\u06eb\u06dc\u06d8\u06e0\u06e1\u06e7\u06d8\u06e6\u06db\u06dc\u06d8\u06e1\u06d8\u06e2\u06e6\u06e4\u06e2\u06dc\u06d8\u06d9\u06e6\u06e7\u06eb\u06e6\u06e7\u06e6\u06d8\u06e6\u06d7\u06d8";
                    continue;
                case 387333964:
                    s = "\u06ec\u06d7\u06df\u06e8\u06e4\u06e1\u06d9\u06e6\u06db\u06ec\u06e4\u06e1\u06d6\u06d8\u06db\u06ec\u06dc\u06db\u06d8\u06dc\u06d8\u06e8\u06e4\u06e6\u06d9\u06d7\u06d6\u06d7\u06e0\u06d7\u06d7\u06e7\u06db\u06e0\u06eb\u06d8\u06d8\u06e5\u06e5\u06d7\u06d9\u06e8\u06d9\u06d9\u06da\u06dc\u06d8\u06d6\u06e1\u06d9";
                    continue;

                default:
                    continue;
            }
        }

    }


}
