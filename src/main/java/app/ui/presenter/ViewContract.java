/*
 * Adds no members to TextListener; it only serves as a distinct type.
 */
package app.ui.presenter;

import fragment.TextListener;

public interface ViewContract extends TextListener {
}
