/*
 * Builds a repository or store for an Application, with the type chosen by a kind number fixed at
 * construction. For kinds 0 to 21, each call to invoke creates a fresh instance that the caller
 * owns. Any other kind returns the value that PreferenceStore.defaults holds for the application.
 */
package com.lorrovik.data.repository;

import android.app.Application;
import kotlin.jvm.functions.Function0;
import app.settings.PreferenceStore;

/** 按序号为 Application 创建对应的仓库实例 */
public final class ServiceFactory implements Function0 {
    public final int kind;
    public final Application application;

    public ServiceFactory(Application application, int i) {
        this.kind = i;
        this.application = application;
    }

    @Override
    public final Object invoke() {
        int index = this.kind;
        Application app = this.application;

        // Several kinds yield the same class: BookRepository2 for 0, 7, 13 and 16;
        // ApplicationProvider for 1, 12 and 17; ReadingRepository for 2, 9, 14 and 18;
        // ArticleSource for 3, 8, 15 and 19; ReadTimeRecordRepository for 6 and 21.
        switch (index) {
            case 0:
                return new BookRepository2(app);
            case 1:
                return new ApplicationProvider(app);
            case 2:
                return new ReadingRepository(app);
            case 3:
                return new ArticleSource(app);
            case 4:
                return new ReadStatisticsRepository(app);
            case 5:
                return new BookGroupRepository2(app);
            case 6:
                return new ReadTimeRecordRepository(app);
            case 7:
                return new BookRepository2(app);
            case 8:
                return new ArticleSource(app);
            case 9:
                return new ReadingRepository(app);
            case 10:
                return new AnnualReadRepository(app);
            case 11:
                return new NoteRepository2(app);
            case 12:
                return new ApplicationProvider(app);
            case 13:
                return new BookRepository2(app);
            case 14:
                return new ReadingRepository(app);
            case 15:
                return new ArticleSource(app);
            case 16:
                return new BookRepository2(app);
            case 17:
                return new ApplicationProvider(app);
            case 18:
                return new ReadingRepository(app);
            case 19:
                return new ArticleSource(app);
            case 20:
                return new ChapterRepository(app);
            case 21:
                return new ReadTimeRecordRepository(app);
            default:
                // Reached for any kind outside 0 to 21, negatives included; the cast throws if the
                // stored value is not a PreferenceStore.
                return (PreferenceStore) PreferenceStore.defaults.get(app);
        }
    }
}
