/*
 * Shared RxJava Action that, when run, calls HeatChartAppWidget.updateAll and keeps no state of
 * its own. Its run method is a loop that picks each step by switching on the state string's hash
 * mixed with fixed constants, so the update call and the exit are reached only through the strings
 * the cases assign.
 */
package app.feature.note.ui.appwidgets;


import com.lorrovik.solnoro.ui.appwidgets.HeatChartAppWidget;

public final class HeatChartUpdateTask implements io.reactivex.functions.Action {

    /**
     * Sole instance; the private constructor blocks others, and with no fields it can be passed
     * wherever an Action is wanted.
     */
    public static final HeatChartUpdateTask INSTANCE = new HeatChartUpdateTask();

    private HeatChartUpdateTask() {
    }

    @Override
    public final void run() {
        String string = "\u06e7\u06ec\u06e4\u06d6\u06d8\u06d8\u06e7\u06e8\u06e7\u06d8\u06e1\u06ec\u06d9\u06e7\u06e7\u06e5\u06d8\u06db\u06d9\u06e1\u06da\u06e8\u06d7\u06db\u06e0\u06e0\u06e6\u06da\u06e7\u06e6\u06e0";
        // State machine driven by the hash of the current state string
        while (true) {
            // The case labels are compared against hashCode XORed with four fixed ints, not the
            // raw hash; XOR is order-free, so the constants act as one combined mask.
            switch (string.hashCode() ^ 0xc1 ^ 0xf7 ^ 0x233 ^ 0xd495c2d) {
                case -1916284124:
                    // After the update the state swaps to a new string and loops again, so run
                    // ends only when a later state hashes to the return case.
                    HeatChartAppWidget.updateAll();
                    string = "\u06dc\u06dc\u06ec\u06e6\u06e4\u06d7\u06ec\u06db\u06d8\u06d8\u06df\u06e0\u06e2\u06e0\u06df\u06d9\u06ec\u06db\u06d6\u06d8\u06e6\u06d8\u06e0\u06e5\u06e5\u06e8\u06d8\u06db\u06e2\u06d6\u06d8\u06e1\u06d9\u06e8\u06e5\u06e8\u06e1\u06e0\u06db\u06e6\u06ec\u06ec\u06da\u06e5\u06e7";
                    continue;
                case -1805421592:
                    // The only return in run.
                    return;
                case 1568309656:
                    string = "\u06da\u06e5\u06d8\u06e7\u06ec\u06d9\u06e6\u06e4\u06df\u06e8\u06db\u06ec\u06e4\u06e5\u06e8\u06e2\u06eb\u06d7\u06e8\u06d7\u06e6\u06e1\u06d8\u06e1\u06e1\u06d8\u06d8\u06e0\u06dc\u06d8\u06d9\u06d9\u06df\u06ec\u06d8\u06d8\u06e6\u06e7\u06e6\u06dc\u06da\u06d9\u06dc\u06da\u06d6\u06dc\u06e0\u06df\u06ec\u06dc\u06d7\u06dc\u06e4\u06e1\u06d8";
                    continue;
                default:
                    continue;
            }
        }
    }

}
