/*
 * invoke builds a new object chosen by the factoryId fixed at construction. Most ids build a data
 * repository on App.Companion's context, with several ids building the same kind. Other ids return
 * an empty MutableLiveData, the app's debuggable flag, a typeface from App, or a list of 366
 * ExportFlags drawn from a fixed seed.
 */
package com.lorrovik.solnoro.viewmodel.note;

import android.content.pm.ApplicationInfo;

import androidx.lifecycle.MutableLiveData;


import com.lorrovik.App;
import com.lorrovik.common.model.vo.ExportFlags;
import com.lorrovik.data.repository.BookRepository2;
import com.lorrovik.data.repository.BookRepository4;
import com.lorrovik.web.repository.ChapterRepository;
import com.lorrovik.data.repository.ItemListRepository;
import com.lorrovik.data.repository.NoteRepository;
import com.lorrovik.data.repository.NoteRepository3;
import com.lorrovik.data.repository.NoteRepository4;
import com.lorrovik.data.repository.PressBookRepository;
import com.lorrovik.data.repository.ReadingRepository;
import com.lorrovik.data.repository.SyncRepository2;
import com.lorrovik.data.repository.TagRepository;

import kotlin.jvm.functions.Function0;
import kotlin.random.Random;
import kotlin.random.RandomKt;

import java.util.ArrayList;

public final class RepositoryFactory implements Function0 {
    /**
     * It is read on every invoke and is fixed for the instance, so a given instance always yields
     * the same kind of object.
     */
    public final int factoryId;

    public RepositoryFactory(int factoryId) {
        this.factoryId = factoryId;
    }

    /** A new chapter repository on the app's context, as ids 1, 12 and 26 build it. */
    public static ChapterRepository makeChapterRepository() {
        return new ChapterRepository(App.Companion.getContext());
    }

    @Override
    public final Object invoke() {
        Random random;
        ArrayList arrayList;
        // Ids 0 to 28 return from inside the switch. Any other value, negative or above 28, only
        // seeds random and falls through to the loop after the switch.
        switch (this.factoryId) {
            case 0:
                return new TagRepository(App.Companion.getContext());
            case 1:
                return new ChapterRepository(App.Companion.getContext());
            case 2:
                return new NoteRepository4(App.Companion.getContext());
            case 3:
                // A new LiveData with no value set, so observers receive nothing until a value is
                // posted.
                return new MutableLiveData<>();
            case 4:
                return new BookRepository2(App.Companion.getContext());
            case 5:
                return new ReadingRepository(App.Companion.getContext());
            case 6:
                return new ReadingRepository(App.Companion.getContext());
            case 7:
                // Returns a boxed Boolean that is true when the FLAG_DEBUGGABLE bit (0x2) is set
                // in the app's flags. For example, flags 0x3 gives 0x3 & 0x2 = 2, which is
                // nonzero, so the result is true.
                return (App.Companion.getAppContext().getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
            case 8:
                return new ReadingRepository(App.Companion.getContext());
            case 9:
                return new BookRepository2(App.Companion.getContext());
            case 10:
                return new BookRepository4(App.Companion.getContext());
            case 11:
                return new BookRepository4(App.Companion.getContext());
            case 12:
                return new ChapterRepository(App.Companion.getContext());
            case 13:
                return new PressBookRepository(App.Companion.getContext());
            case 14:
                return new BookRepository2(App.Companion.getContext());
            case 15:
                return new PressBookRepository(App.Companion.getContext());
            case 16:
                return new MutableLiveData<>();
            case 17:
                // Built on getAppContext, unlike the other repositories here, which use
                // getContext.
                return new ItemListRepository(App.Companion.getAppContext());
            case 18:
                return new NoteRepository(App.Companion.getContext());
            case 19:
                return App.getTypeface();
            case 20:
                return App.typeface();
            case 21:
                return new NoteRepository3(App.Companion.getContext());
            case 22:
                return new BookRepository2(App.Companion.getContext());
            case 23:
                return new TagRepository(App.Companion.getContext());
            case 24:
                return new SyncRepository2(App.Companion.getContext());
            case 25:
                return new BookRepository2(App.Companion.getContext());
            case 26:
                return new ChapterRepository(App.Companion.getContext());
            case 27:
                return App.typeface();
            case 28:
                // The fixed seed makes every call draw the same sequence, so repeated invokes
                // return lists with equal contents.
                Random seeded = RandomKt.Random(20210808);
                arrayList = new ArrayList();
                for (int i10 = 0; i10 < 366; i10++) {
                    ExportFlags exportFlags = new ExportFlags();
                    exportFlags.type = 3;
                    // The upper bound of nextInt is exclusive, so each value lies between 0 and
                    // 3609.
                    exportFlags.value = seeded.nextInt(0, 3610);
                    arrayList.add(exportFlags);
                }
                return arrayList;
            default:
                // Seeded with a different constant from case 28, so the default list differs from
                // that one while staying the same on each call.
                random = RandomKt.Random(20210809);
                break;
        }
        ArrayList arrayList2 = new ArrayList();
        for (int i11 = 0; i11 < 366; i11++) {
            ExportFlags exportFlags2 = new ExportFlags();
            // Entries here get type 2, while case 28's entries get type 3; apart from that, both
            // lists are built the same way.
            exportFlags2.type = 2;
            exportFlags2.value = random.nextInt(0, 3610);
            arrayList2.add(exportFlags2);
        }
        return arrayList2;
    }
}
