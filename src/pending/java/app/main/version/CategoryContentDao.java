/*
 * Runnable that, when run, hands the captured MainActivity to the static MainActivity.runDeferred.
 */
package app.main.version;

import com.lorrovik.solnoro.ui.main.MainActivity;

public final class CategoryContentDao implements Runnable {

    public final MainActivity activity2;

    public CategoryContentDao(MainActivity activity) {
        this.activity2 = activity;
    }

    @Override
    public final void run() {
        // The target is static, so the stored activity is passed as an argument.
        MainActivity.runDeferred(this.activity2);
    }
}
