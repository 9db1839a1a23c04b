/*
 * A bottom navigation bar that inflates four icon tab buttons and a central add container. Tapping
 * a tab shows the filled icon on that tab and outline icons on the rest, then reports the tab's
 * index to an optional callback. The add container passes taps and long presses to their own
 * optional callbacks. Once the bar has been laid out, the container's height sets its rounded
 * ripple background, and that height is kept in the saved instance state so the background can be
 * rebuilt on restore.
 */
package com.lorrovik.common.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.RippleDrawable;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import app.lib.collection.util.lists.Lists;
import com.lorrovik.solnoro.R;
import app.ui.drawable.shape.ShapeDrawables;
import base.ext.content.res.ColorResources;
import base.ext.content.res.ContextKt;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * 底部导航
 *
 */
public final class BottomNavigationBar extends FrameLayout implements View.OnClickListener {

    /**
     * A button's position in this list is its tab index, which also picks its icons from
     * selectedIcons and unselectedIcons.
     */
    public final List<ImageButton> tabButtons;
    public RelativeLayout addContainer;
    /**
     * 按钮高度
     */
    public int addButtonHeight;
    /**
     * Holds the four drawables in the same order as tabButtons; each icon list needs an entry for
     * every button, or the icon swap throws IndexOutOfBoundsException.
     */
    public final List<Integer> selectedIcons;
    public final List<Integer> unselectedIcons;
    /**
     * Each of the three callbacks may be null, and then its event is simply ignored.
     */
    public Function1<? super Integer, Unit> tabSelectedListener;
    public Function0<Unit> addClickedListener;
    public Function0<Unit> addLongClickedListener;

    public BottomNavigationBar(Context context) {
        this(context, null);
    }

    public BottomNavigationBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        tabButtons = new ArrayList<>();
        selectedIcons = Lists.mutableListOf(
                R.drawable.ic_calendar,
                R.drawable.ic_book,
                R.drawable.ic_archive,
                R.drawable.ic_person
        );
        unselectedIcons = Lists.mutableListOf(
                R.drawable.ic_calendar_outline,
                R.drawable.ic_book_outline,
                R.drawable.ic_archive_outline,
                R.drawable.ic_person_outline
        );
        // With attachToRoot set to true, inflate returns this bar, so the lookups below search the
        // inflated children.
        View view = LayoutInflater.from(context).inflate(R.layout.bottom_bar_view, this, true);
        addContainer = view.findViewById(R.id.addContainer);
        // Posted so the height is read after layout, since getHeight returns 0 before the first
        // layout pass.
        addContainer.post(() -> measureAddContainer(this));
        tabButtons.add(view.findViewById(R.id.btnReading));
        tabButtons.add(view.findViewById(R.id.btnBook));
        tabButtons.add(view.findViewById(R.id.btnNote));
        tabButtons.add(view.findViewById(R.id.btnMine));
        // All tabs share one listener, and onClick tells them apart by their position in
        // tabButtons.
        for (ImageButton button : tabButtons) {
            button.setOnClickListener(this);
        }
        addContainer.setOnClickListener(v -> handleAddClick(this, v));
        addContainer.setOnLongClickListener(v -> handleAddLongClick(this, v));
    }

    /**
     * Returns true to consume the long press, so the container's tap callback does not also fire.
     */
    public static final boolean handleAddLongClick(BottomNavigationBar this$0, View view){
        Function0<Unit> unitFunction0 = this$0.addLongClickedListener;
        if (unitFunction0 != null) {
            unitFunction0.invoke();
        }
        return true;
    }

    public static final void handleAddClick(BottomNavigationBar this$0, View view){
        Function0<Unit> unitFunction0 = this$0.addClickedListener;
        if (unitFunction0 != null) {
            unitFunction0.invoke();
        }
    }

    /**
     * A height of 0 means the view has not been laid out, so addButtonHeight and the background
     * are left as they were.
     */
    public final static void measureAddContainer(BottomNavigationBar this$0) {
        int height = this$0.addContainer.getHeight();
        if (height != 0) {
            this$0.addButtonHeight = height;
            this$0.setAddButtonBg(height);
        }
    }

    /**
     * Using half the height as the radius gives rounded ends; for a 56 px container the radius is
     * 28f. With a null mask, the ripple is clipped to this shape.
     */
    private final void setAddButtonBg(int size) {
        GradientDrawable gradientDrawable = ShapeDrawables.createRoundDrawable(size / 2f,
                ColorResources.getColor(getContext(), R.color.green87));
        this.addContainer.setBackground(new RippleDrawable(
                ColorStateList.valueOf(ContextKt.resolveColor(getContext(), R.attr.rippleColor)),
                gradientDrawable,
                null)
        );
    }

    @Override
    public void onClick(View v) {
        // If v is not one of the tabs, indexOf gives -1, so every tab shows its outline icon and
        // the callback receives -1.
        int index = tabButtons.indexOf(v);
        int position = 0;
        for (ImageButton tabButton : tabButtons) {
            if (index == position) {
                tabButton.setImageResource(selectedIcons.get(position));
            } else {
                tabButton.setImageResource(unselectedIcons.get(position));
            }
            position++;
        }
        if (tabSelectedListener != null) {
            tabSelectedListener.invoke(index);
        }
    }

    /**
     * The cast assumes the state came from this class's onSaveInstanceState. The background is
     * rebuilt from the saved height, which is 0 if the bar was never measured.
     */
    @Override
    public void onRestoreInstanceState(Parcelable state) {
        BottomNavigationBar.SavedState savedState = (BottomNavigationBar.SavedState) state;
        super.onRestoreInstanceState(savedState.getSuperState());
        this.addButtonHeight = savedState.getAddButtonHeight();
        setAddButtonBg(savedState.getAddButtonHeight());
    }

    /**
     * Only the add-button height is saved here; which tab was selected is not saved.
     */
    @Override
    public Parcelable onSaveInstanceState() {
        Parcelable superState = super.onSaveInstanceState();
        BottomNavigationBar.SavedState savedState = new BottomNavigationBar.SavedState(superState);
        savedState.setAddButtonHeight(this.addButtonHeight);
        return savedState;
    }

    public final void setAddClickedListener(Function0<Unit> onAddClickedListener) {
        this.addClickedListener = onAddClickedListener;
    }

    public final void setAddLongClickedListener(Function0<Unit> onAddLongClickedListener) {
        this.addLongClickedListener = onAddLongClickedListener;
    }

    /**
     * Updates the icons the same way onClick does, but without calling tabSelectedListener. A
     * position outside 0 to 3 leaves every tab showing its outline icon.
     */
    public final void setTabSelected(int position) {
        int index = 0;
        for (ImageButton tabButton : tabButtons) {
            if (position == index) {
                tabButton.setImageResource(selectedIcons.get(index));
            } else {
                tabButton.setImageResource(unselectedIcons.get(index));
            }
            index++;
        }
    }

    public final void setTabSelectedListener(Function1<? super Integer, Unit> onSelectedListener) {
        this.tabSelectedListener = onSelectedListener;
    }

    public final static class SavedState extends View.BaseSavedState {
        public static final SavedStateCompanion Companion = new SavedStateCompanion();
        /**
         * Lets the framework rebuild a SavedState from a Parcel through the Parcel constructor.
         */
        public static final Parcelable.Creator<BottomNavigationBar.SavedState> CREATOR = new Parcelable.Creator<BottomNavigationBar.SavedState>() {
            @Override
            public BottomNavigationBar.SavedState createFromParcel(Parcel in) {
                return new BottomNavigationBar.SavedState(in);
            }

            @Override
            public BottomNavigationBar.SavedState[] newArray(int size) {
                return new BottomNavigationBar.SavedState[size];
            }
        };
        public int addButtonHeight;

        public final int getAddButtonHeight() {
            return addButtonHeight;
        }

        public final void setAddButtonHeight(int addButtonHeight) {
            this.addButtonHeight = addButtonHeight;
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            super.writeToParcel(out, flags);
            // Must be written after the super state and read back in the same order at
            // construction, or the values will be misread.
            out.writeInt(this.addButtonHeight);
        }

        public SavedState(Parcelable superState) {
            super(superState);
        }

        public SavedState(Parcel parcel) {
            super(parcel);
            addButtonHeight = parcel.readInt();
        }

        public static final class SavedStateCompanion {
            private SavedStateCompanion() {
            }
        }
    }
}
