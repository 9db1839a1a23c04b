/*
 * Calls MainActivity.o1 on the activity given at construction when onCall fires as a Callback. The
 * call sits inside a loop that hashes a state string on each pass and picks a case: one case runs
 * o1 and sets a new state, one only sets a new state, and one returns.
 */
package app.main.version;

import app.base.callback.listener.Callback;

import com.lorrovik.solnoro.ui.main.MainActivity;

public final class MainActivityIdleHandler implements Callback {
    public final MainActivity activity;

    public MainActivityIdleHandler(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCall() {
        String s =
                "\u06d7\u06d6\u06d7\u06eb\u06e5\u06e4\u06da\u06d8\u06d9\u06dc\u06df\u06d6\u06d8\u06dc\u06e6\u06e2\u06d6\u06dc\u06dc\u06e0\u06da\u06e0\u06df\u06d8\u06e5\u06dc\u06d9\u06e4\u06d7\u06ec\u06e6\u06e0\u06e6\u06d8\u06dc\u06e5\u06e2\u06e2\u06dc\u06e2\u06e1\u06dc\u06e4\u06e6\u06e6\u06df\u06d8\u06e1\u06dc\u06d8\u06da\u06d9\u06d6\u06db\u06d7\u06d6\u06d8";
        while (true) {
        // The branch key is the string's hashCode XORed with four constants; a value matching no
        // label goes to default, which leaves the state string unchanged.
        switch (s.hashCode() ^ 0x12c ^ 0x3b ^ 0x15d ^ 0xc628e86b) {
            case -428219778:
                return;
            case 365369876:
                s =
                "\u06e8\u06da\u06eb\u06ec\u06db\u06e1\u06d8\u06e5\u06eb\u06e1\u06d8\u06d8\u06d8\u06d6\u06e8\u06e8\u06d8\u06ec\u06e7\u06e8\u06d8\u06d6\u06e0\u06d8\u06d8\u06db\u06e0\u06db\u06e5\u06e4\u06e5\u06d9\u06dc\u06d8\u06d8\u06e7\u06ec\u06e8\u06d8\u06e4\u06e0\u06e8\u06d8";
                break;
            case 1027604550:
                MainActivity.o1(activity);
                s =
                        "\u06e0\u06e6\u06e5\u06d8\u06d9\u06e1\u06e6\u06d8\u06d6\u06eb\u06d6\u06dc\u06e0\u06e6\u06e6\u06e2\u06d7\u06eb\u06eb\u06e8\u06d8\u06db\u06e6\u06df\u06e7\u06e8\u06ec\u06e4\u06e0\u06d8\u06d9\u06dc\u06e6\u06da\u06d6\u06d8\u06eb\u06e5\u06e0";
                break;
            default:
                break;
        }
        }
    }
}
