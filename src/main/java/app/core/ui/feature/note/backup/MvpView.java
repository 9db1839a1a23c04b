/*
 * Adds no members to MvpLifecycle, so it is a bare view type.
 */
package app.core.ui.feature.note.backup;

import app.core.common.mvp.base.MvpLifecycle;

public interface MvpView extends MvpLifecycle {
}
