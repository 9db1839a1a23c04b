/*
 * Yes/no query; the pre-draw listeners cancel frames while it returns true.
 */
package ui;

public interface DeferCheck
{
    boolean isDeferred();
}
