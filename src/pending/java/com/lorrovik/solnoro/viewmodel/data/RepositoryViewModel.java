package com.lorrovik.solnoro.viewmodel.data;

import androidx.lifecycle.ViewModel;

import com.lorrovik.App;
import com.lorrovik.data.repository.BookRepository2;
import com.lorrovik.data.repository.BookRepository2;

import kotlinx.coroutines.flow.Kkkkkkk_2;
import kotlinx.coroutines.flow.Kkkkkkkkkkkkkk_2;

public final class RepositoryViewModel extends ViewModel {

    /**
     * Both repositories are built from the same data source, taken from App.container when this
     * view model is created.
     */
    public final BookRepository2 bookRepository = new BookRepository2(App.INSTANCE.getDataSource());
    public final BookRepository2 importRepository = new BookRepository2(App.INSTANCE.getDataSource());

    public boolean isWorking;

    public final Kkkkkkk_2 stateFlow = kotlinx.coroutines.flow.Wwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(1, 5, null);
    /**
     * Built from stateFlow, so stateFlow must be declared above it or it would be passed as null.
     */
    public final Kkkkkkkkkkkkkk_2 eventFlow = new Kkkkkkkkkkkkkk_2(stateFlow);

    public final ImportSettings importSettings = new ImportSettings(0);

}
