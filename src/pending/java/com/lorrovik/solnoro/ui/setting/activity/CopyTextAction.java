/*
 * Copies the stored string to the system clipboard as a plain-text clip and then shows the stored
 * message in a short toast, packaged as a no-argument Kotlin function so it can be passed wherever
 * a Function0 is expected. The clipboard, context, text and message are all fixed at construction,
 * so each invocation repeats the same copy and toast.
 */
package com.lorrovik.solnoro.ui.setting.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.widget.Toast;

import androidx.compose.ui.platform.AndroidClipboardManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import text.TextSource;

public final class CopyTextAction implements Function0 {
    /**
     * Selects the branch taken in invoke: 0 takes the first case, and any other value, including
     * negatives, falls to the default.
     */
    public final int caseIndex;
    public final String text;
    public final androidx.compose.ui.platform.Illl_2 clipboard;
    public final Context context;
    public final String toastMessage;

    public CopyTextAction(String str, androidx.compose.ui.platform.Illl_2 clipboard, Context context, String str2, int i) {
        this.caseIndex = i;
        this.text = str;
        this.clipboard = clipboard;
        this.context = context;
        this.toastMessage = str2;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.caseIndex;
        Unit unit = Unit.INSTANCE;
        String str = this.toastMessage;
        Context context = this.context;
        androidx.compose.ui.platform.Illl_2 clipboard = this.clipboard;
        String str2 = this.text;
        // Both cases copy the text as plain text and show the toast message.
        switch (i) {
            case 0:
                int i2 = DesktopClientActivity.DEFAULT_INDEX;
                TextSource textSource = new TextSource(str2);
                // The clipboard must actually be an AndroidClipboardManager; any other
                // implementation makes this cast throw ClassCastException before anything is
                // copied.
                ClipboardManager clipboardManager = ((AndroidClipboardManager) clipboard).Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww();
                CharSequence clipText = freemarker.ext.beans.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwww(textSource);
                // setPrimaryClip replaces whatever the clipboard held before, and "plain text" is
                // the clip's label, not its content.
                clipboardManager.setPrimaryClip(ClipData.newPlainText("plain text", clipText));
                // A duration of 0 is Toast.LENGTH_SHORT; the toast is shown only after the clip
                // has been set.
                Toast.makeText(context, str, 0).show();
                // Returns Kotlin's Unit singleton because a Function0 must return an object even
                // when it has no result.
                return unit;
            default:
                int i3 = DesktopClientActivity.DEFAULT_INDEX;
                TextSource textSource2 = new TextSource(str2);
                ClipboardManager clipboardManager2 = ((AndroidClipboardManager) clipboard).Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww();
                CharSequence clipText2 = freemarker.ext.beans.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwww(textSource2);
                clipboardManager2.setPrimaryClip(ClipData.newPlainText("plain text", clipText2));
                Toast.makeText(context, str, 0).show();
                return unit;
        }
    }
}
