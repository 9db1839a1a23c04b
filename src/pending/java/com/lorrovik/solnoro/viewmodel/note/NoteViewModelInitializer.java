/*
 * Zero-argument factory bound to one BookReviewListViewModel. invoke reads a fresh value each call
 * rather than caching one. Variant 0 wires the view model's scope, a sort-state provider and
 * several callbacks into a HomeSyncManager.
 */
package com.lorrovik.solnoro.viewmodel.note;

import androidx.lifecycle.ViewModelKt;

import com.lorrovik.solnoro.ui.read_calendar.compose.ReadCalendarLambda2;
import com.lorrovik.solnoro.viewmodel.book.BookFilterType;
import com.lorrovik.solnoro.viewmodel.group.GroupUiState;
import com.lorrovik.solnoro.viewmodel.main.home.HomeSyncManager;

import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;

/**
 * Variant 0 builds the paging manager, any other variant the current sort state.
 */
public final class NoteViewModelInitializer implements Function0 {
    public final BookReviewListViewModel firstArg;
    public final int arity;
    public NoteViewModelInitializer(BookReviewListViewModel param, int arity) {
                this.arity = arity;
                this.firstArg = param;
            }
    @Override
    public final Object invoke() {
                Object instance;
                switch(arity) {
                    case 0:
                        instance = createSyncManager();
                        break;
                    default:
                        instance = createSortState();
                        break;
                }
                return instance;
            }
    private Object createSortState() {
                GroupUiState groupUiState = firstArg.groupViewModel;
                // The sort rule, group name and count are read at call time, so each call captures
                // the group's values at that moment.
                int intValue = ((androidx.compose.runtime.MutableIntState)groupUiState.sortRuleState).getIntValue();
                String groupName = groupUiState.getGroupName();
                int count = groupUiState.getSortInfo().count;
                return new NoteSortState(intValue, count, groupName);
            }
    private Object createSyncManager() {
                final BookReviewListViewModel noteViewModel = firstArg;
                CoroutineScope viewModelScope = ViewModelKt.getViewModelScope(noteViewModel);
                // A second instance with variant 1 acts as the sort-state provider, so each invoke
                // on it builds a new NoteSortState from current group values.
                NoteViewModelInitializer sortStateProvider = new NoteViewModelInitializer(noteViewModel, 1);
                NoteLoadLambda loadLambda = new NoteLoadLambda(noteViewModel, null);
                NoteCallbackLambda callbackLambda = new NoteCallbackLambda(noteViewModel);
                ReadCalendarLambda2 insertLog = new ReadCalendarLambda2(18, noteViewModel);
                // The same view model is passed to every collaborator here, so they all act on one
                // shared set of state.
                BookFilterType filterType = new BookFilterType(10);
                return new HomeSyncManager(viewModelScope, sortStateProvider, loadLambda, callbackLambda, insertLog, filterType);
            }
}
