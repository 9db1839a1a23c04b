/*
 * Forwards a view click to the static handleViewClick method of BookAddContainerActivity, passing
 * the activity stored at construction along with the clicked view. The onClick loop holds the
 * handler call, the state changes and the exit each in a separate switch case.
 */
package app.ui.book.activity.bridge.listener;

import android.view.View;

import com.lorrovik.solnoro.ui.book.activity.BookAddContainerActivity;

public final class BackupErrorConsumer2 implements View.OnClickListener {
    /**
     * This is the activity handed to handleViewClick as its first argument. It is set once by the
     * constructor, and the final modifier keeps it from being reassigned.
     */
    public final BookAddContainerActivity activity2;

    public BackupErrorConsumer2(BookAddContainerActivity bookAddContainerActivity) {
        this.activity2 = bookAddContainerActivity;
    }

    @Override
    public final void onClick(View view) {
        String str2 = "\u06ec\u06e0\u06e6\u06d8\u06db\u06df\u06e2\u06e1\u06e7\u06e2\u06e0\u06e7\u06e8\u06e4\u06e8\u06ec\u06d7\u06dc\u06e4\u06e5\u06e4\u06e2\u06db\u06e0\u06e6\u06e5\u06d9\u06e7\u06db\u06d8\u06e5\u06e8\u06e7\u06e2\u06d6\u06d8\u06ec\u06e2\u06db\u06e8\u06e1\u06d6";
        // State loop: each state string selects the next step until the return state is reached.
        while (true) {
            // The case key is the state string's hashCode XORed with four fixed constants. Any
            // string assigned to str2 must therefore yield one of the case values below. A string
            // with no matching case leaves str2 unchanged, and the loop spins on it again.
            switch (str2.hashCode() ^ 0xe3 ^ 0x240 ^ 0x4e ^ 0x344087eb) {
                case -1295564867:
                    // The call passes the stored activity explicitly because handleViewClick is
                    // static. After it returns, the state moves on with a break, so the method
                    // still leaves only through the return case.
                    BookAddContainerActivity.handleViewClick(this.activity2, view);
                    str2 = "\u06e0\u06eb\u06da\u06ec\u06d9\u06df\u06e6\u06e0\u06d9\u06dc\u06e8\u06e6\u06eb\u06d6\u06d7\u06e1\u06da\u06df\u06e1\u06dc\u06eb\u06db\u06ec\u06da\u06e0\u06d9\u06e1\u06d8\u06e8\u06e8\u06ec\u06d8\u06df\u06d8\u06e8\u06ec\u06d6\u06e6\u06e8\u06e6\u06d8\u06e5\u06d7\u06e8\u06e7\u06dc\u06d8\u06e1\u06e5\u06df";
                    break;
                case -597932856:
                    return;
                case 1512224369:
                    str2 = "\u06e7\u06ec\u06e5\u06d8\u06da\u06dc\u06df\u06dc\u06d9\u06e0\u06d6\u06e2\u06d8\u06e4\u06e7\u06dc\u06d8\u06e2\u06d9\u06e4\u06d7\u06e7\u06e0\u06dc\u06da\u06e1\u06d8\u06d8\u06e5\u06e1\u06e6\u06e7\u06df\u06da\u06db\u06ec\u06db\u06e6\u06d8\u06e5\u06da\u06e2\u06d8\u06e7\u06e1\u06e4\u06df\u06df\u06dc\u06df\u06ec";
                    break;
                case 2025911920:
                    str2 = "\u06e6\u06d8\u06e0\u06d9\u06da\u06d7\u06dc\u06d8\u06df\u06e5\u06e1\u06d7\u06d9\u06e6\u06dc\u06df\u06e6\u06d9\u06d9\u06e5\u06e5\u06d8\u06e2\u06e6\u06d8\u06df\u06e4\u06db\u06eb\u06e1\u06d9\u06e6\u06e0\u06dc\u06d8\u06d9\u06d6\u06dc\u06ec\u06e7\u06dc\u06e4\u06e4";
                    break;
            }
        }
    }
}
