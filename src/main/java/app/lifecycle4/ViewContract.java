/*
 * Declares nothing beyond what it inherits from TextListener and exists as a distinct type.
 */
package app.lifecycle4;

import fragment.TextListener;

public interface ViewContract extends TextListener {
}
