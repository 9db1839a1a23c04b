/*
 * Turns a float value into display text through one formatting method.
 */
package app.ui.widget.drawable.callback;

public interface Formatter {
    String format(float value);
}
