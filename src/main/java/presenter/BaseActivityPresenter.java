/*
 * Marker interface that adds nothing to TextListener; implementers need only its members.
 */
package presenter;

import fragment.TextListener;

public interface BaseActivityPresenter extends TextListener {

}
