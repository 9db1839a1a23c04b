/*
 * A stateless RxJava filter that keeps only elements ImageParseFragment.isValidPath accepts;
 * INSTANCE is its only instance.
 */
package app.camera.task;

import com.lorrovik.solnoro.ui.camera.fragment.ImageParseFragment;

import io.reactivex.functions.Predicate;

public final class BackupRunnable implements Predicate {
    public final static BackupRunnable INSTANCE = new BackupRunnable();

    private BackupRunnable() {}

    @Override
    public final boolean test(Object o) {
        // A non-String element throws ClassCastException at this cast, while null passes through
        // to isValidPath.
        return ImageParseFragment.isValidPath((String) o);
    }
}
