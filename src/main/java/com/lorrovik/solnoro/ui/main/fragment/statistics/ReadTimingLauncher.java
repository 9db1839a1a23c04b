/*
 * Supplies two zero-argument callbacks for ReadingFragment through one Kotlin Function0 class, and
 * the case index fixed in the constructor picks which one runs. Case 0 inflates a layout with the
 * fragment's inflater and looks up thirty-eight descendant views by id in a fixed order. It then
 * wraps the root and thirty-two of those views in a StatisticsChartHolder, and the first lookup
 * that comes back null aborts with an exception naming that id. Every other index returns a
 * Boolean that is true only when the fragment is added and still has a view. The class keeps no
 * state beyond its two final fields.
 */
package com.lorrovik.solnoro.ui.main.fragment.statistics;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.compose.ui.platform.ComposeView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.db.williamchart.view.BarChartView;
import com.db.williamchart.view.LineChartView;
import com.belrimex.roundedprogressbar.RoundedProgressBar;
import com.dinuscxj.progressbar.CircleProgressBar;
import com.lorrovik.solnoro.ui.common.widget.MaterialCardViewWithBorder;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import ui.binding.StatisticsChartHolder;

/**
 * ReadingFragment 的回调：0 创建视图绑定，其他情况判断 Fragment 是否已添加且视图存在
 */
public final class ReadTimingLauncher implements kotlin.jvm.functions.Function0 {
    /**
     * Selects the branch in invoke. Only the exact value 0 builds the holder, and any other int,
     * negative or positive, falls to the Boolean check. The field is final, so one instance always
     * answers the same way.
     */
    public final int caseIndex;
    /**
     * The fragment both branches act on: case 0 borrows its LayoutInflater, and the default branch
     * queries its attachment and view state.
     */
    public final ReadingFragment fragment;

    /**
     * Stores both arguments without checks, so nothing is inflated or queried until invoke runs.
     */
    public ReadTimingLauncher(ReadingFragment fragment, int caseIndex) {
        this.caseIndex = caseIndex;
        this.fragment = fragment;
    }

    /**
     * Implements Function0.invoke, so the launcher can be passed wherever Kotlin expects a
     * no-argument function returning Any. The result is a StatisticsChartHolder for case 0 and a
     * boxed Boolean otherwise, and callers must cast to whichever type their index produces.
     */
    @Override
    public final Object invoke() {
        // No break is needed after case 0. Its success path returns and its failure path throws,
        // so control can never fall into the default branch.
        switch (this.caseIndex) {
            // Case 0 builds a new binding on every call and caches nothing in the launcher, so
            // invoking it twice yields two independent view trees and two holders.
            case 0:
                ReadingFragment owner = this.fragment;
                // Taken from the fragment on each call rather than stored, so every invocation
                // uses whatever inflater the fragment supplies at that moment.
                LayoutInflater inflate = owner.getLayoutInflater();
                // With a null parent and attachToRoot false, the returned View is the layout's own
                // root and is not attached anywhere, so whoever receives the holder must add it to
                // a hierarchy. Because no parent is given, layout params declared on the root
                // element are not generated here. The root is later cast to FrameLayout, so the
                // layout's top element must be a FrameLayout or a subclass, or the holder
                // construction throws ClassCastException.
                View viewRoot = inflate.inflate(2131493057, null, false);
                // 依次查找必需的子视图，任一缺失则抛出异常
                int id = 2131296678;
                // findChildViewById returns null when no descendant carries the id, and that null
                // drives the nested checks. The cast is applied to the result first, so a view
                // that exists but has an unexpected class raises ClassCastException here instead
                // of reaching the missing-view exception.
                ComposeView composeView = (ComposeView) androidx.viewbinding.ViewBindings.findChildViewById(viewRoot, 2131296678);
                // Each success opens the next level, so lookups stop at the first miss and later
                // ids are never searched. Before every lookup the id variable is overwritten with
                // the id about to be searched, so it still holds the failing id when control drops
                // out of the nest.
                if (composeView != null) {
                    // Worked case: if the ComposeView is found but this ImageView is not, id
                    // already holds this value. The if then fails, every outer if ends, and the
                    // exception at the bottom reports this resource name rather than the first
                    // one.
                    id = 2131297097;
                    ImageView imageView = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(viewRoot, 2131297097);
                    if (imageView != null) {
                        id = 2131297133;
                        ImageButton imageButton = (ImageButton) androidx.viewbinding.ViewBindings.findChildViewById(viewRoot, 2131297133);
                        if (imageButton != null) {
                            id = 2131297172;
                            ImageView imageView2 = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(viewRoot, 2131297172);
                            if (imageView2 != null) {
                                id = 2131297173;
                                ImageView imageView3 = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(viewRoot, 2131297173);
                                if (imageView3 != null) {
                                    id = 2131297386;
                                    // Three card views with a border are required, at this id and
                                    // at two later ones, and all three are handed to the holder in
                                    // lookup order.
                                    MaterialCardViewWithBorder cardView = (MaterialCardViewWithBorder) androidx.viewbinding.ViewBindings.findChildViewById(viewRoot, 2131297386);
                                    if (cardView != null) {
                                        id = 2131297466;
                                        NestedScrollView scrollView = (NestedScrollView) androidx.viewbinding.ViewBindings.findChildViewById(viewRoot, 2131297466);
                                        if (scrollView != null) {
                                            id = 2131297476;
                                            // Three bar charts and three line charts are looked up
                                            // in alternating bar and line pairs. The holder
                                            // receives them in exactly that order, so swapping two
                                            // ids of the same type here silently swaps which
                                            // holder slot each chart lands in.
                                            BarChartView barChart = (BarChartView) androidx.viewbinding.ViewBindings.findChildViewById(viewRoot, 2131297476);
                                            if (barChart != null) {
                                                id = 2131297478;
                                                LineChartView lineChart = (LineChartView) androidx.viewbinding.ViewBindings.findChildViewById(viewRoot, 2131297478);
                                                if (lineChart != null) {
                                                    id = 2131297572;
                                                    BarChartView barChart2 = (BarChartView) androidx.viewbinding.ViewBindings.findChildViewById(viewRoot, 2131297572);
                                                    if (barChart2 != null) {
                                                        id = 2131297573;
                                                        LineChartView lineChart2 = (LineChartView) androidx.viewbinding.ViewBindings.findChildViewById(viewRoot, 2131297573);
                                                        if (lineChart2 != null) {
                                                            id = 2131297578;
                                                            LinearLayout linearLayout = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(viewRoot, 2131297578);
                                                            if (linearLayout != null) {
                                                                id = 2131297582;
                                                                // This CircleProgressBar and the RoundedProgressBar
                                                                // further down come from different imported
                                                                // libraries, and both are passed on to the holder.
                                                                CircleProgressBar circleProgressBar = (CircleProgressBar) androidx.viewbinding.ViewBindings.findChildViewById(viewRoot, 2131297582);
                                                                if (circleProgressBar != null) {
                                                                    id = 2131297587;
                                                                    BarChartView barChart3 = (BarChartView) androidx.viewbinding.ViewBindings.findChildViewById(viewRoot, 2131297587);
                                                                    if (barChart3 != null) {
                                                                        id = 2131297591;
                                                                        LineChartView lineChart3 = (LineChartView) androidx.viewbinding.ViewBindings.findChildViewById(viewRoot, 2131297591);
                                                                        if (lineChart3 != null) {
                                                                            id = 2131297604;
                                                                            MaterialCardViewWithBorder cardView2 = (MaterialCardViewWithBorder) androidx.viewbinding.ViewBindings.findChildViewById(viewRoot, 2131297604);
                                                                            if (cardView2 != null) {
                                                                                id = 2131297627;
                                                                                // The RelativeLayout is only tested for presence and
                                                                                // then discarded. It is not passed to
                                                                                // StatisticsChartHolder, yet its absence still
                                                                                // aborts the whole binding.
                                                                                if (((RelativeLayout) androidx.viewbinding.ViewBindings.findChildViewById(viewRoot, 2131297627)) != null) {
                                                                                    id = 2131297685;
                                                                                    RoundedProgressBar roundedProgressBar = (RoundedProgressBar) androidx.viewbinding.ViewBindings.findChildViewById(viewRoot, 2131297685);
                                                                                    if (roundedProgressBar != null) {
                                                                                        id = 2131297706;
                                                                                        // Two RecyclerViews are required. They are told
                                                                                        // apart only by id and by position in the
                                                                                        // constructor call, with the first one found going
                                                                                        // first.
                                                                                        RecyclerView recyclerView = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(viewRoot, 2131297706);
                                                                                        if (recyclerView != null) {
                                                                                            id = 2131297708;
                                                                                            RecyclerView recyclerView2 = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(viewRoot, 2131297708);
                                                                                            if (recyclerView2 != null) {
                                                                                                id = 2131297789;
                                                                                                // The SmartRefreshLayout is required like any other
                                                                                                // child. Its lookup comes after both lists, so a
                                                                                                // missing refresh layout is reported only once every
                                                                                                // earlier view has been found.
                                                                                                SmartRefreshLayout refreshLayout = (SmartRefreshLayout) androidx.viewbinding.ViewBindings.findChildViewById(viewRoot, 2131297789);
                                                                                                if (refreshLayout != null) {
                                                                                                    id = 2131297906;
                                                                                                    // This FrameLayout follows the same presence-only
                                                                                                    // rule: a missing one aborts the binding, but a
                                                                                                    // found one is not kept.
                                                                                                    if (((FrameLayout) androidx.viewbinding.ViewBindings.findChildViewById(viewRoot, 2131297906)) != null) {
                                                                                                        id = 2131297907;
                                                                                                        MaterialCardViewWithBorder cardView3 = (MaterialCardViewWithBorder) androidx.viewbinding.ViewBindings.findChildViewById(viewRoot, 2131297907);
                                                                                                        if (cardView3 != null) {
                                                                                                            id = 2131298164;
                                                                                                            TextView textView1 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(viewRoot, 2131298164);
                                                                                                            if (textView1 != null) {
                                                                                                                id = 2131298175;
                                                                                                                TextView textView2 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(viewRoot, 2131298175);
                                                                                                                if (textView2 != null) {
                                                                                                                    id = 2131298179;
                                                                                                                    TextView textView3 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(viewRoot, 2131298179);
                                                                                                                    if (textView3 != null) {
                                                                                                                        id = 2131298180;
                                                                                                                        TextView textView4 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(viewRoot, 2131298180);
                                                                                                                        if (textView4 != null) {
                                                                                                                            id = 2131298192;
                                                                                                                            TextView textView5 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(viewRoot, 2131298192);
                                                                                                                            if (textView5 != null) {
                                                                                                                                id = 2131298194;
                                                                                                                                // Four TextViews, this one and those at three later
                                                                                                                                // ids, are required but not kept. The ten that are
                                                                                                                                // kept are numbered textView1 to textView10 in the
                                                                                                                                // order they were found, which is the order the
                                                                                                                                // holder constructor receives them.
                                                                                                                                if (((TextView) androidx.viewbinding.ViewBindings.findChildViewById(viewRoot, 2131298194)) != null) {
                                                                                                                                    id = 2131298210;
                                                                                                                                    TextView textView6 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(viewRoot, 2131298210);
                                                                                                                                    if (textView6 != null) {
                                                                                                                                        id = 2131298258;
                                                                                                                                        TextView textView7 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(viewRoot, 2131298258);
                                                                                                                                        if (textView7 != null) {
                                                                                                                                            id = 2131298259;
                                                                                                                                            if (((TextView) androidx.viewbinding.ViewBindings.findChildViewById(viewRoot, 2131298259)) != null) {
                                                                                                                                                id = 2131298262;
                                                                                                                                                TextView textView8 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(viewRoot, 2131298262);
                                                                                                                                                if (textView8 != null) {
                                                                                                                                                    id = 2131298263;
                                                                                                                                                    if (((TextView) androidx.viewbinding.ViewBindings.findChildViewById(viewRoot, 2131298263)) != null) {
                                                                                                                                                        id = 2131298264;
                                                                                                                                                        TextView textView9 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(viewRoot, 2131298264);
                                                                                                                                                        if (textView9 != null) {
                                                                                                                                                            id = 2131298265;
                                                                                                                                                            if (((TextView) androidx.viewbinding.ViewBindings.findChildViewById(viewRoot, 2131298265)) != null) {
                                                                                                                                                                id = 2131298283;
                                                                                                                                                                TextView textView10 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(viewRoot, 2131298283);
                                                                                                                                                                if (textView10 != null) {
                                                                                                                                                                    id = 2131298365;
                                                                                                                                                                    // This is the last lookup. Its success is the only
                                                                                                                                                                    // path to the return below, and its failure reports
                                                                                                                                                                    // this id.
                                                                                                                                                                    LinearLayout linearLayout2 = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(viewRoot, 2131298365);
                                                                                                                                                                    if (linearLayout2 != null) {
                                                                                                                                                                        // Reached only when all thirty-eight lookups
                                                                                                                                                                        // succeeded. The holder gets the root cast to
                                                                                                                                                                        // FrameLayout, followed by the thirty-two retained
                                                                                                                                                                        // children in strict lookup order: thirty-three
                                                                                                                                                                        // arguments, with the six presence-only views left
                                                                                                                                                                        // out. Adding or removing a view means changing this
                                                                                                                                                                        // list and the holder's constructor together.
                                                                                                                                                                        // Otherwise same-typed neighbours, such as the
                                                                                                                                                                        // TextViews, would be misassigned without any
                                                                                                                                                                        // compile error.
                                                                                                                                                                        return new StatisticsChartHolder((FrameLayout) viewRoot, composeView, imageView, imageButton, imageView2, imageView3, cardView, scrollView, barChart, lineChart, barChart2, lineChart2, linearLayout, circleProgressBar, barChart3, lineChart3, cardView2, roundedProgressBar, recyclerView, recyclerView2, refreshLayout, cardView3, textView1, textView2, textView3, textView4, textView5, textView6, textView7, textView8, textView9, textView10, linearLayout2);
                                                                                                                                                                    }
                                                                                                                                                                }
                                                                                                                                                            }
                                                                                                                                                        }
                                                                                                                                                    }
                                                                                                                                                }
                                                                                                                                            }
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Reached only through a failed check, since the success path returns.
                // getResourceName, resolved against the inflated root's resources, turns the
                // integer id into its package:type/entry form so the message names the view. If
                // the id were unknown to those resources, getResourceName would throw
                // Resources.NotFoundException instead of this NullPointerException.
                throw new NullPointerException("Missing required view with ID: ".concat(viewRoot.getResources().getResourceName(id)));
            // Handles every index except 0.
            default:
                ReadingFragment readingFragment = this.fragment;
                // Short-circuit order matters here, because getView is only consulted after
                // isAdded returns true. The result is true only while the fragment is added to its
                // host and its view has been created and not yet destroyed. Either condition being
                // false yields false, and the Boolean does not say which one failed.
                return Boolean.valueOf(readingFragment.isAdded() && readingFragment.getView() != null);
        }
    }
}
