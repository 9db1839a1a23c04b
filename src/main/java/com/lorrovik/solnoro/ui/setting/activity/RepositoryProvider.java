/*
 * Builds a value on demand, chosen by an integer index. The value is either a repository or
 * database tied to the application context, a new MutableLiveData, Integer.MAX_VALUE, a debuggable
 * check, or the API object from AppUtils. invoke casts the result to the caller's type argument
 * without any check, so each caller must pair its index with the matching T. Constructor cases
 * make a new object on every call, and nothing is cached between calls.
 */
package com.lorrovik.solnoro.ui.setting.activity;

import androidx.lifecycle.MutableLiveData;

import com.lorrovik.App;
import com.lorrovik.data.repository.BookDatabase;
import com.lorrovik.data.repository.BookGroupRepository;
import com.lorrovik.data.repository.BookRepository;
import com.lorrovik.web.repository.ChapterRepository;
import com.lorrovik.data.repository.ReadStatisticsRepository;
import com.lorrovik.data.repository.ReadTimeRecordRepository;
import com.lorrovik.data.repository.ReadingTargetRepository;
import com.lorrovik.data.repository.SourceRepository;
import com.lorrovik.data.repository.TagRepository;
import kotlin.jvm.functions.Function0;
import app.network2.AppUtils;

public final class RepositoryProvider<T> implements Function0<T> {
    public final int index;

    public RepositoryProvider(int index) {
        this.index = index;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final T invoke() {
        // Generics are erased, so a wrong index/T pairing is not caught here. It surfaces as a
        // ClassCastException where the caller first uses the value as T.
        return (T) provide();
    }

    /** The object for {@link #index}; each caller names its type as RepositoryProvider's type argument. */
    final Object provide() {
        int i = this.index;
        boolean z = false;
        // Indices 0 to 3, 14 and 24 have no case, and neither do values above 28 or below 0. All
        // of them reach the default branch.
        switch (i) {
            case 4:
                // The int is boxed to an Integer because provide returns Object.
                return Integer.MAX_VALUE;
            case 5:
                // Several indices build the same type. 5 and 7 build a BookDatabase; 6, 9, 11 and
                // 20 a BookRepository; 10, 27 and 28 a ChapterRepository; 16 and 22 a
                // SourceRepository; 8, 17, 19 and 26 a MutableLiveData. Each call still makes a
                // separate instance.
                return new BookDatabase(App.Companion.getContext());
            case 6:
                return new BookRepository(App.Companion.getContext());
            case 7:
                return new BookDatabase(App.Companion.getContext());
            case 8:
                // The holder starts with no value set, so observers receive nothing until
                // something posts or sets a value.
                return new MutableLiveData<>();
            case 9:
                return new BookRepository(App.Companion.getContext());
            case 10:
                return new ChapterRepository(App.Companion.getContext());
            case 11:
                return new BookRepository(App.Companion.getContext());
            case 12:
                return new ReadingTargetRepository(App.Companion.getContext());
            case 13:
                return new ReadStatisticsRepository(App.Companion.getContext());
            case 15:
                return new ReadTimeRecordRepository(App.Companion.getContext());
            case 16:
                return new SourceRepository(App.Companion.getContext());
            case 17:
                return new MutableLiveData<>();
            case 18:
                // Bit 2 of ApplicationInfo.flags is FLAG_DEBUGGABLE. For example, flags 6 (binary
                // 110) gives 6 & 2 = 2, which is true, while flags 4 gives 0. z is always false,
                // so the else arm yields false. Index 25 repeats this check.
                return (App.Companion.getContext().getApplicationInfo().flags & 2) != 0 ? true : z;
            case 19:
                return new MutableLiveData<>();
            case 20:
                return new BookRepository(App.Companion.getContext());
            case 21:
                return new BookGroupRepository(App.Companion.getContext());
            case 22:
                return new SourceRepository(App.Companion.getContext());
            case 23:
                return new TagRepository(App.Companion.getContext());
            case 25:
                return (App.Companion.getContext().getApplicationInfo().flags & 2) != 0 ? true : z;
            case 26:
                return new MutableLiveData<>();
            case 27:
                return new ChapterRepository(App.Companion.getContext());
            case 28:
                return new ChapterRepository(App.Companion.getContext());
            default:
                // Also reached by every unmatched index, so a mistyped index silently returns this
                // API object instead of failing.
                return AppUtils.getWenquApi();
        }
    }
}
