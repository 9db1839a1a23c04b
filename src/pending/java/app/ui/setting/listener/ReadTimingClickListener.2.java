/*
 * Forwards a view click to a static handler on ReadTimingSettingActivity, passing the activity
 * captured at construction and the clicked view. onClick runs a loop that selects a branch from a
 * hash of a local string; one branch calls the handler and replaces the string, two others only
 * replace it, and one returns.
 */
package app.ui.setting.listener;

import android.view.View;

import com.lorrovik.solnoro.ui.setting.activity.ReadTimingSettingActivity;

/**
 * 阅读计时设置界面点击监听，点击时交给界面处理
 */
public final class ReadTimingClickListener implements View.OnClickListener {

    /**
     * Given to the static handler on each click as its first argument; fixed once the constructor
     * assigns it.
     */
    public final ReadTimingSettingActivity activity;

    public ReadTimingClickListener(ReadTimingSettingActivity activity) {

        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        String s = "\u06dc\u06d9\u06e6\u06d9\u06db\u06e6\u06d8\u06db\u06e7\u06da\u06e2\u06e7\u06db\u06e4\u06e0\u06e2\u06e6\u06da\u06e5\u06dc\u06d8\u06e0\u06eb\u06e4\u06df\u06e8\u06e8\u06d7\u06d7\u06e6\u06d8\u06e2\u06e1\u06e8\u06d8\u06e1\u06da\u06dc\u06d8\u06da\u06d9\u06e2\u06d8\u06ec\u06ec";

        // 由字符串哈希值驱动的状态机
        for (; ; ) {
            // The key is s.hashCode() XORed with four constants; a string whose key matches no
            // case falls to default, which loops again without changing s.
            switch (((((s.hashCode() ^ 0x1d5) ^ 0x117) ^ 0x41) ^ 0xd32b9754)) {
                case -1997764206:
                    return;
                case -1945389142:
                    s = "\u06e4\u06e1\u06d9\u06e2\u06eb\u06d8\u06d8\u06d9\u06da\u06d6\u06e8\u06e0\u06da\u06e1\u06e5\u06e4\u06e5\u06e7\u06e4\u06e7\u06e1\u06d8\u06d9\u06d9\u06e1\u06d8\u06e2\u06e8\u06d8\u06d8\u06eb\u06e0\u06d8\u06e0\u06d9\u06e4\u06db\u06dc\u06d8";
                    continue;
                case -910231297:
                    s = "\u06d8\u06ec\u06eb\u06eb\u06eb\u06d8\u06e2\u06e5\u06e4\u06e8\u06d6\u06e1\u06d8\u06d7\u06d8\u06e0\u06d9\u06d8\u06e1\u06d8\u06e7\u06e4\u06e6\u06d8\u06e6\u06d7\u06e0\u06e8\u06d8\u06eb\u06e2\u06d8\u06e6\u06e7\u06d9\u06e2\u06e7\u06eb\u06d6";
                    continue;
                case -198308464:
                    // The clicked view is passed on unchanged.
                    ReadTimingSettingActivity.onViewClick(activity, view);
                    s = "\u06d7\u06e7\u06e1\u06d8\u06e2\u06e8\u06e5\u06d9\u06d9\u06d8\u06d8\u06d6\u06d7\u06e6\u06d8\u06df\u06d6\u06d6\u06d8\u06e1\u06e2\u06e1\u06d9\u06da\u06d8\u06da\u06e1\u06d7\u06d9\u06d6\u06e0\u06da\u06df\u06e7\u06ec\u06d7\u06e7\u06e5\u06df\u06df\u06e2\u06ec\u06d8\u06e5\u06eb\u06e1\u06d9\u06e5\u06d8\u06d8\u06e7\u06d8\u06ec";
                    continue;
                default:
                    continue;
            }
        }

    }
}
