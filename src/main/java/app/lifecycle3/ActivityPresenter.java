/*
 * Adds no members to TextListener, so implementers take on just its contract.
 */
package app.lifecycle3;

import fragment.TextListener;

public interface ActivityPresenter extends TextListener {
}
