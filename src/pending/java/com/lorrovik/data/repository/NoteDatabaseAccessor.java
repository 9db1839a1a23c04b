/*
 * Zero-argument supplier of one DAO from the holder's database, chosen by kind. Each invoke casts
 * holder.database to NoteDatabase and asks it again, keeping no cached DAO of its own; a database
 * of any other type throws ClassCastException.
 */
package com.lorrovik.data.repository;

import com.lorrovik.data.db.NoteDatabase;
import kotlin.jvm.functions.Function0;

public final class NoteDatabaseAccessor implements Function0 {
    public final int kind;
    public final NoteDaoRepository holder;

    public NoteDatabaseAccessor(NoteDaoRepository holder, int switchState) {
        this.kind = switchState;
        this.holder = holder;
    }

    @Override
    public final Object invoke() {
        // Kind 0 gives noteDao, 1 gives bookDao and 2 gives readRecordDao; any other value,
        // negative ones included, falls through to readTimingDao.
        switch (kind) {
            case 0: {
                NoteDaoRepository repository = holder;
                return ((NoteDatabase) repository.database).noteDao();
            }
            case 1: {
                NoteDaoRepository repository = holder;
                return ((NoteDatabase) repository.database).bookDao();
            }
            case 2: {
                NoteDaoRepository repository = holder;
                return ((NoteDatabase) repository.database).readRecordDao();
            }
            default: {
                NoteDaoRepository repository = holder;
                return ((NoteDatabase) repository.database).readTimingDao();
            }
        }
    }
}
