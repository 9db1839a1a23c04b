/*
 * Forwards focus changes on a View to RelevantEditActivity by calling its static p1 helper with
 * the activity, the view and the new focus flag. onFocusChange runs the same string-keyed dispatch
 * loop used elsewhere in this package. Each pass hashes str, mixes the hash with fixed XOR
 * constants, and takes a case that either swaps str for another string, makes the p1 call, or
 * returns. Nothing is kept between calls. The only state is the final activity reference.
 */
package app.ui.note.listener;

import android.view.View;

import com.lorrovik.solnoro.ui.note.fragment.RelevantEditActivity;

public final class RelevantEditFocusListener3 implements View.OnFocusChangeListener {

    /**
     * The target of every p1 call made by this listener. It is assigned once and never reassigned.
     */
    public final RelevantEditActivity relevantEditActivity;

    public RelevantEditFocusListener3(RelevantEditActivity relevantEditActivity) {
        this.relevantEditActivity = relevantEditActivity;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        String str = "\u06e2\u06e7\u06e5\u06d8\u06dc\u06e2\u06e1\u06db\u06e8\u06e8\u06d8\u06e7\u06d9\u06e5\u06d8\u06db\u06e4\u06e0\u06e0\u06eb\u06e5\u06d8\u06da\u06dc\u06e1\u06e6\u06e6\u06d8\u06d9\u06d8\u06da\u06df\u06d8\u06e6\u06db\u06e8\u06e4\u06eb\u06e4\u06df\u06e6\u06e0\u06eb\u06e8\u06e7\u06dc\u06d7\u06e4\u06db\u06e4\u06df\u06e7";
        while (true) {
            // The mixed hash, not the text of str, selects the case. A value not listed below
            // matches no case and leaves str as it is.
            switch ((((str.hashCode() ^ 0x2c3) ^ 0x340) ^ 0x74)
                ^ 0xd61e9862) {
                case -734453947:
                    str = "\u06e1\u06da\u06d8\u06d8\u06d9\u06e6\u06e7\u06e1\u06e5\u06da\u06df\u06e1\u06e1\u06e7\u06e6\u06d6\u06dc\u06e0\u06dc\u06ec\u06e5\u06e2\u06e5\u06da\u06dc\u06d8\u06d7\u06e1\u06d8\u06e7\u06eb\u06e0\u06d6\u06db\u06e8\u06d8\u06da\u06eb\u06e1\u06d8\u06e8\u06e4\u06d8\u06da\u06e6\u06d8\u06d8\u06da\u06d7\u06e8\u06dc\u06eb\u06e4\u06db\u06da\u06e1\u06d8\u06db\u06e6";
                    break;
                case 251447159:
                    // The focus flag is passed through unchanged, so p1 receives both gaining
                    // focus (true) and losing focus (false) for the same view.
                    RelevantEditActivity.p1(this.relevantEditActivity, view, hasFocus);
                    str =
                        "\u06e5\u06da\u06d8\u06eb\u06d7\u06e6\u06d8\u06e4\u06ec\u06db\u06e0\u06e5\u06e1\u06d8\u06da\u06da\u06e2\u06e8\u06dc\u06ec\u06e2\u06e7\u06d6\u06e6\u06d8\u06e0\u06da\u06e0\u06dc\u06d8\u06e8\u06dc\u06d6\u06dc\u06d9\u06e4\u06dc";
                    break;
                // This is the only return. An exception thrown from p1 would also leave the loop,
                // since nothing here catches it.
                case 901238401:
                    return;
                case 914878625:
                    str =
                        "\u06ec\u06d9\u06e4\u06d7\u06e8\u06e8\u06d8\u06db\u06d6\u06e8\u06e2\u06e8\u06ec\u06e4\u06e7\u06e6\u06d8\u06eb\u06dc\u06e5\u06e7\u06eb\u06dc\u06e8\u06d7\u06d9\u06d8\u06d7\u06e4\u06d6\u06e7\u06d8\u06ec\u06d7\u06e0\u06eb\u06db\u06e4\u06e4\u06e2\u06d8\u06e6\u06df\u06e2";
                    break;
                case 1372587692:
                    str = "\u06da\u06e4\u06d9\u06e7\u06d7\u06df\u06eb\u06e6\u06d6\u06e5\u06ec\u06dc\u06e7\u06d6\u06e8\u06e7\u06e0\u06e8\u06e2\u06d6\u06da\u06dc\u06d8\u06df\u06da\u06d6\u06d8\u06da\u06e4\u06e4\u06eb\u06eb\u06e2\u06d7\u06d8\u06dc\u06d8\u06db\u06df\u06d9\u06db\u06d6\u06e6\u06d8\u06e4\u06e0\u06e6\u06eb\u06e5\u06d8";
                    break;
            }
        }
    }
}
