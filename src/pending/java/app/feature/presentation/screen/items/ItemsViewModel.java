/*
 * Holds two views built by DelegateFactory, one from ItemsLoader for repository items and one from
 * ItemsProvider for timeline items, plus a BackupStepConsumer.
 */
package app.feature.presentation.screen.items;

import runtime.NoteManagerView;

import app.feature.domain.model.entities.BackupStepConsumer;
import app.util.common.delegate.factory.DelegateFactory;

import androidx.lifecycle.ViewModel;

public final class ItemsViewModel extends ViewModel {
    public final NoteManagerView noteManagerView;
    public final NoteManagerView timelineView;
    public final BackupStepConsumer backupStepConsumer;

    {
        // This initializer runs before any constructor body, so all three final fields are set
        // when the view model is created.
        this.backupStepConsumer = new BackupStepConsumer();
        this.noteManagerView = DelegateFactory.create(ItemsLoader.INSTANCE);
        this.timelineView = DelegateFactory.create(ItemsProvider.INSTANCE);
    }
}
