/*
 * Builds a fresh repository for the Application on every invoke, choosing the class by the index
 * fixed at construction, so one factory type serves as a no-argument supplier for many
 * repositories. Several indices share a class, and any index outside 0 to 10 falls through to
 * ReadTimeRecordRepository.
 */
package com.lorrovik.data.repository;

import android.app.Application;
import com.lorrovik.web.repository.ChapterRepository;

import kotlin.jvm.functions.Function0;

import com.lorrovik.web.repository.ChapterRepository;

/**
 * @desc 按 index 创建对应的仓库实例
 */
public final class RepositoryFactory implements Function0 {

    public final Application application;
    public final int index;

    public RepositoryFactory(Application application, int index) {
        this.index = index;
        this.application = application;
    }

    @Override
    public final Object invoke() {
        // Indices 2, 7, 8 and the default all yield ReadTimeRecordRepository, while 3, 5 and 9
        // yield BookRepository2; index 11 and index -1 both give ReadTimeRecordRepository.
        switch (this.index) {
            case 0:
                return new BookRepository(this.application);
            case 1:
                return new AnnualReadRepository(this.application);
            case 2:
                return new ReadTimeRecordRepository(this.application);
            case 3:
                return new BookRepository2(this.application);
            case 4:
                return new NoteRepository4(this.application);
            case 5:
                return new BookRepository2(this.application);
            case 6:
                return new ChapterRepository(this.application);
            case 7:
                return new ReadTimeRecordRepository(this.application);
            case 8:
                return new ReadTimeRecordRepository(this.application);
            case 9:
                return new BookRepository2(this.application);
            case 10:
                return new NoteRepository3(this.application);
            default:
                return new ReadTimeRecordRepository(this.application);
        }
    }
}
