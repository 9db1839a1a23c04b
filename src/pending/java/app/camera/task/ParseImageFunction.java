/*
 * Wraps an ImageParseFragment into an RxJava Function that maps a File to the value returned by
 * the fragment's static parseImage. apply loops on a state string, dispatching on its hash. The
 * loop's one return hands back parseImage's result directly.
 */
package app.camera.task;

import com.lorrovik.solnoro.ui.camera.fragment.ImageParseFragment;

import io.reactivex.functions.Function;

import java.io.File;

/**
 * Function is used as a raw type, so apply takes and returns Object; callers receive parseImage's
 * result typed as Object.
 */
public final class ParseImageFunction implements Function {
    public final ImageParseFragment activity2;

    public ParseImageFunction(ImageParseFragment activity2) {
        this.activity2 = activity2;
    }

    @Override
    public final Object apply(Object x) {
        String state = "\u06db\u06e4\u06e8\u06d8\u06e4\u06d8\u06da\u06ec\u06dc\u06e8\u06d8\u06db\u06d7\u06e6\u06e1\u06df\u06e6\u06d8\u06d6\u06dc\u06e4\u06d6\u06e8\u06e7\u06d8\u06d7\u06e6\u06e7\u06d7\u06e1\u06da\u06eb\u06db\u06dc\u06eb\u06e2\u06e2\u06e8\u06e1\u06da";
        // Each step is selected by the hash of the current state string.
        while (true) {
            // The label is the state's hashCode XORed with four constants; cases other than the
            // returning one only swap the state string.
            switch (state.hashCode() ^ 0x1e4 ^ 0x1a5 ^ 0x1a ^ 0xed38fad2) {
                case -2071028929:
                    state = "\u06e7\u06e2\u06e5\u06d8\u06e2\u06df\u06ec\u06eb\u06ec\u06df\u06e2\u06d7\u06e2\u06d9\u06d6\u06e1\u06d8\u06df\u06e4\u06d6\u06d8\u06d7\u06e2\u06e1\u06d8\u06e6\u06e0\u06e4\u06df\u06dc\u06e0\u06df\u06d9\u06d6\u06d8\u06e6\u06e1\u06d7\u06d6\u06db\u06e1\u06d8\u06eb\u06e0\u06d8\u06d9\u06d8\u06da\u06d9\u06e4\u06e1\u06df\u06dc\u06d8";
                    break;
                case -1871933894:
                    state = "\u06d7\u06e6\u06e2\u06e8\u06dc\u06d9\u06ec\u06e6\u06e1\u06d8\u06e0\u06df\u06ec\u06ec\u06e8\u06e5\u06d8\u06e8\u06d6\u06e4\u06e5\u06e8\u06e5\u06e1\u06d8\u06e7\u06d8\u06d8\u06d8\u06dc\u06e4\u06db\u06e6\u06d8\u06ec\u06d8\u06e7\u06e4\u06db\u06eb";
                    break;
                case 1586133336:
                    // The input is cast to File before parseImage runs, so an input of any other
                    // type throws ClassCastException. An unchecked exception thrown by parseImage
                    // propagates out of apply.
                    return ImageParseFragment.parseImage(this.activity2, (File) x);
                default:
                    break;
            }
        }
    }
}
