// Knife (io.github.mthli.knife): small stand-in for KnifeText, written from the app's callers. An
// EditText that styles the selection (bold, italic, underline, strikethrough, highlight), tells
// which style the selection has, keeps an undo/redo history and reads and writes HTML.
package io.github.mthli.knife;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Editable;
import android.text.Html;
import android.text.Spanned;
import android.text.TextWatcher;
import android.text.style.BackgroundColorSpan;
import android.text.style.CharacterStyle;
import android.text.style.StrikethroughSpan;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;
import android.util.AttributeSet;

import android.widget.EditText;

import java.util.ArrayDeque;
import java.util.Deque;

public class KnifeText extends EditText implements TextWatcher {
    public static final int FORMAT_BOLD = 0x01;
    public static final int FORMAT_ITALIC = 0x02;
    public static final int FORMAT_UNDERLINED = 0x03;
    public static final int FORMAT_STRIKETHROUGH = 0x04;
    public static final int FORMAT_HIGHLIGHT = 0x08;

    private static final int HISTORY_SIZE = 100;
    private final Deque<CharSequence> undoStack = new ArrayDeque<>();
    private final Deque<CharSequence> redoStack = new ArrayDeque<>();
    private CharSequence before;
    private boolean restoring;

    public KnifeText(Context context) {
        this(context, null);
    }

    public KnifeText(Context context, AttributeSet attrs) {
        super(context, attrs);
        addTextChangedListener(this);
    }

    public void bold(boolean valid) {
        style(valid, FORMAT_BOLD, () -> new StyleSpan(Typeface.BOLD));
    }

    public void italic(boolean valid) {
        style(valid, FORMAT_ITALIC, () -> new StyleSpan(Typeface.ITALIC));
    }

    public void underline(boolean valid) {
        style(valid, FORMAT_UNDERLINED, UnderlineSpan::new);
    }

    public void strikethrough(boolean valid) {
        style(valid, FORMAT_STRIKETHROUGH, StrikethroughSpan::new);
    }

    public void highlight(int color, boolean valid) {
        style(valid, FORMAT_HIGHLIGHT, () -> new BackgroundColorSpan(color));
    }

    /** Starts the line that holds the cursor with two full-width spaces. */
    public void indent() {
        Editable text = getEditableText();
        int start = Math.max(0, getSelectionStart());
        int lineStart = text.toString().lastIndexOf('\n', start - 1) + 1;
        text.insert(lineStart, "\u3000\u3000");
    }

    /** Whether the whole selection (or the character before the cursor) carries the format. */
    public boolean contains(int format) {
        int start = getSelectionStart();
        int end = getSelectionEnd();
        if (start < 0) return false;
        if (start == end) {
            if (start == 0) return false;
            start -= 1;
        }
        Editable text = getEditableText();
        for (int i = start; i < end; i++) {
            boolean found = false;
            for (CharacterStyle span : text.getSpans(i, i + 1, CharacterStyle.class)) {
                if (matches(span, format)) {
                    found = true;
                    break;
                }
            }
            if (!found) return false;
        }
        return true;
    }

    public void clearFormats() {
        Editable text = getEditableText();
        for (CharacterStyle span : text.getSpans(0, text.length(), CharacterStyle.class)) {
            if (span instanceof StyleSpan || span instanceof UnderlineSpan
                    || span instanceof StrikethroughSpan || span instanceof BackgroundColorSpan) {
                text.removeSpan(span);
            }
        }
    }

    public boolean redoValid() {
        return !redoStack.isEmpty();
    }

    public boolean undoValid() {
        return !undoStack.isEmpty();
    }

    public void undo() {
        if (undoStack.isEmpty()) return;
        redoStack.push(new android.text.SpannableStringBuilder(getEditableText()));
        restore(undoStack.pop());
    }

    public void redo() {
        if (redoStack.isEmpty()) return;
        undoStack.push(new android.text.SpannableStringBuilder(getEditableText()));
        restore(redoStack.pop());
    }

    public void fromHtml(String source) {
        setText(Html.fromHtml(source == null ? "" : source, Html.FROM_HTML_MODE_LEGACY));
    }

    public String toHtml() {
        return Html.toHtml(getEditableText(), Html.TO_HTML_PARAGRAPH_LINES_CONSECUTIVE);
    }

    private void restore(CharSequence text) {
        restoring = true;
        setText(text);
        setSelection(getEditableText().length());
        restoring = false;
    }

    private interface SpanFactory {
        Object create();
    }

    private void style(boolean valid, int format, SpanFactory factory) {
        int start = getSelectionStart();
        int end = getSelectionEnd();
        if (start < 0 || start >= end) return;
        Editable text = getEditableText();
        // Remove the format over the selection, keeping the parts of spans outside it.
        for (CharacterStyle span : text.getSpans(start, end, CharacterStyle.class)) {
            if (!matches(span, format)) continue;
            int spanStart = text.getSpanStart(span);
            int spanEnd = text.getSpanEnd(span);
            text.removeSpan(span);
            if (spanStart < start) text.setSpan(copy(span), spanStart, start, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            if (spanEnd > end) text.setSpan(copy(span), end, spanEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        if (valid) text.setSpan(factory.create(), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    private static boolean matches(CharacterStyle span, int format) {
        switch (format) {
            case FORMAT_BOLD:
                return span instanceof StyleSpan && ((StyleSpan) span).getStyle() == Typeface.BOLD;
            case FORMAT_ITALIC:
                return span instanceof StyleSpan && ((StyleSpan) span).getStyle() == Typeface.ITALIC;
            case FORMAT_UNDERLINED:
                return span instanceof UnderlineSpan;
            case FORMAT_STRIKETHROUGH:
                return span instanceof StrikethroughSpan;
            case FORMAT_HIGHLIGHT:
                return span instanceof BackgroundColorSpan;
            default:
                return false;
        }
    }

    private static Object copy(CharacterStyle span) {
        if (span instanceof StyleSpan) return new StyleSpan(((StyleSpan) span).getStyle());
        if (span instanceof BackgroundColorSpan) return new BackgroundColorSpan(((BackgroundColorSpan) span).getBackgroundColor());
        if (span instanceof UnderlineSpan) return new UnderlineSpan();
        return new StrikethroughSpan();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        if (!restoring) before = new android.text.SpannableStringBuilder(s);
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (restoring || before == null) return;
        undoStack.push(before);
        if (undoStack.size() > HISTORY_SIZE) undoStack.removeLast();
        redoStack.clear();
        before = null;
    }
}
