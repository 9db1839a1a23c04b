/*
 * Holds two separate book repositories over the app's data source, a busy flag, an event
 * SharedFlow and the import settings. It passes the settings' dialog host and messages on to the
 * screen.
 */
package com.lorrovik.solnoro.viewmodel.data;

import androidx.lifecycle.ViewModel;

import com.lorrovik.App;
import com.lorrovik.data.repository.BookRepository2;
import com.lorrovik.data.repository.BookRepository2;

import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlow;

public final class RepositoryViewModel extends ViewModel {

    public final BookRepository2 bookRepository = new BookRepository2(App.INSTANCE.getDataSource());
    public final BookRepository2 importRepository = new BookRepository2(App.INSTANCE.getDataSource());

    public boolean isWorking;

    /**
     * With no replay, an event reaches only collectors that are active when it is sent. There is
     * one extra buffer slot, and once it is full, emit suspends until collectors catch up.
     */
    public final MutableSharedFlow stateFlow = kotlinx.coroutines.flow.SharedFlowKt.MutableSharedFlow(0, 1, kotlinx.coroutines.channels.BufferOverflow.SUSPEND);
    public final SharedFlow eventFlow = kotlinx.coroutines.flow.FlowKt.asSharedFlow(stateFlow);

    public final ImportSettings importSettings = new ImportSettings(0);

    /** The import's dialogs (an expired cookie), shown by the screen's dialog host. */
    public final ImportDialogHost getDialogState() {
        // Delegates to importSettings on each call; nothing is cached here.
        return importSettings.dialogHost();
    }

    /** The import's short messages, shown by the screen as toasts. */
    public final ImportSettings getMessage() {
        return importSettings;
    }

}
