/*
 * A search screen type; it adds nothing to TextListener.
 */
package app.presenter.lifecycle;

import fragment.TextListener;

public interface SearchPresenter extends TextListener {
}
