/*
 * Extends TextListener unchanged; it declares nothing of its own beyond that interface.
 */
package app.lifecycle3;

import fragment.TextListener;

public interface LifecycleAware extends TextListener {
}
