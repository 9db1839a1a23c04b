/*
 * Groups views of one screen that were built elsewhere into a single holder. The caller passes
 * each view into the constructor, code then reads them through the public final fields, and
 * getRoot hands back the outer LinearLayout. Nothing here inflates, looks up or changes a view.
 */
package ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lorrovik.common.widget.DotView;
import com.lorrovik.solnoro.ui.common.widget.MaterialCardViewWithBorder;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * The class only stores references. Each field is final and assigned once in the constructor, so a
 * binding cannot be re-pointed at other views, and a new instance is needed if the view tree is
 * rebuilt.
 */
public final class CardListBinding {
    public final LinearLayout rootLayout;
    public final MaterialCardViewWithBorder cardView;
    public final RelativeLayout headerLayout;
    public final DotView dotView;
    public final LinearLayout leftLayout;
    public final ImageView iconImage;
    public final LinearLayout footerLayout;
    /**
     * The eleven row containers differ only by their number suffix. Code reaching a given row
     * therefore relies on the caller having passed them in the intended order.
     */
    public final RelativeLayout rowLayout1;
    public final RelativeLayout rowLayout2;
    public final RelativeLayout rowLayout3;
    public final RelativeLayout rowLayout4;
    public final RelativeLayout rowLayout5;
    public final RelativeLayout rowLayout6;
    public final RelativeLayout rowLayout7;
    public final RelativeLayout rowLayout8;
    public final RelativeLayout rowLayout9;
    public final RelativeLayout rowLayout10;
    public final RelativeLayout rowLayout11;
    public final SmartRefreshLayout refreshLayout;
    public final View divider;
    public final TextView labelText1;
    public final TextView labelText2;
    public final TextView labelText3;
    public final TextView labelText4;
    public final TextView labelText5;
    public final TextView labelText6;

    /**
     * Arguments are matched by position alone, and many share a type. Swapping the views meant for
     * rowLayout3 and rowLayout4, or for labelText1 and labelText2, still compiles and mis-wires
     * the fields. No argument is checked, so a null is stored as is and only fails later, when
     * that field is used.
     */
    public CardListBinding(LinearLayout rootLayout, MaterialCardViewWithBorder cardView,
                        RelativeLayout headerLayout,
                        DotView dotView,
                        LinearLayout leftLayout,
                        ImageView iconImage,
                        LinearLayout footerLayout,
                        RelativeLayout rowLayout1,
                        RelativeLayout rowLayout2,
                        RelativeLayout rowLayout3,
                        RelativeLayout rowLayout4,
                        RelativeLayout rowLayout5,
                        RelativeLayout rowLayout6,
                        RelativeLayout rowLayout7,
                        RelativeLayout rowLayout8,
                        RelativeLayout rowLayout9,
                        RelativeLayout rowLayout10,
                        RelativeLayout rowLayout11,
                        SmartRefreshLayout refreshLayout,
                        View divider,
                        TextView labelText1,
                        TextView labelText2,
                        TextView labelText3,
                        TextView labelText4,
                        TextView labelText5,
                        TextView labelText6) {
        this.rootLayout = rootLayout;
        this.cardView = cardView;
        this.headerLayout = headerLayout;
        this.dotView = dotView;
        this.leftLayout = leftLayout;
        this.iconImage = iconImage;
        this.footerLayout = footerLayout;
        this.rowLayout1 = rowLayout1;
        this.rowLayout2 = rowLayout2;
        this.rowLayout3 = rowLayout3;
        this.rowLayout4 = rowLayout4;
        this.rowLayout5 = rowLayout5;
        this.rowLayout6 = rowLayout6;
        this.rowLayout7 = rowLayout7;
        this.rowLayout8 = rowLayout8;
        this.rowLayout9 = rowLayout9;
        this.rowLayout10 = rowLayout10;
        this.rowLayout11 = rowLayout11;
        this.refreshLayout = refreshLayout;
        this.divider = divider;
        this.labelText1 = labelText1;
        this.labelText2 = labelText2;
        this.labelText3 = labelText3;
        this.labelText4 = labelText4;
        this.labelText5 = labelText5;
        this.labelText6 = labelText6;
    }

    /**
     * Returns the same reference the constructor stored in rootLayout. ComposeFormBinding and
     * SmartRefreshBinding offer the same accessor.
     */
    public final LinearLayout getRoot() {
        return rootLayout;
    }

}
