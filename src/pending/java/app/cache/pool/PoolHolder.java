/*
 * Holds one shared static Ssssss_2, built once at class load from Callback(12).
 */
package app.cache.pool;

import com.lorrovik.solnoro.viewmodel.data.export.Callback;

import androidx.compose.runtime.Ssssss_2;

public abstract class PoolHolder {
    public static final Ssssss_2 pool = new Ssssss_2(new Callback(12));
}
