/*
 * Runnable wrapper that calls the static ApiImportActivity.runTask with the ApiImportActivity
 * given at construction, so that call can be handed around as a plain Runnable.
 */
package app.imports.api.task.ui.listener;

import com.lorrovik.solnoro.ui.data.activity.ApiImportActivity;

public final class ActivateKeyHandler implements Runnable {
    /**
     * Final and set only by the constructor, so every run call targets the same activity.
     */
    public final ApiImportActivity activity2;

    public ActivateKeyHandler(ApiImportActivity activity) {
        activity2 = activity;
    }

    @Override
    public final void run() {
        String s = "\u06e2\u06e6\u06d6\u06e2\u06ec\u06e6\u06e8\u06e0\u06e7\u06e8\u06e1\u06d8\u06d8\u06d6\u06e8\u06e6\u06e6\u06e6\u06d9\u06d9\u06e7\u06e5\u06e2\u06e6\u06e0\u06e8\u06df\u06e7\u06e4\u06ec\u06e5\u06d8";
        while (true) {
            // The selector is s.hashCode() XORed with four fixed ints: 509648713 runs the task,
            // 786072744 ends run, -356504555 only changes s, and default repeats with the same s.
            switch (s.hashCode() ^ 0x75 ^ 0x274 ^ 0x257 ^ 0xb9af2d80) {
                case -356504555:
                    s = "\u06dc\u06d7\u06d8\u06d8\u06e6\u06e0\u06dc\u06d8\u06da\u06ec\u06d9\u06e4\u06e2\u06e4\u06dc\u06df\u06dc\u06db\u06d6\u06d8\u06e1\u06df\u06df\u06da\u06e4\u06e6\u06d8\u06ec\u06dc\u06e8\u06e8\u06e5\u06eb";
                    continue;
                case 509648713:
                    // activity2 is handed over as an argument because runTask is static.
                    ApiImportActivity.runTask(activity2);
                    s = "\u06eb\u06d8\u06dc\u06e6\u06eb\u06e2\u06eb\u06dc\u06e1\u06d8\u06ec\u06d6\u06e8\u06d8\u06db\u06ec\u06d7\u06d8\u06eb\u06e7\u06da\u06d6\u06da\u06e7\u06e6\u06e7\u06da\u06da\u06e1\u06e7\u06eb\u06e4\u06e2\u06d8\u06d7\u06d7\u06d6\u06d7";
                    continue;
                case 786072744:
                    return;
                default:
                    continue;
            }
        }
    }
}
