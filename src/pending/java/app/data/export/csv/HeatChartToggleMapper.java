/*
 * Wraps a presenter in a one-argument Kotlin function that turns a String into a message shown on
 * a view. The String overload of invoke has branches that null-check the argument, create a
 * StringBuilder, append a fixed prefix and the argument, read the view from the presenter's
 * noteReviewSettingActivity field, and pass the built text to showMessage. The Object overload
 * casts its argument to String, forwards it to the String overload, and returns Unit.INSTANCE as
 * the function's result.
 */
package app.data.export.csv;

import app.core.mvp.base.view.BaseView;

import com.lorrovik.solnoro.mvp.presenter.data.export.BookBatchExportPresenter;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

/**
 * Lambda is built with arity 1 by the super(1) call, matching Function1, so Kotlin code can call
 * an instance as a function of one argument.
 */
public final class HeatChartToggleMapper extends Lambda implements Function1 {

    /**
     * The presenter is held as given; its view field is read inside invoke on each call, not at
     * construction, so each message goes to whatever view the presenter holds at that moment.
     */
    public final BookBatchExportPresenter presenter;

    public HeatChartToggleMapper(final BookBatchExportPresenter presenter) {
        super(1);
        this.presenter = presenter;
    }

    /**
     * The locals sb and view both start null and are set only by their own branches. The branches
     * that append to sb or call showMessage on view therefore depend on those assignments having
     * run first; otherwise they throw NullPointerException.
     */
    public final void invoke(final String it) {
        String s = "\u06da\u06e1\u06d7\u06dc\u06dc\u06d6\u06d8\u06eb\u06d7\u06e6\u06d7\u06d7\u06e7\u06e8\u06e8\u06d8\u06dc\u06d8\u06d7\u06e4\u06d9\u06e8\u06d6\u06e2\u06db\u06e8\u06e6\u06d7\u06eb\u06d8\u06d8\u06ec\u06da\u06e5\u06e6";
        StringBuilder sb = null;
        BaseView view = null;
        // Each step is chosen by the hash of the current state string
        while (true) {
            switch (s.hashCode() ^ 0x302 ^ 0x22B ^ 0x1C0 ^ 0x28A8BC99) {
                case 1960146418: {
                    // Kotlin's parameter check: a null argument throws here, naming the parameter
                    // "it", before any builder or view is touched.
                    Intrinsics.checkNotNullParameter((Object)it, "it");
                    s = "\u06db\u06e6\u06eb\u06da\u06e1\u06e2\u06e4\u06e6\u06e1\u06d8\u06d6\u06e1\u06e7\u06e0\u06e8\u06e6\u06e0\u06d8\u06e2\u06e5\u06df\u06e6\u06d8\u06da\u06ec\u06eb\u06eb\u06e2\u06da\u06db\u06e5\u06e6\u06e7\u06e2\u06e1\u06ec\u06d6\u06e8\u06d9\u06e5\u06d8\u06d8\u06d6\u06df\u06e0\u06d6\u06e6\u06e6\u06e1\u06df\u06ec\u06e1\u06e5\u06e7\u06d8\u06e5\u06df\u06e5";
                    continue;
                }
                case 841702785: {
                    // This fixed prefix goes into the builder. The argument text is added by a
                    // separate branch, so the shown message holds whatever the builder has
                    // collected before showMessage runs.
                    sb.append("\u51fa\u9519\u4e86\uff1a");
                    s = "\u06e2\u06d6\u06e4\u06da\u06d9\u06dc\u06db\u06df\u06e5\u06ec\u06e4\u06d8\u06dc\u06e7\u06e4\u06eb\u06e6\u06e7\u06d8\u06e7\u06ec\u06d7\u06e8\u06d9\u06df\u06e6\u06ec\u06e2\u06e1\u06d8\u06d6\u06d8";
                    continue;
                }
                case 611948461: {
                    // The view is fetched here rather than kept in a field. If the presenter's
                    // field is null at this point, view stays null and the showMessage branch
                    // fails.
                    view = this.presenter.noteReviewSettingActivity;
                    s = "\u06dc\u06dc\u06e6\u06d8\u06d6\u06e0\u06e8\u06dc\u06e1\u06dc\u06d7\u06ec\u06d6\u06d6\u06dc\u06e0\u06da\u06eb\u06dc\u06e0\u06d7\u06df\u06d6\u06e8\u06d7\u06df\u06d8\u06e0\u06e8\u06df\u06e7\u06d8\u06d7\u06e0\u06d9\u06db\u06e1\u06ec\u06db\u06e2\u06da\u06e8\u06e5\u06d8\u06d8\u06e1\u06e7\u06d8\u06e8\u06e2\u06d8\u06d8";
                    continue;
                }
                case 1999171531: {
                    // toString takes the builder's contents at this moment, so anything appended
                    // afterwards would not reach the view.
                    view.showMessage(sb.toString());
                    s = "\u06e2\u06e6\u06dc\u06e8\u06df\u06d9\u06dc\u06e2\u06e5\u06d8\u06df\u06e7\u06e0\u06da\u06e1\u06d8\u06d8\u06df\u06d8\u06e1\u06e4\u06ec\u06df\u06e5\u06e6\u06d8\u06e1\u06e4\u06dc\u06e4\u06db\u06eb\u06e8\u06eb\u06e0\u06eb\u06d9\u06e7\u06e6\u06e8\u06dc\u06db\u06e8\u06e6\u06eb\u06ec\u06d6\u06d8\u06ec\u06db\u06e4";
                    continue;
                }
                case 1553605933: {
                    // This is a second null check on the same argument, using the "<this>" label
                    // that Kotlin gives to an extension receiver.
                    Intrinsics.checkNotNullParameter((Object)it, "<this>");
                    s = "\u06df\u06e2\u06d6\u06e4\u06e1\u06db\u06dc\u06e6\u06d6\u06df\u06d7\u06eb\u06d7\u06e8\u06db\u06eb\u06e5\u06e2\u06e5\u06d6\u06d7\u06e0\u06e5\u06da\u06eb\u06dc\u06e6\u06d9\u06e4\u06eb\u06e6\u06e4\u06dc\u06d8\u06d8\u06da\u06db\u06dc\u06e2\u06e1\u06e0\u06e2\u06e6\u06d6\u06d8\u06e8\u06e1\u06dc\u06d8";
                    continue;
                }
                case -1173263248: {
                    // The incoming string is added as is. An empty string adds nothing, and the
                    // message is then just whatever the builder already holds.
                    sb.append(it);
                    s = "\u06e0\u06ec\u06e6\u06d8\u06db\u06e1\u06e8\u06dc\u06e5\u06e7\u06e5\u06e7\u06eb\u06d7\u06e1\u06d7\u06d6\u06e2\u06e8\u06e0\u06e0\u06e1\u06d8\u06e4\u06e4\u06e4\u06db\u06d9\u06e5\u06e0\u06e0\u06d8\u06d8\u06e8\u06df\u06e4\u06d9\u06e2\u06d9";
                    continue;
                }
                case -1962722353: {
                    s = "\u06e7\u06d6\u06d9\u06d9\u06db\u06e6\u06ec\u06df\u06d6\u06d8\u06df\u06d7\u06db\u06d6\u06e5\u06e1\u06d8\u06e6\u06df\u06df\u06e1\u06e7\u06e4\u06d6\u06e7\u06da\u06e5\u06e2\u06dc\u06df\u06e5\u06d8\u06d9\u06d6\u06e6\u06e0\u06e7\u06da\u06ec\u06e5\u06e0\u06e6\u06dc\u06e1";
                    continue;
                }
                case -1888499547: {
                    // Every message gets a fresh builder, so text from an earlier call never
                    // carries over.
                    sb = new StringBuilder();
                    s = "\u06ec\u06eb\u06dc\u06d7\u06d8\u06e8\u06d6\u06e7\u06eb\u06ec\u06e4\u06df\u06e1\u06e1\u06d6\u06d8\u06ec\u06e8\u06e1\u06d8\u06eb\u06e6\u06d9\u06e8\u06eb\u06e5\u06e6\u06df\u06d8\u06dc\u06e2\u06dc\u06d8";
                    continue;
                }
                case -834906712: {
                    s = "\u06e8\u06e7\u06e5\u06e7\u06d7\u06e4\u06eb\u06db\u06e1\u06ec\u06d6\u06eb\u06e1\u06d8\u06e7\u06e5\u06d6\u06e1\u06e5\u06ec\u06db\u06d6\u06e6\u06e0\u06e1\u06e6\u06da\u06eb\u06ec\u06e6\u06e0\u06e8\u06d6\u06dc\u06da";
                    continue;
                }
                case -164365792: {
                    // The loop can be left only through this return, and the method produces no
                    // value itself.
                    return;
                }
                default: {
                    continue;
                }
            }
        }
    }
    
    /**
     * Function1 needs this erased overload. A caller passing an Object that is not a String gets a
     * ClassCastException from the cast below, and a null passes the cast and is rejected by the
     * String overload's check.
     */
    @Override
    public Object invoke(final Object p1) {
        String s = "\u06df\u06e7\u06e5\u06d8\u06e1\u06d6\u06d8\u06d8\u06e0\u06da\u06d8\u06d8\u06d8\u06e2\u06dc\u06db\u06d6\u06e7\u06d8\u06db\u06e4\u06eb\u06ec\u06da\u06e6\u06d8\u06e0\u06e4\u06e5\u06eb\u06e2\u06d8\u06e7\u06e5\u06d8\u06e6\u06e6\u06d8\u06d7\u06e2\u06d9";
        // Each step is chosen by the hash of the current state string
        while (true) {
            switch (s.hashCode() ^ 0x2AB ^ 0x80 ^ 0x342 ^ 0xCC2A1F12) {
                case -1760122273: {
                    this.invoke((String)p1);
                    s = "\u06e7\u06e7\u06e1\u06d8\u06e6\u06eb\u06db\u06e1\u06db\u06d6\u06d8\u06da\u06e5\u06e7\u06ec\u06e0\u06e4\u06e2\u06e2\u06e8\u06d8\u06df\u06d7\u06dc\u06e1\u06d8\u06d6\u06d8\u06e8\u06e5\u06e0\u06db\u06e1\u06e8\u06e5\u06e8\u06dc\u06e6\u06e6\u06df\u06e2\u06e2\u06e5\u06d9\u06e4\u06e6\u06d8";
                    continue;
                }
                case 1019164870: {
                    s = "\u06e1\u06e0\u06d8\u06e4\u06eb\u06e6\u06eb\u06e6\u06d6\u06dc\u06e0\u06d7\u06e4\u06e1\u06d8\u06da\u06da\u06d8\u06e6\u06dc\u06d8\u06d8\u06e7\u06eb\u06e1\u06d8\u06e8\u06e2\u06d8\u06d8\u06e5\u06e7\u06dc\u06d8";
                    continue;
                }
                case -1042851004: {
                    // Unit.INSTANCE is Kotlin's single no-value object, returned because Function1
                    // must give back an Object.
                    return Unit.INSTANCE;
                }
                default: {
                    continue;
                }
                case 1470875897: {
                    s = "\u06df\u06d8\u06e8\u06e0\u06e1\u06e8\u06e8\u06db\u06e5\u06eb\u06ec\u06d9\u06e8\u06ec\u06d8\u06e6\u06dc\u06e1\u06d8\u06e2\u06e4\u06dc\u06d8\u06eb\u06e5\u06e8\u06e8\u06df\u06d9\u06d7\u06d8\u06e8\u06d8\u06e8\u06e5\u06e4\u06df\u06db";
                    continue;
                }
            }
        }
    }
}
