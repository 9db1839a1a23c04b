/*
 * Turns a view click into a call on the ImportActivity supplied at construction. Inside onClick, a
 * loop selects a step from the current state string; a step replaces that string, calls
 * ImportActivity.onImportClick with the held activity and the clicked view, or returns. The static
 * call is the only work the method does. Because the listener keeps a final reference, the
 * activity stays reachable for as long as the listener does.
 */
package app.imports.api.task;

import android.view.View;

import com.lorrovik.solnoro.ui.data.activity.ImportActivity;

public final class ImportClickListener implements View.OnClickListener {
    public final ImportActivity activity;

    public ImportClickListener(ImportActivity importActivity) {
        this.activity = importActivity;
    }

    @Override
    public final void onClick(View view) {
        // Control flow is dispatched on the hash code of the state string.
        String str = "\u06d6\u06db\u06e7\u06e8\u06da\u06e1\u06dc\u06db\u06d9\u06d6\u06ec\u06e5\u06df\u06e2\u06e8\u06d8\u06df\u06db\u06e5\u06e0\u06df\u06eb\u06da\u06e2\u06d7\u06d8\u06d9\u06e0\u06e1\u06d9\u06eb\u06e5\u06e4\u06d8\u06d8\u06e8\u06e8\u06e5";
        while (true) {
            // Mixing the hash with fixed XOR constants is one-to-one, so each state string leads
            // to exactly one case label or to none.
            switch (str.hashCode() ^ 0x7e ^ 0x30a ^ 0x3c8 ^ 0x57a13b51) {
                case 2124968427:
                    return;
                case 2017040272:
                    // The activity is passed explicitly because onImportClick is static; the view
                    // is the one Android handed to onClick.
                    ImportActivity.onImportClick(this.activity, view);
                    str = "\u06e0\u06d9\u06eb\u06e5\u06d6\u06d9\u06ec\u06df\u06db\u06da\u06d8\u06d6\u06eb\u06d9\u06e8\u06db\u06e0\u06e0\u06e4\u06e0\u06e7\u06e4\u06e5\u06d8\u06e1\u06db\u06d9\u06d7\u06da\u06e1\u06e4\u06e0\u06df\u06d8\u06df\u06eb\u06e6\u06d7\u06eb\u06e5\u06e1\u06ec\u06e8\u06e1\u06e0\u06ec\u06e4\u06e8\u06d8";
                    break;
                case -679237674:
                    str = "\u06da\u06e1\u06da\u06d6\u06da\u06db\u06e4\u06d9\u06ec\u06ec\u06df\u06d6\u06d8\u06d9\u06d8\u06d6\u06d8\u06e4\u06da\u06e1\u06d8\u06e0\u06e5\u06e2\u06e1\u06e5\u06e0\u06d8\u06d8\u06d6\u06d8\u06e6\u06d6\u06da\u06da\u06dc\u06d8\u06d8\u06e8\u06e7\u06e5\u06d8\u06db\u06e7\u06e8\u06d8\u06eb\u06e8\u06d8\u06d8\u06d9\u06ec\u06d7\u06e4\u06dc\u06d8\u06e6\u06e5\u06da\u06e7\u06d8\u06ec";
                    break;
                case -630359727:
                    str = "\u06e0\u06db\u06d9\u06d9\u06df\u06e0\u06e4\u06e4\u06d9\u06dc\u06e7\u06d8\u06d6\u06db\u06e1\u06e0\u06e1\u06e6\u06dc\u06e8\u06e1\u06e2\u06e1\u06e8\u06d8\u06d8\u06ec\u06d7\u06d8\u06db\u06e8\u06d8\u06ec\u06da\u06df\u06db\u06da\u06d6\u06d8\u06d8\u06d9\u06e2\u06d7\u06eb\u06d8\u06ec\u06e7\u06d7\u06eb\u06da\u06e7\u06d7\u06e0\u06e1\u06df\u06e8\u06d8";
                    break;
            }
        }
    }
}
