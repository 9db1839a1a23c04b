/*
 * Draws a TextView's text line by line so that lines inside a paragraph can be stretched to the
 * full width, which justifies them. onDraw finds the lines the canvas clip can reach and packs
 * that range into one long. drawLines then walks those lines, fetches paragraph spans for
 * alignment and tab stops, works out each line's starting x, and draws it with a TextLine or a
 * plain drawText. The static clip rectangle is shared by every instance and is only touched under
 * its own lock.
 */
package cn.quanera.justtext;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.AlignmentSpan;
import android.text.style.LeadingMarginSpan;
import android.text.style.ParagraphStyle;
import android.text.style.TabStopSpan;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import justify.text.layout.SpanUtils;
import justify.text.layout.StyleIds;
import justify.text.layout.TextLine;

import java.util.Arrays;

public class JustTextView extends AppCompatTextView {

    /**
     * Only set when attributes are given, and then it defaults to true. The one-argument
     * constructor leaves it false, so no line is stretched.
     */
    public boolean justify;

    public JustTextView(Context context) {
        super(context);
        init(context, null);
    }

    public JustTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public final void init(Context context, AttributeSet attrs) {
        if (attrs != null) {
            // The typed array is recycled right after the single read, so it is not held past
            // init.
            TypedArray jtArray = context.obtainStyledAttributes(attrs, StyleIds.JustTextView);
            justify = jtArray.getBoolean(StyleIds.JustTextView_justify, true);
            jtArray.recycle();
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        // Drawing assumes a layout already exists.
        final Layout layout = getLayout();

        final int compoundPaddingLeft = getCompoundPaddingLeft();
        final int compoundPaddingRight = getCompoundPaddingRight();
        final int compoundPaddingTop = getCompoundPaddingTop();
        final int compoundPaddingBottom = getCompoundPaddingBottom();
        final int extendedPaddingTop = getExtendedPaddingTop();

        canvas.save();

        // After this shift, layout coordinates start at 0, so clip bounds and line tops can be
        // compared directly.
        canvas.translate(compoundPaddingLeft, extendedPaddingTop + 0);

        final long range;
        // sClipBounds is static and shared by all instances, so the read and the range computation
        // happen under its lock.
        synchronized (sClipBounds) {
            if (!canvas.getClipBounds(sClipBounds)) {
                // Negative range end used as a special flag
                range = packLineRange(0, -1);
            } else {
                int top = sClipBounds.top;
                int bottom = sClipBounds.bottom;

                top = Math.max(top, 0);
                // getLineTop(getLineCount()) is the bottom of the last line, so a clip taller than
                // the text is cut to the text.
                bottom = Math.min(layout.getLineTop(getLineCount()), bottom);
                if (top >= bottom) {
                    // Negative range end used as a special flag
                    range = packLineRange(0, -1);
                } else {
                    range = packLineRange(layout.getLineForVertical(top),
                            layout.getLineForVertical(bottom));
                }
            }
        }

        int start = (int) (range >>> 32);
        int end = (int) (range & 0xffffffffL);
        // A negative end means nothing is visible, so no line is drawn.
        if (end >= 0) {
            drawLines(canvas, start, end, layout);
        }
        canvas.restore();
    }

    // Horizontal indent applied to normally aligned lines.
    public int getIndent() {
        return 0;
    }

    /**
     * previousLineBottom and previousLineEnd carry over between iterations, so each line's top and
     * start come from the line before it.
     */
    public void drawLines(Canvas canvas, int firstLine, int lastLine, Layout layout) {

        int previousLineBottom = layout.getLineTop(firstLine);
        int previousLineEnd = layout.getLineStart(firstLine);

        ParagraphStyle[] spans = paragraphSpans;
        int spanEnd = 0;

        TextPaint paint = getPaint();
        paint.setColor(getCurrentTextColor());

        final CharSequence buf = layout.getText();

        Layout.Alignment paraAlign = layout.getAlignment();

        TabStops tabStops = null;
        boolean tabStopsIsInitialized = false;

        TextLine tl = TextLine.obtain();

        for (int i = firstLine; i <= lastLine; i++) {
            int start = previousLineEnd;
            previousLineEnd = layout.getLineStart(i + 1);
            // The visible end leaves out trailing whitespace, so it is not drawn or stretched.
            int end = layout.getLineVisibleEnd(i);

            int ltop = previousLineBottom;
            int lbottom = layout.getLineTop(i + 1);
            previousLineBottom = lbottom;
            // The baseline sits one descent above the bottom of the line.
            int lbaseline = lbottom - layout.getLineDescent(i);

            int dir = layout.getParagraphDirection(i);
            int left = 0;
            int right = layout.getWidth();

            if (buf instanceof Spanned) {

                Spanned sp = (Spanned) buf;
                int textLength = buf.length();
                // The character before start is checked, so a line right after a newline starts a
                // paragraph.
                boolean isFirstParaLine = start == 0 || buf.charAt(start - 1) == '\n';

                // Spans are fetched again only once start reaches spanEnd, on the first drawn line
                // or at a paragraph start. Until then the previous array and alignment stay in
                // use.
                if (start >= spanEnd && (i == firstLine || isFirstParaLine)) {
                    spanEnd = sp.nextSpanTransition(start, textLength, ParagraphStyle.class);
                    // When the next transition is start itself past position 0, no paragraph span
                    // covers the line and an empty array is used.
                    spans = start == spanEnd && start > 0 ? SpanUtils.emptyArray(ParagraphStyle.class)
                            : sp instanceof SpannableStringBuilder
                            ? ((SpannableStringBuilder) sp).getSpans(start, spanEnd, ParagraphStyle.class)
                            : sp.getSpans(start, spanEnd, ParagraphStyle.class);

                    paraAlign = layout.getAlignment();
                    // The search runs from the end, so the last AlignmentSpan in the array sets
                    // the paragraph's alignment.
                    for (int n = spans.length - 1; n >= 0; n--) {
                        if (spans[n] instanceof AlignmentSpan) {
                            paraAlign = ((AlignmentSpan) spans[n]).getAlignment();
                            break;
                        }
                    }

                    // New spans may carry other TabStopSpans, so the stops are rebuilt on the next
                    // line with tabs.
                    tabStopsIsInitialized = false;
                }

                final int length = spans.length;
                for (int n = 0; n < length; n++) {
                    boolean isLeadingMargin = spans[n] instanceof LeadingMarginSpan;
                }
            }

            boolean hasTabs = layout.getLineContainsTab(i);
            // One TabStops object is created on the first line with tabs and reused for later
            // paragraphs.
            if (hasTabs && !tabStopsIsInitialized) {
                if (tabStops == null) {
                    tabStops = new TabStops(20, spans);
                } else {
                    tabStops.updateTabStops(20, spans);
                }
                tabStopsIsInitialized = true;
            }


            // Determine whether the line aligns to normal, opposite, or center.
            Layout.Alignment align = paraAlign;

            // LEFT and RIGHT become NORMAL or OPPOSITE by paragraph direction. For example,
            // ALIGN_RIGHT in a right-to-left paragraph becomes ALIGN_NORMAL.
            if (align == Layout.Alignment.ALIGN_LEFT) {
                align = (dir == Layout.DIR_LEFT_TO_RIGHT) ? Layout.Alignment.ALIGN_NORMAL :
                        Layout.Alignment.ALIGN_OPPOSITE;
            } else if (align == Layout.Alignment.ALIGN_RIGHT) {
                align = (dir == Layout.DIR_LEFT_TO_RIGHT) ? Layout.Alignment.ALIGN_OPPOSITE :
                        Layout.Alignment.ALIGN_NORMAL;
            }

            int indent;
            int x;
            if (align == Layout.Alignment.ALIGN_NORMAL) {
                if (dir == Layout.DIR_LEFT_TO_RIGHT) {
                    indent = getIndent();
                    x = left;

                } else {
                    indent = -getIndent();
                    x = right;
                }
            } else {
                // Measure the visible part of the line to place it at the opposite side or in the center.
                int lineStart = layout.getLineStart(i);
                int lineEnd = layout.getLineVisibleEnd(i);
                boolean lineHasTabs = layout.getLineContainsTab(i);
                Layout.Directions lineDirections = layout.getLineDirections(i);
                int lineDir = layout.getParagraphDirection(i);
                // A separate TextLine measures the line, so tl is not disturbed. Justify is passed
                // as false, which gives the natural width.
                TextLine measureLine = TextLine.obtain();
                measureLine.set(getPaint(), buf, lineStart, lineEnd, lineDir, lineDirections,
                        lineHasTabs, false, tabStops);
                int lineLength = measureLine.len;
                float lineWidth = lineLength < 0 ? 0.0f
                        : measureLine.measure(0, lineLength, lineLength, false, null);
                TextLine.recycle(measureLine);
                int max = (int) lineWidth;
                int nextLineStart = layout.getLineStart(i + 1);
                // A justified line fills the full width, whatever its alignment.
                if (justify && nextLineStart < buf.length() && buf.charAt(nextLineStart - 1) != '\n') {
                    max = right - left;
                }

                if (align == Layout.Alignment.ALIGN_OPPOSITE) {
                    if (dir == Layout.DIR_LEFT_TO_RIGHT) {
                        // Example: width 300 and a 120px line give x = 180.
                        x = right - max;
                    } else {
                        x = left - max;
                    }
                } else { // Alignment.ALIGN_CENTER
                    // The lowest bit is cleared before halving. Example: width 300 and max 121
                    // give max 120 and x = 90.
                    max = max & ~1;
                    x = left + (((right - left) - max) >> 1);
                }
                indent = 0;
            }

            Layout.Directions directions = layout.getLineDirections(i);

            // The TextLine path handles spans, tabs and stretching. Other text goes straight to
            // drawText.
            if (getText() instanceof Spanned || hasTabs || justify) {
                int next = layout.getLineStart(i + 1);
                // A line is stretched only when justification is on, more text follows and the line
                // does not end with a newline. A paragraph's last line therefore keeps its natural width.
                boolean hasNextLineInPara = justify && next < buf.length() && buf.charAt(next - 1) != '\n';
                // hasNextLineInPara tells the TextLine whether to spread the line.
                tl.set(paint, buf, start, end, dir, directions, hasTabs, hasNextLineInPara, tabStops);
                if (hasNextLineInPara) {
                    // Stretch the line over the full width, minus the indent.
                    tl.justifyWidth = right - indent;
                }
                int len = tl.len;
                // DIR_LEFT_TO_RIGHT is 1. For other directions x is the right edge, so the
                // measured width is taken off to get the left start.
                if (tl.dir != 1) {
                    tl.draw(0, len, len, false, canvas, x - tl.measure(0, len, len, false, null),
                            ltop, lbaseline, lbottom,
                            null, false);
                } else {
                    tl.draw(0, len, len, false, canvas, x,
                            ltop, lbaseline, lbottom,
                            null, false);
                }
            } else {
                canvas.drawText(buf,
                        start, end, x, lbaseline, paint);
            }
        }
        // The one TextLine obtained before the loop serves every line and is returned here.
        TextLine.recycle(tl);
    }

    public static final Rect sClipBounds = new Rect();

    /**
     * For non-negative values, the start goes in the high 32 bits and the end in the low 32 bits.
     * Example: (2, 5) packs to 0x0000000200000005.
     */
    public static long packLineRange(int lineStart, int lineEnd) {
        return (((long) lineStart) << 32) | lineEnd;
    }

    /**
     * This empty array is the default for text that is not Spanned.
     */
    public static final ParagraphStyle[] paragraphSpans = SpanUtils.emptyArray(ParagraphStyle.class);

    /**
     * Gathers the positions of TabStopSpans found among a paragraph's spans.
     */
    public static class TabStops {
        public int[] tabStops;

        public TabStops(int increment, Object[] spans) {
            updateTabStops(increment, spans);
        }

        public void updateTabStops(int increment, Object[] spans) {
            // Null spans leave the previous stops unchanged. Spans without any TabStopSpan set the
            // stops to null.
            if (spans == null) {
                return;
            }

            int[] stops = null;
            int ns = 0;
            int spanCount = spans.length;
            for (int i = 0; i < spanCount; i++) {
                Object o = spans[i];
                if (o instanceof TabStopSpan) {
                    if (stops == null) {
                        // The buffer starts at 10 and doubles when full, so an 11th stop grows it
                        // to 20.
                        stops = new int[10];
                    } else if (ns == stops.length) {
                        int[] nstops = new int[ns * 2];
                        for (int j = 0; j < ns; j++) {
                            nstops[j] = stops[j];
                        }
                        stops = nstops;
                    }
                    stops[ns++] = ((TabStopSpan) o).getTabStop();
                }
            }
            // Stops are kept in ascending order, in an array sized to their count.
            if (ns > 1) {
                Arrays.sort(stops, 0, ns);
            }
            if (stops != null && ns < stops.length) {
                stops = Arrays.copyOf(stops, ns);
            }
            if (stops != tabStops) {
                tabStops = stops;
            }
        }
    }

}
