/*
 * Acts as a LiveData Observer for ImportSSFActivity. Each emitted value is cast to Boolean and
 * handed to ImportSSFActivity.handleStateChanged, along with the activity kept from construction.
 * The call is reached through a state loop keyed on a string's hash, whose other cases either swap
 * the string or return.
 */
package app.support.ui.data.activity.callbacks;

import androidx.lifecycle.Observer;

import com.lorrovik.solnoro.ui.data.activity.ImportSSFActivity;

/**
 * Declared with the raw Observer type, so onChanged receives Object, and the Boolean type is
 * enforced only by the cast below.
 */
public final class BookSourceManagerClickListener implements Observer {
    /**
     * Set once from the constructor argument and used on every emitted value.
     */
    public final ImportSSFActivity activity;

    public BookSourceManagerClickListener(ImportSSFActivity importSSFActivity) {
        this.activity = importSSFActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        String str = "\u06d9\u06eb\u06d8\u06eb\u06e8\u06da\u06d9\u06ec\u06eb\u06e2\u06e7\u06df\u06d9\u06e7\u06ec\u06d9\u06e0\u06e8\u06eb\u06e1\u06d9\u06eb\u06d7\u06e1\u06e8\u06e2\u06e8\u06d8\u06e8\u06dc\u06e1\u06e7\u06e8\u06e6\u06d8\u06e0\u06ec\u06d8\u06d8";
        while (true) {
            // The current string's hash, XORed with these constants, chooses the case on each pass
            // of the loop.
            switch (str.hashCode() ^ 0x64 ^ 0x2a ^ 0x10f ^ 0xe25e241c) {
                case -1165017268:
                    str = "\u06eb\u06df\u06e7\u06dc\u06d9\u06d6\u06d6\u06d8\u06eb\u06d6\u06ec\u06e2\u06eb\u06e5\u06eb\u06da\u06da\u06da\u06d9\u06df\u06d6\u06e0\u06df\u06e6\u06d8\u06e0\u06d7\u06da\u06e4\u06d6\u06df\u06d9\u06e1\u06d8\u06d8\u06e1\u06e8\u06e1\u06d6\u06e6\u06e0\u06dc\u06e6\u06d8";
                    break;
                case -208886646:
                    // obj must be a Boolean or null; another type raises ClassCastException before
                    // the handler is called.
                    ImportSSFActivity.handleStateChanged(this.activity, (Boolean) obj);
                    str = "\u06e1\u06e1\u06db\u06e7\u06e6\u06e4\u06df\u06e7\u06e5\u06e6\u06db\u06e5\u06d8\u06e5\u06e1\u06d6\u06d8\u06e7\u06e2\u06e2\u06e1\u06eb\u06da\u06e6\u06e5\u06e7\u06d8\u06e4\u06e2\u06e2\u06d6\u06e6\u06e4\u06dc\u06eb\u06e1\u06e0\u06e0\u06db\u06e4\u06e0\u06e0\u06dc\u06da\u06d8\u06d7\u06d8\u06d8\u06e2\u06dc\u06dc";
                    break;
                case 1877419945:
                    str = "\u06d7\u06e5\u06df\u06e2\u06e5\u06dc\u06d8\u06df\u06ec\u06e1\u06e5\u06d7\u06e1\u06d8\u06e0\u06e1\u06d6\u06d8\u06d8\u06e5\u06e1\u06d6\u06db\u06e8\u06dc\u06d7\u06e7\u06e4\u06ec\u06d6\u06d8\u06e5\u06e2\u06e1\u06d8\u06da\u06e6\u06e1\u06d7\u06dc\u06eb\u06eb\u06e5\u06df\u06d9\u06d9\u06d6\u06ec\u06e8\u06da\u06da\u06df\u06e7\u06e2\u06e6\u06e1\u06da\u06df";
                    break;
                case -1880628399:
                    // The method finishes only here.
                    return;
            }
        }
    }
}
