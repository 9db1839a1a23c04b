package app.feature.note.viewmodel;

import app.data.ArticleRepository;

import androidx.lifecycle.ViewModel;

import java.util.ArrayList;

import kotlin.Lazy;

public final class NoteViewModel extends ViewModel {
    public final ArrayList<String> items = new ArrayList();
    /**
     * The supplied MutableLiveData starts with no value and is separate from items.
     */
    public final Lazy repository =
                ArticleRepository.create(ItemsSupplier.INSTANCE);

    public int position;
}
