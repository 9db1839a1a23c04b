/*
 * Relays values from an androidx Observer to a static handler on ReadTimingSettingActivity,
 * casting each observed object to Boolean. onChanged drives a loop keyed on a hash of a local
 * string. One branch makes the call and replaces the string, two others only replace it, and one
 * returns.
 */
package app.ui.setting.listener;

import androidx.lifecycle.Observer;

import com.lorrovik.solnoro.ui.setting.activity.ReadTimingSettingActivity;

/**
 * 阅读计时设置界面的布尔值观察者，变化时交给界面处理
 */
public final class ReadTimingObserver implements Observer {

    /**
     * Bound by the constructor and passed to the static handler as its first argument on each
     * relayed change.
     */
    public final ReadTimingSettingActivity activity;

    public ReadTimingObserver(ReadTimingSettingActivity activity) {

        this.activity = activity;
    }

    @Override
    public final void onChanged(Object o) {
        String s = "\u06d7\u06ec\u06d6\u06d8\u06e0\u06db\u06e5\u06dc\u06e7\u06eb\u06df\u06eb\u06d9\u06e0\u06e2\u06db\u06d7\u06e8\u06e4\u06e5\u06df\u06dc\u06dc\u06e4\u06e1\u06d8\u06d7\u06ec\u06dc\u06d8\u06e7\u06db\u06d8";
        // 由字符串哈希值驱动的状态机
        for (; ; ) {
            // Branch selection depends only on the string's hashCode XORed with four fixed
            // constants; an unmatched key repeats the loop with s unchanged.
            switch (((((s.hashCode() ^ 0x212) ^ 0x2f) ^ 0xa5) ^ 0x6a86def7)) {
                case -2075760910:
                    s = "\u06eb\u06e0\u06d7\u06d6\u06e8\u06e8\u06d8\u06e1\u06d6\u06e7\u06d8\u06ec\u06e4\u06e1\u06eb\u06d8\u06e5\u06d6\u06e8\u06e0\u06dc\u06e7\u06e7\u06e8\u06e5\u06e7\u06d8\u06e4\u06df\u06d8\u06d8\u06e0\u06da\u06d8\u06e0\u06df\u06e4\u06db\u06e5\u06dc\u06d8\u06d8\u06dc\u06e6\u06d8\u06d8\u06db\u06e7\u06d8\u06e8\u06eb\u06d7\u06dc\u06e6\u06d7\u06e8\u06df\u06dc\u06e2\u06dc";
                    continue;
                case -1896140989:
                    s = "\u06d7\u06ec\u06e8\u06e8\u06e0\u06d6\u06e2\u06dc\u06e6\u06d8\u06e0\u06da\u06e6\u06d8\u06da\u06e0\u06e7\u06df\u06e8\u06e6\u06e6\u06da\u06d7\u06e0\u06eb\u06d7\u06e1\u06d9\u06e6\u06d8\u06eb\u06d8\u06db\u06d7\u06eb\u06dc\u06d8\u06e4\u06d8\u06e0\u06e4\u06e6\u06dc\u06d7";
                    continue;
                case -1841968146:
                    return;
                case -1047536656:
                    // The cast throws ClassCastException for a non-Boolean value; a null value
                    // passes the cast and reaches the handler as null.
                    ReadTimingSettingActivity.onBooleanValueChanged(activity, (Boolean) o);
                    s = "\u06e6\u06dc\u06e5\u06d8\u06df\u06dc\u06e5\u06e1\u06eb\u06e4\u06ec\u06db\u06e1\u06d8\u06dc\u06e6\u06e8\u06d8\u06e4\u06e7\u06d9\u06df\u06dc\u06db\u06eb\u06ec\u06d7\u06e2\u06e5\u06e4\u06da\u06e2\u06d6\u06d6\u06d8\u06e0\u06e2\u06e2\u06e6\u06d8\u06e4\u06e4\u06d6\u06e1\u06e0\u06e6";
                    continue;
                default:
                    continue;
            }
        }

    }
}
