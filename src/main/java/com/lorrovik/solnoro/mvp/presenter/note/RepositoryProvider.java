/*
 * Maps an integer code to a repository object, building a new one over App.Companion.getDatabase()
 * on every invoke. NoteViewPresenter wraps instances in Kotlin lazies so each code is built once
 * per presenter. Several codes give the same class; for example, 4, 5 and 9 all yield a
 * NoteRepository3, so a code picks a slot, not a unique type.
 */
package com.lorrovik.solnoro.mvp.presenter.note;

import com.lorrovik.App;
import com.lorrovik.data.repository.BookGroupRepository2;
import com.lorrovik.data.repository.BookRepository2;
import com.lorrovik.data.repository.NoteRepository3;
import com.lorrovik.data.repository.ReadReminderRepository;
import com.lorrovik.data.repository.ReadStatisticsRepository;
import com.lorrovik.data.repository.ReadTimeRecordRepository;
import com.lorrovik.data.repository.ReadingTargetRepository;
import com.lorrovik.data.repository.TagRepository;
import com.lorrovik.data.repository.WidgetRepository;

import function.Provider;
import com.lorrovik.common.helper.setting.SpSettingHelper;

/**
 * Creates the repository selected by {@code type}.
 */
public final class RepositoryProvider implements Provider {
    /**
     * Fixed at construction; any int is accepted, since unmatched codes fall to the default
     * branch.
     */
    public final int type;

    public RepositoryProvider(int type) {
        this.type = type;
    }

    @Override
    public final Object invoke() {
        // Codes 24 and 27 have no case, so they, negative codes and any code above 28 reach
        // default and build a TagRepository; for example, code 30 gives a TagRepository, as codes
        // 3, 8, 10 and 26 do explicitly.
        switch (type) {
            case 0:
                return new ReadReminderRepository(App.Companion.getDatabase());
            case 1:
                return new ReadingTargetRepository(App.Companion.getDatabase());
            case 2:
                return new BookGroupRepository2(App.Companion.getDatabase());
            case 3:
                return new TagRepository(App.Companion.getDatabase());
            case 4:
                return new NoteRepository3(App.Companion.getDatabase());
            case 5:
                return new NoteRepository3(App.Companion.getDatabase());
            case 6:
                return new BookRepository2(App.Companion.getDatabase());
            case 7:
                return new BookGroupRepository2(App.Companion.getDatabase());
            case 8:
                return new TagRepository(App.Companion.getDatabase());
            case 9:
                return new NoteRepository3(App.Companion.getDatabase());
            case 10:
                return new TagRepository(App.Companion.getDatabase());
            case 11:
                return new BookRepository2(App.Companion.getDatabase());
            case 12:
                return new BookGroupRepository2(App.Companion.getDatabase());
            case 13:
                // Codes 13, 14 and 15 all give a ReadTimeRecordRepository.
                return new ReadTimeRecordRepository(App.Companion.getDatabase());
            case 14:
                return new ReadTimeRecordRepository(App.Companion.getDatabase());
            case 15:
                return new ReadTimeRecordRepository(App.Companion.getDatabase());
            case 16:
                return new WidgetRepository(App.Companion.getDatabase());
            case 17:
                return new BookGroupRepository2(App.Companion.getDatabase());
            case 18:
                return new ReadingTargetRepository(App.Companion.getDatabase());
            case 19:
                return new ReadStatisticsRepository(App.Companion.getDatabase());
            case 20:
                // Code 20 alone goes through getInstance instead of a constructor, so whether it
                // returns a new object depends on SpSettingHelper, unlike the other branches.
                return SpSettingHelper.Companion.getInstance(App.Companion.getDatabase());
            case 21:
                return new WidgetRepository(App.Companion.getDatabase());
            case 22:
                return new BookGroupRepository2(App.Companion.getDatabase());
            case 23:
                return new ReadStatisticsRepository(App.Companion.getDatabase());
            case 25:
                return new BookGroupRepository2(App.Companion.getDatabase());
            case 26:
                return new TagRepository(App.Companion.getDatabase());
            case 28:
                return new BookGroupRepository2(App.Companion.getDatabase());
            default:
                return new TagRepository(App.Companion.getDatabase());
        }
    }
}
