/*
 * Wraps an EditText's input connection so that requests to delete text around the cursor first go
 * to EmojiCompat, which can remove a whole emoji sequence at once. Only when EmojiCompat declines
 * does the request reach the wrapped target connection. The constructor also lets EmojiCompat
 * update the editor info, but only once EmojiCompat has been configured.
 */
package app.ime;

import androidx.emoji2.text.EmojiCompat;
import app.util10.AppHelper;

import android.text.Editable;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;
import android.widget.EditText;

public final class EditTextInputConnection extends InputConnectionWrapper {
    public final EditText editText;
    public final AppHelper editorState;

    public EditTextInputConnection(EditText editText, InputConnection target, EditorInfo editorInfo) {
        // The false flag makes the wrapper immutable, so the target is fixed for the wrapper's
        // lifetime.
        super(target, false);
        final var editorState = new AppHelper(0);
        this.editText = editText;
        this.editorState = editorState;
        // EmojiCompat.get() throws while EmojiCompat is still unconfigured, so the check must come
        // first.
        if (EmojiCompat.isConfigured()) {
            EmojiCompat.get().updateEditorInfo(editorInfo);
        }
    }

    @Override
    public final boolean deleteSurroundingText(int beforeLength, int afterLength) {
        final Editable editable = this.editText.getEditableText();
        // The false flag means the lengths count UTF-16 chars, as in the platform call this
        // overrides.
        if (EmojiCompat.handleDeleteSurroundingText(this, editable, beforeLength, afterLength, false)) {
            return true;
        }
        return super.deleteSurroundingText(beforeLength, afterLength);
    }

    @Override
    public final boolean deleteSurroundingTextInCodePoints(int beforeLength, int afterLength) {
        final Editable editable = editText.getEditableText();
        // Here true means the lengths count code points; without it a surrogate pair would count
        // as two.
        if (EmojiCompat.handleDeleteSurroundingText(this, editable, beforeLength, afterLength, true)) {
            return true;
        }
        return super.deleteSurroundingTextInCodePoints(beforeLength, afterLength);
    }
}
