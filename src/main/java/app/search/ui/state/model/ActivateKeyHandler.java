/*
 * Holds one public on/off flag in a lifecycle-scoped ViewModel.
 */
package app.search.ui.state.model;

import androidx.lifecycle.ViewModel;

public final class ActivateKeyHandler extends ViewModel {
    public boolean isEnabled;
}
