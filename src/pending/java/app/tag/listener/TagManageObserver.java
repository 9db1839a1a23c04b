/*
 * Relays each observed change to a static handler on TagManageFragment, passing the captured
 * fragment and the new value.
 */
package app.tag.listener;

import androidx.lifecycle.Observer;

import com.lorrovik.solnoro.ui.tag.fragment.TagManageFragment;

import java.util.List;

/**
 * 标签管理页面观察者，将变化后的标签列表交给页面处理
 */
public final class TagManageObserver implements Observer {
    public final TagManageFragment fragment;

    public TagManageObserver(TagManageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object it) {
        // The raw Observer hands over an Object, so it is cast to List; a non-list value throws
        // ClassCastException.
        TagManageFragment.onTagListChanged(fragment, (List) it);
    }
}
