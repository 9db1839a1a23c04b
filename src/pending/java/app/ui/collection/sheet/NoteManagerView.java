/*
 * Copies text from an edited field into a CollectionBook as its recommendation. The book is given
 * to the constructor and kept in a public final field. On each text change, afterTextChanged runs
 * a loop that picks its next step from a state string. One step writes the text to the book, and
 * another step ends the method.
 */
package app.ui.collection.sheet;

import app.core.common.listener.SimpleTextWatcher;

import common.model.vo.CollectionBook;

import android.text.Editable;

/**
 * Extends SimpleTextWatcher and overrides only afterTextChanged, so it acts only after an edit is
 * applied.
 */
public final class NoteManagerView extends SimpleTextWatcher {

    /**
     * The book that receives each change. It is set once, in the constructor.
     */
    public final CollectionBook activity2;

    public NoteManagerView(final CollectionBook activity2) {
        this.activity2 = activity2;
    }

    // Stores the edited text as the book's recommendation.
    @Override
    public void afterTextChanged(Editable editable) {
        {
            // The starting state. Each pass through the loop chooses a case from this string.
            String tmpData1 = "\u06da\u06e5\u06eb\u06e5\u06e7\u06ec\u06d6\u06df\u06d6\u06d8\u06df\u06e5\u06e7\u06ec\u06da\u06e2\u06e1\u06d8\u06df\u06dc\u06da\u06d6\u06e4\u06eb\u06e8\u06db\u06e8\u06d8\u06e0\u06dc\u06dc\u06e0\u06d8\u06e5\u06d8\u06e5\u06db";
            STEP1:
            while (true) {
                // The case key is the state string's hashCode XORed with four constants. Each case
                // either replaces the string or returns.
                switch (tmpData1.hashCode() ^ 0x68 ^ 0x20c ^ 0x31b ^ 0x7de12896) {
                    case -1446226049:
                        // The only exit from the loop and from the method.
                        return;
                    case -854903914:
                        tmpData1 = "\u06e1\u06d7\u06e8\u06df\u06e0\u06e2\u06eb\u06e4\u06e5\u06d8\u06d8\u06e8\u06db\u06e5\u06e8\u06d6\u06d8\u06e8\u06e1\u06e7\u06d8\u06d9\u06ec\u06e6\u06e6\u06ec\u06e4\u06df\u06df\u06da\u06d7\u06da\u06e4\u06d6\u06e6\u06e1\u06d8\u06d8\u06df\u06e4\u06da\u06df\u06d8\u06d8\u06e1\u06df\u06d6\u06e4\u06ec\u06d8\u06d8\u06da\u06dc\u06d8\u06e2\u06e2\u06df\u06e6\u06e4\u06da";
                        continue STEP1;
                    case -763289216:
                        // Passes the editable's whole current text to the book on each edit, not
                        // just the changed part.
                        activity2.setRecommend(editable.toString());
                        tmpData1 = "\u06e0\u06e6\u06d6\u06d8\u06ec\u06e0\u06e5\u06db\u06db\u06e1\u06da\u06e1\u06e5\u06d8\u06d9\u06dc\u06d8\u06d8\u06d8\u06e8\u06eb\u06d6\u06df\u06df\u06e8\u06df\u06e8\u06dc\u06db\u06ec\u06d7\u06da\u06e5";
                        continue STEP1;
                    case 411887988:
                        tmpData1 = "\u06e4\u06d9\u06e6\u06d8\u06e4\u06e0\u06e4\u06db\u06dc\u06eb\u06df\u06d9\u06d8\u06d8\u06db\u06e0\u06da\u06eb\u06e4\u06e8\u06db\u06da\u06e8\u06e7\u06e6\u06e1\u06dc\u06eb\u06d7\u06dc\u06e0\u06e7\u06df\u06d6\u06d9\u06e0\u06e0\u06e6\u06ec\u06e0\u06e8\u06df\u06df\u06ec\u06d6\u06df\u06e4\u06da\u06dc\u06dc\u06d8\u06df\u06d6\u06e6\u06d8\u06ec\u06e0\u06df";
                        continue STEP1;
                    case 1232440767:
                        tmpData1 = "\u06ec\u06da\u06ec\u06e1\u06e5\u06e7\u06d9\u06d7\u06eb\u06db\u06e5\u06d8\u06d6\u06e1\u06da\u06eb\u06dc\u06d8\u06d9\u06e1\u06e6\u06d9\u06d6\u06db\u06d6\u06d9\u06e5\u06d8\u06df\u06d6\u06eb\u06e6\u06e7\u06e4\u06e2\u06ec\u06dc\u06d8";
                        continue STEP1;
                    default:
                        continue STEP1;
                }
            }
        }
    }
}
