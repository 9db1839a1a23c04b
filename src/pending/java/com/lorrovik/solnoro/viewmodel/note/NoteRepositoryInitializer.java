/*
 * Zero-argument factory whose invoke builds one of several app objects, chosen by the int passed
 * to the constructor. Depending on that number it returns a repository built on the application
 * context, an empty MutableLiveData, a SingleLiveEvent, or a Boolean telling whether the app is
 * debuggable. No instance is cached, so every invoke call yields a new object, or a freshly
 * computed Boolean for the debuggable case. The return type is Object, so each caller must cast
 * the result to the type its number selects.
 */
package com.lorrovik.solnoro.viewmodel.note;

import androidx.lifecycle.MutableLiveData;

import com.lorrovik.App;
import com.lorrovik.common.helper.SingleLiveEvent;
import com.lorrovik.web.repository.BookDataRepository;
import com.lorrovik.data.repository.BookRepository4;
import com.lorrovik.data.repository.ChapterDataRepository;
import com.lorrovik.data.repository.NoteRepository3;
import com.lorrovik.data.repository.TagDataRepository;
import com.lorrovik.data.repository.TagRepository;

import kotlin.jvm.functions.Function0;

public final class NoteRepositoryInitializer implements Function0 {
    /**
     * Despite its name, this value is only a selector for the switch in invoke; it is final, so
     * one instance always builds the same kind of object.
     */
    public final int arity;
    public NoteRepositoryInitializer(int arity) {
                this.arity = arity;
            }
    @Override
    public final Object invoke() {
                Object bookDataRepository;
                // The cases run from 0 to 28; any other number, including a negative one, falls
                // through to default.
                switch(arity) {
                    case 0:
                        // Each repository case creates a new instance from the application
                        // context, so two calls do not share one repository.
                        bookDataRepository = new BookRepository4(App.Companion.getAppContext());
                        break;
                    case 1:
                        bookDataRepository = new TagDataRepository(App.Companion.getAppContext());
                        break;
                    case 2:
                        // 2 is ApplicationInfo.FLAG_DEBUGGABLE
                        boolean resultBool = (App.Companion.getAppContext().getApplicationInfo().flags & 2) != 0;
                        // This case returns a boxed Boolean rather than a repository, so its
                        // caller must cast the result to Boolean.
                        bookDataRepository = Boolean.valueOf(resultBool);
                        break;
                    case 3:
                        bookDataRepository = new BookDataRepository(App.Companion.getAppContext());
                        break;
                    case 4:
                        // Cases 4, 5, 15, 17, 18, 19, 25 and 26 all build a MutableLiveData with
                        // no initial value.
                        bookDataRepository = new MutableLiveData();
                        break;
                    case 5:
                        bookDataRepository = new MutableLiveData();
                        break;
                    case 6:
                        bookDataRepository = new TagDataRepository(App.Companion.getAppContext());
                        break;
                    case 7:
                        // Cases 7 to 14, 16 and 20 all build a new SingleLiveEvent.
                        bookDataRepository = new SingleLiveEvent();
                        break;
                    case 8:
                        bookDataRepository = new SingleLiveEvent();
                        break;
                    case 9:
                        bookDataRepository = new SingleLiveEvent();
                        break;
                    case 10:
                        bookDataRepository = new SingleLiveEvent();
                        break;
                    case 11:
                        bookDataRepository = new SingleLiveEvent();
                        break;
                    case 12:
                        bookDataRepository = new SingleLiveEvent();
                        break;
                    case 13:
                        bookDataRepository = new SingleLiveEvent();
                        break;
                    case 14:
                        bookDataRepository = new SingleLiveEvent();
                        break;
                    case 15:
                        bookDataRepository = new MutableLiveData();
                        break;
                    case 16:
                        bookDataRepository = new SingleLiveEvent();
                        break;
                    case 17:
                        bookDataRepository = new MutableLiveData();
                        break;
                    case 18:
                        bookDataRepository = new MutableLiveData();
                        break;
                    case 19:
                        bookDataRepository = new MutableLiveData();
                        break;
                    case 20:
                        bookDataRepository = new SingleLiveEvent();
                        break;
                    case 21:
                        bookDataRepository = new TagDataRepository(App.Companion.getAppContext());
                        break;
                    case 22:
                        bookDataRepository = new TagRepository(App.Companion.getAppContext());
                        break;
                    case 23:
                        // The only LiveData case that starts holding a String value rather than
                        // none.
                        bookDataRepository = new MutableLiveData("");
                        break;
                    case 24:
                        bookDataRepository = new BookDataRepository(App.Companion.getAppContext());
                        break;
                    case 25:
                        bookDataRepository = new MutableLiveData();
                        break;
                    case 26:
                        bookDataRepository = new MutableLiveData();
                        break;
                    case 27:
                        bookDataRepository = new NoteRepository3(App.Companion.getAppContext());
                        break;
                    case 28:
                        bookDataRepository = new ChapterDataRepository(App.Companion.getAppContext());
                        break;
                    default:
                        // Any selector outside 0 to 28 gets a TagDataRepository, the same object
                        // that cases 1, 6 and 21 build.
                        bookDataRepository = new TagDataRepository(App.Companion.getAppContext());
                        break;
                }
                return bookDataRepository;
            }
}
