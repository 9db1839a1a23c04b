/*
 * Declares nothing beyond what BaseView already requires of an implementation.
 */
package app.client.feature.note.contract.setting;

import app.client.core.mvp.contract.BaseView;

public interface BasicView extends BaseView {
}
