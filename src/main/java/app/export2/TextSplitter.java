/*
 * Holds a static regex for whitespace runs and a mutable, untyped token list.
 */
package app.export2;

import java.util.List;

import kotlin.text.Regex;

public final class TextSplitter {

    public static final Regex WHITESPACE_REGEX = new Regex("\\s+");

    public List tokens;

}
