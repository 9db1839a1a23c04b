/*
 * Holds a bookshelf screen's state in public fields that callers read and write directly: loading,
 * error and selection flags, selected and deleted book ids, books, tags, two strings, and a fixed
 * theme palette built in the constructor.
 */
package app.review.ui.bookshelf.viewmodel;

import app.common.util.collection.list.ListUtils;
import app.review.data.model.entity.Book;
import app.review.data.model.entity.TagItem;
import app.review.data.model.entity.ThemeColors;
import app.review.data.model.state.LoadState;
import app.review.domain.picker.ImagePickerRepository;

import android.graphics.Color;

import androidx.lifecycle.ViewModel;

import java.util.ArrayList;
import java.util.List;

public final class BookDisplayErrorConsumer extends ViewModel {
    public boolean isLoading;
    public boolean isSelectionMode;
    public final List<Long> selectedIds;
    /**
     * Starts as WAITING until setLoadState or a direct write changes it.
     */
    public LoadState loadState = LoadState.WAITING;
    public String cursor = "";
    public final List<TagItem> tags;
    public final List<ThemeColors> themeColors;
    /**
     * Unlike the other lists this field is not final, so the whole list can be replaced.
     */
    public List<Long> deletedIds;
    public final List<Book> books;
    public String errorMessage = "";
    public String text = "";
    public boolean hasError;

    public BookDisplayErrorConsumer() {
        ImagePickerRepository repository = ImagePickerRepository.transactionLock;
        // Eight presets built from packed ARGB ints; the two passing -1 as third colour get opaque
        // white, since -1 is 0xFFFFFFFF.
        themeColors = ListUtils.listOf(new ThemeColors(Color.rgb(251, 247, 237), Color.rgb(251, 247, 237), Color.rgb(99, 87, 83), false, 8), new ThemeColors(Color.rgb(40, 40, 41), Color.rgb(40, 40, 41), Color.rgb(255, 255, 255), false, 8), new ThemeColors(Color.rgb(245, 245, 245), Color.rgb(245, 245, 245), Color.rgb(0, 0, 0), false, 8), new ThemeColors(Color.rgb(171, 177, 198), Color.rgb(171, 177, 198), Color.rgb(37, 73, 117), false, 8), new ThemeColors(Color.rgb(174, 220, 174), Color.rgb(174, 220, 174), Color.rgb(70, 85, 74), false, 8), new ThemeColors(Color.rgb(224, 192, 141), Color.rgb(227, 205, 156), -1, false, 8), new ThemeColors(Color.rgb(112, 188, 243), Color.rgb(102, 169, 246), -1, false, 8), new ThemeColors(Color.rgb(234, 219, 223), Color.rgb(234, 191, 217), Color.rgb(118, 57, 59), false, 8));
        // Every list starts empty, so readers never see null.
        selectedIds = new ArrayList();
        books = new ArrayList();
        deletedIds = new ArrayList();
        tags = new ArrayList();
    }

    /**
     * Same effect as writing the public field; nothing else is updated.
     */
    public final void setLoadState(LoadState value) {
        loadState = value;
    }
}
