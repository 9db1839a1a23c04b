/*
 * Reading view interface that adds nothing beyond the members inherited from TextListener.
 */
package kf;

import fragment.TextListener;

public interface ReadingView extends TextListener {
}
