/*
 * Observes a value through the androidx.lifecycle Observer interface and pushes each new value,
 * cast to Boolean, into OcrSettingActivity.syncPunctuationSwitch together with the activity held
 * in the field named database. The interface is used raw, so onChanged receives a plain Object.
 * The cast is the only type check before the value reaches the activity.
 */
package app.ui.setting.listener;

import androidx.lifecycle.Observer;

import com.lorrovik.solnoro.ui.setting.activity.OcrSettingActivity;

public final class OcrSettingObserver implements Observer {

    /**
     * Holds the activity passed to the constructor as closeness. It is final, so every change
     * reaches that one activity.
     */
    public final OcrSettingActivity database;

    public OcrSettingObserver(OcrSettingActivity closeness) {
        database = closeness;
    }

    @Override
    public final void onChanged(Object Switches) {
        // Switches is the observed value, and Var is only the loop's state string.
        String Var = "\u06da\u06e5\u06e5\u06d9\u06e0\u06e5\u06da\u06df\u06e6\u06d8\u06e6\u06d7\u06d9\u06e6\u06d8\u06e7\u06d8\u06d7\u06d7\u06eb\u06e7\u06e4\u06e0\u06e6\u06e7\u06e1\u06d8\u06d9\u06dc\u06d7\u06e6\u06d6\u06d8\u06e1\u06d6\u06e6\u06eb\u06eb\u06e8\u06df\u06e8\u06db\u06e4\u06e8\u06e8\u06e7\u06e8\u06e6\u06ec\u06e7\u06e7";
        // State-driven loop: forwards the value to the activity once, then returns.
        while (true) {
            // The case is picked by the masked hash of Var. Reassigning Var and breaking loops
            // back to this switch.
            switch (Var.hashCode() ^ 0x5e ^ 0x14e ^ 0x2b4 ^ 0xc4a5d0d4) {
                case 1847434598:
                    final OcrSettingActivity database = this.database;
                    // A value that is not a Boolean throws ClassCastException before the call is
                    // made. A null value passes the cast and reaches syncPunctuationSwitch as
                    // null.
                    OcrSettingActivity.syncPunctuationSwitch(database, (Boolean) Switches);
                    Var = "\u06e2\u06e7\u06e6\u06e0\u06e7\u06eb\u06e6\u06e6\u06d8\u06e4\u06e1\u06e6\u06d8\u06e2\u06db\u06e7\u06e7\u06d8\u06e8\u06db\u06e5\u06d9\u06dc\u06e8\u06e1\u06e1\u06e4\u06d8\u06d7\u06eb\u06e0";
                    break;
                // Apart from an exception, returning here is the only way out of the loop.
                case -1523606502:
                    return;
                case -1142945996:
                    Var = "\u06e5\u06e8\u06dc\u06d8\u06dc\u06df\u06e5\u06d8\u06dc\u06d7\u06e7\u06d8\u06da\u06e1\u06da\u06e0\u06da\u06d6\u06e5\u06e8\u06df\u06e4\u06e2\u06eb\u06dc\u06e1\u06d8\u06e1\u06e2\u06ec\u06eb\u06d7\u06dc\u06d8\u06e4\u06e6\u06e7\u06e5\u06d6\u06e4\u06e7\u06e7\u06e7\u06e8\u06da\u06e8\u06db\u06e2\u06e8\u06e8\u06eb\u06da\u06e1\u06d9\u06ec\u06eb\u06ec";
                    break;
                case 1032503:
                    Var = "\u06d7\u06e2\u06e6\u06e0\u06d8\u06d8\u06d7\u06e6\u06e5\u06ec\u06d7\u06db\u06df\u06dc\u06e7\u06ec\u06ec\u06e2\u06d9\u06d6\u06d9\u06db\u06d8\u06eb\u06da\u06ec\u06e2\u06d8\u06e7";
                    break;
            }
        }
    }
}
