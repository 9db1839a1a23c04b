/*
 * Adds no members of its own; every obligation comes from TextListener.
 */
package app.presenter2;

import fragment.TextListener;

public interface BasePresenterContract extends TextListener {
}
