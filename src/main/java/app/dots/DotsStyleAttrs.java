/*
 * Exposes a fixed array of ten integer identifiers as a public constant.
 */
package app.dots;

public abstract class DotsStyleAttrs
{
    public static final int[] dotIdentifiers = { 2130968971, 2130968972, 2130968973, 2130968974, 2130968975, 2130968976, 2130968977, 2130968978, 2130968979, 2130968980 };
}
