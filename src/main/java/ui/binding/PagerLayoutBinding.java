/*
 * Binds the thirteen views of a RelativeLayout-rooted pager layout to final fields. Views are
 * either handed to the constructor or, through inflate, looked up by id in a freshly inflated
 * activity_note_view tree. getRoot returns that root.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.lorrovik.solnoro.R;

public final class PagerLayoutBinding {
    /**
     * 根布局 RelativeLayout。
     */
    public final RelativeLayout rootLayout;

    /**
     * 返回按钮 ImageView。
     */
    public final ImageView backIcon;

    /**
     * 分享按钮 ImageView。
     */
    public final ImageView shareIcon;

    /**
     * 第1个标签布局 LinearLayout。
     */
    public final LinearLayout firstTab;

    /**
     * 第2个标签布局 LinearLayout。
     */
    public final LinearLayout secondTab;

    /**
     * 第3个标签布局 LinearLayout。
     */
    public final LinearLayout thirdTab;

    /**
     * 第4个标签布局 LinearLayout。
     */
    public final LinearLayout fourthTab;

    /**
     * 第5个标签布局 LinearLayout。
     */
    public final LinearLayout fifthTab;

    /**
     * 第6个标签布局 LinearLayout。
     */
    public final LinearLayout sixthTab;

    /**
     * 顶部布局 RelativeLayout。
     */
    public final RelativeLayout headerLayout;

    /**
     * 标题 TextView。
     */
    public final TextView titleText;

    /**
     * 副标题 TextView。
     */
    public final TextView textIndicator;

    /**
     * 分页面板 ViewPager。
     */
    public final ViewPager viewPager;

    /**
     * The subtitle parameter is stored as textIndicator, so the field and parameter names differ.
     * The six tab LinearLayouts are positional and interchangeable to the compiler.
     */
    public PagerLayoutBinding(RelativeLayout rootView, ImageView backIcon,
                              ImageView shareIcon, LinearLayout firstTab,
                              LinearLayout secondTab, LinearLayout thirdTab,
                              LinearLayout fourthTab, LinearLayout fifthTab,
                              LinearLayout sixthTab, RelativeLayout headerLayout,
                              TextView titleText, TextView subtitleText,
                              ViewPager viewPager) {
        this.rootLayout = rootView;
        this.backIcon = backIcon;
        this.shareIcon = shareIcon;
        this.firstTab = firstTab;
        this.secondTab = secondTab;
        this.thirdTab = thirdTab;
        this.fourthTab = fourthTab;
        this.fifthTab = fifthTab;
        this.sixthTab = sixthTab;
        this.headerLayout = headerLayout;
        this.titleText = titleText;
        // Maps subtitleText into textIndicator, which inflate fills from the text_indicator id.
        this.textIndicator = subtitleText;
        this.viewPager = viewPager;
    }

    public final RelativeLayout getRoot() {
        return rootLayout;
    }


    /** The note pager layout (activity_note_view) inflated without a parent, with its views bound. */
    public static PagerLayoutBinding inflate(LayoutInflater inflater) {
        // Inflating with a null parent and attachToRoot false returns the layout's own root,
        // attached to nothing, so the root's layout_ attributes in the XML are not turned into
        // layout params.
        View root = inflater.inflate(R.layout.activity_note_view, null, false);
        // The root is cast to RelativeLayout, and each findViewById result is cast to its
        // parameter's type at the call. A root or view of another type therefore throws
        // ClassCastException, while an id absent from the tree yields a null field.
        return new PagerLayoutBinding((RelativeLayout) root, root.findViewById(R.id.back_icon),
            root.findViewById(R.id.share_icon), root.findViewById(R.id.first_tab),
            root.findViewById(R.id.second_tab), root.findViewById(R.id.third_tab),
            root.findViewById(R.id.fourth_tab), root.findViewById(R.id.fifth_tab),
            root.findViewById(R.id.sixth_tab), root.findViewById(R.id.header_layout),
            root.findViewById(R.id.title_text), root.findViewById(R.id.text_indicator),
            root.findViewById(R.id.view_pager));
    }
}
