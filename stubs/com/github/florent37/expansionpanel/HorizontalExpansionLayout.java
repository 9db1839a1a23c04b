// ExpansionPanel (com.github.florent37.expansionpanel): small stand-in for HorizontalExpansionLayout,
// the sideways form: its child is shown at full width when expanded and takes no width collapsed.
package com.github.florent37.expansionpanel;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class HorizontalExpansionLayout extends FrameLayout {
    public boolean expanded = false;

    public HorizontalExpansionLayout(Context context) {
        this(context, null);
    }

    public HorizontalExpansionLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        if (!expanded) setWidth(0);
    }

    public boolean isExpanded() {
        return expanded;
    }

    public void expand() {
        expanded = true;
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    public void collapse() {
        expanded = false;
        setWidth(0);
    }

    public void toggle() {
        if (expanded) collapse();
        else expand();
    }

    private void setWidth(int width) {
        ViewGroup.LayoutParams params = getLayoutParams();
        if (params == null) return;
        params.width = width;
        setLayoutParams(params);
    }
}
