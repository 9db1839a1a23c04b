/*
 * View.OnClickListener that relays each click and its View to the static
 * ApiImportActivity.onViewClicked, paired with the ApiImportActivity captured in the constructor.
 * Inside onClick, a string state s is rehashed on each loop pass to choose the next step, and the
 * single return case is the only normal way out of the loop.
 */
package app.imports.api.task.ui.listener;

import android.view.View;

import com.lorrovik.solnoro.ui.data.activity.ApiImportActivity;

public final class ApiImportClickListener implements View.OnClickListener {
    /**
     * Final reference fixed at construction; every click is reported against this same activity.
     */
    public final ApiImportActivity activity2;

    public ApiImportClickListener(ApiImportActivity activity) {
        activity2 = activity;
    }

    @Override
    public final void onClick(View view) {
        // Initial state; the switch never reads its characters directly, only its hashCode.
        String s = "\u06d6\u06e0\u06eb\u06eb\u06d9\u06e1\u06d8\u06df\u06e4\u06e6\u06d8\u06e1\u06e2\u06ec\u06e6\u06dc\u06e5\u06e1\u06e2\u06e8\u06e8\u06da\u06df\u06e0\u06e0\u06da\u06ec\u06e1\u06df\u06dc\u06e4\u06d6\u06e1\u06d7\u06e4\u06e7\u06e6\u06d8\u06da\u06d7\u06e6\u06d8\u06e7\u06d6\u06e7\u06d8\u06db\u06e0\u06df\u06d8\u06d6\u06e1\u06d8\u06e6\u06e4\u06e2\u06e5\u06e7\u06d8";
        while (true) {
            // Five outcomes: -1775150963 forwards the click and then replaces s, -411926036 and
            // 26973881 only replace s, -1598054410 returns, and any other value continues with s
            // unchanged.
            switch (s.hashCode() ^ 0x253 ^ 0x176 ^ 0x15b ^ 0xc7fed8a2) {
                case -1775150963:
                    // Because the call is static, activity2 and view are both passed explicitly;
                    // if onViewClicked throws, the exception leaves onClick and ends the loop.
                    ApiImportActivity.onViewClicked(activity2, view);
                    s = "\u06e8\u06e8\u06dc\u06e0\u06d9\u06e1\u06e2\u06e6\u06d8\u06d9\u06e4\u06e7\u06e4\u06da\u06ec\u06e0\u06df\u06da\u06dc\u06ec\u06da\u06e0\u06ec\u06eb\u06d6\u06e2\u06e7\u06dc\u06d6\u06e6\u06dc\u06dc\u06d8\u06e2\u06e5\u06d8\u06e2\u06eb\u06df\u06db\u06da\u06d8\u06e4\u06e8\u06da\u06e8\u06eb\u06e8\u06d8";
                    continue;
                case -1598054410:
                    return;
                case -411926036:
                    s = "\u06dc\u06e0\u06dc\u06d8\u06db\u06da\u06e1\u06e8\u06e8\u06ec\u06e7\u06e7\u06e1\u06e5\u06d6\u06e5\u06e5\u06e7\u06d8\u06df\u06e1\u06ec\u06d7\u06e8\u06df\u06e2\u06df\u06e6\u06d7\u06e8\u06e6\u06d8\u06e7\u06e4\u06e8\u06df\u06db\u06df\u06e6\u06d8\u06e0\u06d6\u06e1\u06e5\u06d8";
                    continue;
                case 26973881:
                    s = "\u06d8\u06e1\u06da\u06df\u06e7\u06dc\u06d8\u06e6\u06e6\u06e7\u06d8\u06e2\u06e2\u06d7\u06e5\u06d6\u06d9\u06e2\u06da\u06d7\u06e0\u06da\u06e4\u06eb\u06e0\u06df\u06e8\u06da\u06e5\u06e6\u06db\u06d8\u06d8\u06da\u06e2\u06d6\u06d8\u06dc\u06e2\u06d6\u06dc\u06e8\u06e6\u06d7\u06ec\u06eb\u06e8\u06da\u06d6\u06ec\u06df\u06dc\u06d8";
                    continue;
                default:
                    continue;
            }
        }
    }
}
