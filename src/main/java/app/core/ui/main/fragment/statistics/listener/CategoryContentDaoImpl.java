/*
 * Passes each change of an observed value, as an Integer, to a static method of the captured
 * reading fragment.
 */
package app.core.ui.main.fragment.statistics.listener;

import androidx.lifecycle.Observer;

import com.lorrovik.solnoro.ui.main.fragment.statistics.ReadingFragment;

public final class CategoryContentDaoImpl implements Observer {
    public final ReadingFragment database;

    public CategoryContentDaoImpl(ReadingFragment this$0) {
        this.database = this$0;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        // Any non-Integer value makes this cast throw ClassCastException.
        ReadingFragment.g1(this.database, (Integer) obj);
    }
}
