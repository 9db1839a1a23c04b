/*
 * Supplies a fresh, empty MutableLiveData each time invoke() is called, implementing Kotlin's
 * Function0 so an instance can be passed wherever a no-argument factory is expected. The id chosen
 * at construction selects a switch branch, but every branch, including default, builds the same
 * kind of object, so any id, even negative or above 28, yields a new instance.
 */
package app.settings;

import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.functions.Function0;

public final class LiveDataFactory implements Function0 {
    /**
     * Fixed at construction; its only role is to pick the branch taken in invoke().
     */
    public final int id;

    public LiveDataFactory(int id) {
        this.id = id;
    }

    @Override
    public final Object invoke() {
        // Each call returns a new object, so a caller that needs one shared LiveData must keep the
        // first result instead of calling invoke() again, since a second call returns a separate,
        // unconnected instance with no shared observers or value.
        switch (this.id) {
            case 0:
                return new MutableLiveData<>();
            case 1:
                return new MutableLiveData<>();
            case 2:
                return new MutableLiveData<>();
            case 3:
                return new MutableLiveData<>();
            case 4:
                return new MutableLiveData<>();
            case 5:
                return new MutableLiveData<>();
            case 6:
                return new MutableLiveData<>();
            case 7:
                return new MutableLiveData<>();
            case 8:
                return new MutableLiveData<>();
            case 9:
                return new MutableLiveData<>();
            case 10:
                return new MutableLiveData<>();
            case 11:
                return new MutableLiveData<>();
            case 12:
                return new MutableLiveData<>();
            case 13:
                return new MutableLiveData<>();
            case 14:
                return new MutableLiveData<>();
            case 15:
                return new MutableLiveData<>();
            case 16:
                return new MutableLiveData<>();
            case 17:
                return new MutableLiveData<>();
            case 18:
                return new MutableLiveData<>();
            case 19:
                return new MutableLiveData<>();
            case 20:
                return new MutableLiveData<>();
            case 21:
                return new MutableLiveData<>();
            case 22:
                return new MutableLiveData<>();
            case 23:
                return new MutableLiveData<>();
            case 24:
                return new MutableLiveData<>();
            case 25:
                return new MutableLiveData<>();
            case 26:
                return new MutableLiveData<>();
            case 27:
                return new MutableLiveData<>();
            case 28:
                return new MutableLiveData<>();
            default:
                return new MutableLiveData<>();
        }
    }


}
