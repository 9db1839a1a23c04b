/*
 * Keeps a string under "key" and a boolean under "isActivate" in an EncryptedPreferences file
 * named "private", opened with a master key from SecurityUtils. Each setting is mirrored into a
 * LiveData that is built lazily. Companion, a SingletonHolder fed by PreferenceStoreFactory,
 * shares one store per application. Writes go through a preferences editor, while reads go to the
 * file rather than to the LiveData.
 */
package app.livedata.factories;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.lifecycle.MutableLiveData;

import app.activation.ActivationRegistry;
import kotlin.LazyKt;
import app.prefs.EncryptedPreferences;
import app.util.SecurityUtils;
import com.lorrovik.common.utils.SingletonHolder;

import kotlin.Lazy;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class PreferenceStore {
    public static final Companion Companion = new Companion(null);
    public final Context context;
    public final EncryptedPreferences prefs;
    /**
     * The holder is created on the first getValue() and then reused for the life of this store.
     */
    public final Lazy isActivateLiveData = LazyKt.lazy(BooleanLiveDataFactory.INSTANCE);
    public final Lazy keyLiveData = LazyKt.lazy(StringLiveDataFactory.INSTANCE);

    public PreferenceStore(Context context, DefaultConstructorMarker constructorMarker) {
        this.context = context;
        this.prefs = new EncryptedPreferences(context, "private", 0, SecurityUtils.createMasterKey(context));
    }

    public final void setKey(String key) {
        Intrinsics.checkNotNullParameter(key, "key");
        SharedPreferences.Editor editor = this.prefs.edit();
        Intrinsics.checkNotNullExpressionValue(editor, "editor");
        editor.putString("key", key);
        ((MutableLiveData) this.keyLiveData.getValue()).setValue(key);
        editor.apply();
    }

    public final void setActivate(boolean isActivate) {
        SharedPreferences.Editor editor = this.prefs.edit();
        Intrinsics.checkNotNullExpressionValue(editor, "editor");
        editor.putBoolean("isActivate", isActivate);
        // Unlike setKey, nothing calls apply() here; the editor and the activation LiveData both
        // go to ActivationRegistry.update with the new value.
        ActivationRegistry.update(isActivate, getIsActivateLiveData(), editor);
    }

    public final String getKey() {
        String key = this.prefs.getString("key", "");
        // A missing or null stored value comes back as the empty string, never null.
        return key != null ? key : "";
    }

    public final MutableLiveData<Boolean> getIsActivateLiveData() {
        return (MutableLiveData) this.isActivateLiveData.getValue();
    }

    public final boolean isActivate() {
        // Reads the stored flag, which is false if it was never written, rather than the
        // LiveData's value.
        return this.prefs.getBoolean("isActivate", false);
    }

    /** The one store over the application (Kotlin callers reach it here rather than through Companion). */
    public static PreferenceStore getInstance(Context context) {
        return Companion.getInstance(context);
    }

    public static final class Companion extends SingletonHolder<PreferenceStore, Context> {
        public Companion(DefaultConstructorMarker constructorMarker) {
            super(PreferenceStoreFactory.INSTANCE);
        }
    }
}
