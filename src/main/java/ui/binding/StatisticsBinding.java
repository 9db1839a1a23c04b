/*
 * Inflates one fixed layout, checks that every view it depends on is present, and gives the caller
 * one object that holds typed references to those views. The static inflate method is the entry
 * point. It builds the view tree, walks a fixed chain of id lookups under the root, and passes the
 * found views to the constructor, which stores them in final fields. If any lookup returns null,
 * the walk stops at that view and a NullPointerException names its resource. Two getters look up
 * more views from the root on each call rather than at inflate time, and getRootView returns the
 * root itself.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.charts.PieChart;
import com.google.android.material.appbar.AppBarLayout;
import com.lorrovik.common.widget.EnhancedNestedScrollableHost;
import com.lorrovik.common.widget.YearMonthPickerView;
import com.lorrovik.common.widget.chart.RoundedBarChart;
import com.lorrovik.common.widget.divider.Divider;
import com.lorrovik.solnoro.ui.common.widget.MaterialCardViewWithBorder;


/**
 * The only state is the set of view references assigned in the constructor. Every field is public
 * and final, so code that shares this object can read and change the views but cannot replace one
 * view with another. The views themselves belong to the tree under rootView and live as long as
 * that tree.
 */
public final class StatisticsBinding {
    /**
     * barChart1 to barChart4 are numbered in the order inflate looks them up. barChart1 is the
     * very first view checked. barChart2 comes after linearLayout and three views that are checked
     * but not kept. barChart3 and barChart4 come later, both before lineChart.
     */
    public final RoundedBarChart barChart1;
    public final RoundedBarChart barChart2;
    public final RoundedBarChart barChart3;
    public final RoundedBarChart barChart4;
    /**
     * cardView1 to cardView9 hold MaterialCardViewWithBorder views in lookup order. One more view
     * of this class is checked in inflate but not stored, so nine fields stand for ten card
     * checks. The gap falls between cardView4 and cardView5.
     */
    public final MaterialCardViewWithBorder cardView1;
    public final MaterialCardViewWithBorder cardView2;
    public final MaterialCardViewWithBorder cardView3;
    public final MaterialCardViewWithBorder cardView4;
    public final MaterialCardViewWithBorder cardView5;
    public final MaterialCardViewWithBorder cardView6;
    public final MaterialCardViewWithBorder cardView7;
    public final MaterialCardViewWithBorder cardView8;
    public final MaterialCardViewWithBorder cardView9;
    /**
     * Found late in the chain, after the CoordinatorLayout check and before the FrameLayout check.
     * It is a separate object from nestedScrollableHost, which is found a few steps earlier.
     */
    public final NestedScrollView nestedScrollView;
    /**
     * The top of the inflated tree, cast to RelativeLayout in inflate. It is the only field not
     * found by an id lookup. getChartAnchorView and getTextViewBuyInfo search from it each time
     * they are called.
     */
    public final RelativeLayout rootView;
    /**
     * The last non-text view before the unbroken run of text views, checked right after the
     * FrameLayout.
     */
    public final AppBarLayout appBarLayout;
    /**
     * The eleven image buttons are looked up one after another and numbered in that order.
     * imageButton10 and imageButton11 are declared here among the lower numbers. This has no
     * effect, because the constructor assigns each field by name, not by declaration position.
     */
    public final ImageButton imageButton1;
    public final ImageButton imageButton10;
    public final ImageButton imageButton11;
    public final ImageButton imageButton2;
    public final ImageButton imageButton3;
    public final ImageButton imageButton4;
    public final ImageButton imageButton5;
    public final ImageButton imageButton6;
    public final ImageButton imageButton7;
    public final ImageButton imageButton8;
    public final ImageButton imageButton9;
    /**
     * The only LineChart. It is found after two back-to-back Divider and LinearLayout pairs and
     * just before cardView9.
     */
    public final LineChart lineChart;
    /**
     * The only LinearLayout kept as a field. Ten other LinearLayout lookups in inflate only test
     * for presence and drop the result, so this is the one LinearLayout reference callers get.
     */
    public final LinearLayout linearLayout;
    /**
     * pieChart1 to pieChart3 are found early in the chain, each after a card and a LinearLayout
     * check. pieChart4 is looked up much later, after cardView6.
     */
    public final PieChart pieChart1;
    public final PieChart pieChart2;
    public final PieChart pieChart3;
    public final PieChart pieChart4;
    /**
     * Found after cardView9 and before nestedScrollableHost. Like every kept view, it is non-null
     * only when the object was built by inflate, since the constructor checks nothing.
     */
    public final RecyclerView recyclerView;
    /**
     * An EnhancedNestedScrollableHost, distinct from the NestedScrollView in nestedScrollView.
     * Both are required, and a missing one stops inflate.
     */
    public final EnhancedNestedScrollableHost nestedScrollableHost;
    /**
     * The last view in the lookup chain. Reaching its lookup means all seventy-nine earlier
     * lookups returned non-null.
     */
    public final YearMonthPickerView pickerView;
    /**
     * textView1 to textView26 are found in one unbroken run near the end of the chain. Their
     * numbers reflect lookup order only; the code gives no other meaning to them.
     */
    public final TextView textView1;
    public final TextView textView2;
    public final TextView textView3;
    public final TextView textView4;
    public final TextView textView5;
    public final TextView textView6;
    public final TextView textView7;
    public final TextView textView8;
    public final TextView textView9;
    public final TextView textView10;
    public final TextView textView11;
    public final TextView textView12;
    public final TextView textView13;
    public final TextView textView14;
    public final TextView textView15;
    public final TextView textView16;
    public final TextView textView17;
    public final TextView textView18;
    public final TextView textView19;
    public final TextView textView20;
    public final TextView textView21;
    public final TextView textView22;
    public final TextView textView23;
    public final TextView textView24;
    public final TextView textView25;
    /**
     * Looked up immediately before pickerView, which closes the chain.
     */
    public final TextView textView26;

    /**
     * Stores each argument in the field of the same name and checks none of them. The non-null
     * guarantee comes only from inflate, which calls this constructor after all of its null checks
     * have passed. Parameters are positional and many share a type: eleven ImageButtons,
     * twenty-six TextViews, nine cards, and four each of bar charts and pie charts. Passing two of
     * these in the wrong order still compiles and silently swaps the views.
     */
    public StatisticsBinding(RelativeLayout rootView, RoundedBarChart barChart1,
            MaterialCardViewWithBorder cardView1, MaterialCardViewWithBorder cardView2,
            PieChart pieChart1, MaterialCardViewWithBorder cardView3, PieChart pieChart2,
            MaterialCardViewWithBorder cardView4, PieChart pieChart3,
            ImageButton imageButton1, ImageButton imageButton2,
            ImageButton imageButton3, ImageButton imageButton4,
            ImageButton imageButton5, ImageButton imageButton6,
            ImageButton imageButton7, ImageButton imageButton8,
            ImageButton imageButton9, ImageButton imageButton10,
            ImageButton imageButton11, LinearLayout linearLayout,
            RoundedBarChart barChart2, MaterialCardViewWithBorder cardView5,
            MaterialCardViewWithBorder cardView6, PieChart pieChart4,
            RoundedBarChart barChart3, MaterialCardViewWithBorder cardView7,
            RoundedBarChart barChart4, MaterialCardViewWithBorder cardView8,
            LineChart lineChart, MaterialCardViewWithBorder cardView9,
            RecyclerView recyclerView, EnhancedNestedScrollableHost nestedScrollableHost,
            NestedScrollView nestedScrollView, AppBarLayout appBarLayout, TextView textView1,
            TextView textView2, TextView textView3, TextView textView4,
            TextView textView5, TextView textView6, TextView textView7,
            TextView textView8, TextView textView9, TextView textView10,
            TextView textView11, TextView textView12, TextView textView13,
            TextView textView14, TextView textView15, TextView textView16,
            TextView textView17, TextView textView18, TextView textView19,
            TextView textView20, TextView textView21, TextView textView22,
            TextView textView23, TextView textView24, TextView textView25,
            TextView textView26, YearMonthPickerView pickerView) {
        // The assignments follow the parameter order, with rootView first, and the parameter order
        // matches the lookup order in inflate. Keeping these three orders in step makes a swapped
        // argument easier to spot.
        this.rootView = rootView;
        this.barChart1 = barChart1;
        this.cardView1 = cardView1;
        this.cardView2 = cardView2;
        this.pieChart1 = pieChart1;
        this.cardView3 = cardView3;
        this.pieChart2 = pieChart2;
        this.cardView4 = cardView4;
        this.pieChart3 = pieChart3;
        // The image buttons are assigned one to one by name. Because of that, the out-of-order
        // declaration of imageButton10 and imageButton11 does not move any view to another field.
        this.imageButton1 = imageButton1;
        this.imageButton2 = imageButton2;
        this.imageButton3 = imageButton3;
        this.imageButton4 = imageButton4;
        this.imageButton5 = imageButton5;
        this.imageButton6 = imageButton6;
        this.imageButton7 = imageButton7;
        this.imageButton8 = imageButton8;
        this.imageButton9 = imageButton9;
        this.imageButton10 = imageButton10;
        this.imageButton11 = imageButton11;
        // The kept LinearLayout sits between the image buttons and barChart2 in all three orders:
        // lookup, parameters and assignments.
        this.linearLayout = linearLayout;
        this.barChart2 = barChart2;
        this.cardView5 = cardView5;
        this.cardView6 = cardView6;
        this.pieChart4 = pieChart4;
        this.barChart3 = barChart3;
        this.cardView7 = cardView7;
        this.barChart4 = barChart4;
        this.cardView8 = cardView8;
        this.lineChart = lineChart;
        this.cardView9 = cardView9;
        // recyclerView, nestedScrollableHost, nestedScrollView and appBarLayout are assigned in
        // the same order inflate finds them. The two presence-only checks between them in inflate
        // leave no trace here.
        this.recyclerView = recyclerView;
        this.nestedScrollableHost = nestedScrollableHost;
        this.nestedScrollView = nestedScrollView;
        this.appBarLayout = appBarLayout;
        // The twenty-six text views are assigned in numeric order, each parameter to the field
        // with the same number. Renumbering a text view means changing the field, the parameter
        // and the argument in inflate together.
        this.textView1 = textView1;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.textView4 = textView4;
        this.textView5 = textView5;
        this.textView6 = textView6;
        this.textView7 = textView7;
        this.textView8 = textView8;
        this.textView9 = textView9;
        this.textView10 = textView10;
        this.textView11 = textView11;
        this.textView12 = textView12;
        this.textView13 = textView13;
        this.textView14 = textView14;
        this.textView15 = textView15;
        this.textView16 = textView16;
        this.textView17 = textView17;
        this.textView18 = textView18;
        this.textView19 = textView19;
        this.textView20 = textView20;
        this.textView21 = textView21;
        this.textView22 = textView22;
        this.textView23 = textView23;
        this.textView24 = textView24;
        this.textView25 = textView25;
        this.textView26 = textView26;
        // pickerView is last both in the parameter list and in inflate's chain. By this point
        // every final field has been assigned exactly once, which Java requires before the
        // constructor may finish.
        this.pickerView = pickerView;
    }

    /** The view after which the page inserts its chart cards (looked up by name, as the page reads it). */
    public final View getChartAnchorView() {
        // Unlike the fields, this view is looked up again on every call. findViewById searches
        // rootView and its descendants and returns null when no view has the id. inflate never
        // checks this id, so a layout without it still binds and this getter returns null, which
        // callers must handle. The id here is a named constant, unlike the int literals used
        // throughout inflate.
        return rootView.findViewById(com.lorrovik.solnoro.R.id.chartAnchorView);
    }

    /** The purchase info line at the top of the page (looked up by name, as the page reads it). */
    public final TextView getTextViewBuyInfo() {
        // Resolved the same way as getChartAnchorView: each call walks the tree under rootView
        // again, nothing is cached, and a missing view gives null rather than the exception
        // inflate throws. The generic findViewById result is returned as TextView, so a view with
        // this id but of an unrelated class fails with ClassCastException here.
        return rootView.findViewById(com.lorrovik.solnoro.R.id.textViewBuyInfo);
    }

    /**
     * Returns the root as RelativeLayout, the type inflate cast it to. Nothing is looked up: it is
     * the same object held in the rootView field.
     */
    public final RelativeLayout getRootView() {
        return rootView;
    }

    /**
     * The only path in this code to a fully checked binding: it inflates the layout, verifies
     * every required view, and then either returns a new object or throws. It keeps no state
     * between calls, so each call creates a separate view tree and a separate binding.
     */
    public static StatisticsBinding inflate(LayoutInflater inflater) {
        // Inflates the layout resource with this number, with no parent and attachToRoot set to
        // false. The returned tree is therefore detached, and the top view's layout parameters
        // from the layout are not applied against any parent. Whoever takes the tree from
        // getRootView must add it to a parent.
        View rootView = inflater.inflate(2131493060, null, false);
        // Holds the id of the lookup being attempted. It is written just before each check and
        // read only after the chain falls through, so when a view is missing it still holds that
        // view's id for the error message. It is assigned before the first check, which makes it
        // definitely assigned at the throw.
        int id;
        // Views that are not kept as fields are still looked up, so that a missing one fails here.
        id = 2131296483;
        // findChildViewById returns a plain View, so each result is cast to the class the layout
        // is expected to hold. A view with the right id but another class fails here with
        // ClassCastException and never reaches the missing-view message. This is the first of
        // eighty lookups.
        RoundedBarChart barChart1 = (RoundedBarChart) androidx.viewbinding.ViewBindings.findChildViewById(rootView, 2131296483);
        // Every check in the chain has this shape. On null, the nested ifs have no else, so
        // control drops through every closing brace to the throw at the end, and no later view is
        // looked up.
        if (barChart1 != null) {
            // id is updated before each lookup, not after, so a failure here leaves it holding
            // this card's id. For example, if barChart1 is found but the card is missing, the
            // message names the card's resource, not the chart's.
            id = 2131296484;
            // cardView1 is kept. The Divider and LinearLayout checked right after it are presence
            // checks only.
            MaterialCardViewWithBorder cardView1 = (MaterialCardViewWithBorder) androidx.viewbinding.ViewBindings.findChildViewById(rootView, 2131296484);
            // Passing this check means the first two kept views exist. From here the chain
            // alternates between stored views and views it only tests.
            if (cardView1 != null) {
                id = 2131296485;
                // The first of six Divider checks. The result is compared with null and dropped,
                // so this object offers no reference to the Divider; code that needs it must look
                // it up again from the root.
                if ((Divider) androidx.viewbinding.ViewBindings.findChildViewById(rootView, 2131296485) != null) {
                    id = 2131296486;
                    // The first of ten LinearLayout presence checks whose result is dropped. The
                    // only LinearLayout kept is the one stored later as linearLayout.
                    if ((LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, 2131296486) != null) {
                        id = 2131296488;
                        // cardView2 starts the first of three runs with the same pattern: a card,
                        // a LinearLayout presence check, then a pie chart.
                        MaterialCardViewWithBorder cardView2 = (MaterialCardViewWithBorder) androidx.viewbinding.ViewBindings.findChildViewById(rootView, 2131296488);
                        if (cardView2 != null) {
                            id = 2131296489;
                            // A presence check inside the cardView2 run. Failing it stops the
                            // chain before pieChart1 is looked up.
                            if ((LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, 2131296489) != null) {
                                id = 2131296491;
                                // pieChart1 closes the first card run. PieChart is cast directly,
                                // so a view of another chart class with this id fails on the cast.
                                PieChart pieChart1 = (PieChart) androidx.viewbinding.ViewBindings.findChildViewById(rootView, 2131296491);
                                if (pieChart1 != null) {
                                    id = 2131296492;
                                    // cardView3 starts the second card, LinearLayout and pie chart
                                    // run.
                                    MaterialCardViewWithBorder cardView3 = (MaterialCardViewWithBorder) androidx.viewbinding.ViewBindings.findChildViewById(rootView, 2131296492);
                                    if (cardView3 != null) {
                                        id = 2131296493;
                                        // A presence-only LinearLayout. If it is missing, id holds
                                        // its number, and the exception names it even though no
                                        // field would ever have held it.
                                        if ((LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, 2131296493) != null) {
                                            id = 2131296494;
                                            // pieChart2, the second of the three early pie charts,
                                            // checked only once cardView3 and its LinearLayout
                                            // exist.
                                            PieChart pieChart2 = (PieChart) androidx.viewbinding.ViewBindings.findChildViewById(rootView, 2131296494);
                                            if (pieChart2 != null) {
                                                id = 2131296496;
                                                // cardView4 starts the third and last run of this
                                                // pattern.
                                                MaterialCardViewWithBorder cardView4 = (MaterialCardViewWithBorder) androidx.viewbinding.ViewBindings.findChildViewById(rootView, 2131296496);
                                                if (cardView4 != null) {
                                                    id = 2131296497;
                                                    // The last LinearLayout check inside the card runs.
                                                    // The next dropped LinearLayout does not appear
                                                    // until after linearLayout.
                                                    if ((LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, 2131296497) != null) {
                                                        id = 2131296499;
                                                        // pieChart3 ends the early pie charts. pieChart4 is
                                                        // not reached until after cardView6, about twenty
                                                        // lookups later.
                                                        PieChart pieChart3 = (PieChart) androidx.viewbinding.ViewBindings.findChildViewById(rootView, 2131296499);
                                                        if (pieChart3 != null) {
                                                            id = 2131296525;
                                                            // Starts eleven image-button lookups in a row. They
                                                            // are numbered imageButton1 to imageButton11 in this
                                                            // order, and a missing one stops the chain with that
                                                            // button's id in the message.
                                                            ImageButton imageButton1 = (ImageButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, 2131296525);
                                                            if (imageButton1 != null) {
                                                                id = 2131296526;
                                                                // The buttons all share one type, so the cast cannot
                                                                // tell them apart. Only the id decides which field
                                                                // each button ends up in.
                                                                ImageButton imageButton2 = (ImageButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, 2131296526);
                                                                if (imageButton2 != null) {
                                                                    id = 2131296527;
                                                                    // As at every step, a failure here means
                                                                    // imageButton4 and everything after it were never
                                                                    // examined. Only one missing view is reported per
                                                                    // call, even if several are absent.
                                                                    ImageButton imageButton3 = (ImageButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, 2131296527);
                                                                    if (imageButton3 != null) {
                                                                        id = 2131296528;
                                                                        // The if nesting deepens by one level per lookup. A
                                                                        // new check must go inside the current innermost
                                                                        // block so that it runs only after every earlier
                                                                        // view has passed.
                                                                        ImageButton imageButton4 = (ImageButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, 2131296528);
                                                                        if (imageButton4 != null) {
                                                                            id = 2131296553;
                                                                            // The chain checks only the ids written here. A view
                                                                            // added to the layout gets no check and no field
                                                                            // until a lookup, a constructor parameter and a
                                                                            // field are added for it together.
                                                                            ImageButton imageButton5 = (ImageButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, 2131296553);
                                                                            if (imageButton5 != null) {
                                                                                id = 2131296554;
                                                                                // Each id literal appears twice, once in the
                                                                                // assignment to id and once in the lookup. Changing
                                                                                // one without the other makes the error message name
                                                                                // a different view from the one that was actually
                                                                                // missing.
                                                                                ImageButton imageButton6 = (ImageButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, 2131296554);
                                                                                if (imageButton6 != null) {
                                                                                    id = 2131296565;
                                                                                    // These ids are plain int literals, unlike the named
                                                                                    // constants in the two getters. A literal that
                                                                                    // matches no id under the root makes its lookup
                                                                                    // return null, and the chain stops here.
                                                                                    ImageButton imageButton7 = (ImageButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, 2131296565);
                                                                                    if (imageButton7 != null) {
                                                                                        id = 2131296566;
                                                                                        // Three more buttons remain in this run. They reach
                                                                                        // the constructor in the same order, right after
                                                                                        // imageButton7.
                                                                                        ImageButton imageButton8 = (ImageButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, 2131296566);
                                                                                        if (imageButton8 != null) {
                                                                                            id = 2131296569;
                                                                                            // imageButton9 is checked only after the eight
                                                                                            // buttons before it have been found.
                                                                                            ImageButton imageButton9 = (ImageButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, 2131296569);
                                                                                            if (imageButton9 != null) {
                                                                                                id = 2131296571;
                                                                                                // imageButton10 and imageButton11 are declared among
                                                                                                // the lower-numbered buttons in the field list. The
                                                                                                // constructor matches them by name, so only the
                                                                                                // argument order in the final call matters for them.
                                                                                                ImageButton imageButton10 = (ImageButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, 2131296571);
                                                                                                if (imageButton10 != null) {
                                                                                                    id = 2131296574;
                                                                                                    // The last button. After it the chain moves to the
                                                                                                    // one LinearLayout that is kept.
                                                                                                    ImageButton imageButton11 = (ImageButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, 2131296574);
                                                                                                    if (imageButton11 != null) {
                                                                                                        id = 2131296631;
                                                                                                        // The LinearLayout exposed as linearLayout. It sits
                                                                                                        // between the image buttons and the second group of
                                                                                                        // cards and charts.
                                                                                                        LinearLayout linearLayout = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, 2131296631);
                                                                                                        if (linearLayout != null) {
                                                                                                            id = 2131297002;
                                                                                                            // The second Divider check, right after
                                                                                                            // linearLayout. Like the other five, it is required
                                                                                                            // but not stored.
                                                                                                            if ((Divider) androidx.viewbinding.ViewBindings.findChildViewById(rootView, 2131297002) != null) {
                                                                                                                id = 2131297004;
                                                                                                                // A MaterialCardViewWithBorder checked for presence
                                                                                                                // only. This is why nine card fields stand for ten
                                                                                                                // card checks; cardView5 is the next card that is
                                                                                                                // kept.
                                                                                                                if ((MaterialCardViewWithBorder) androidx.viewbinding.ViewBindings.findChildViewById(rootView, 2131297004) != null) {
                                                                                                                    id = 2131297005;
                                                                                                                    // A presence-only LinearLayout checked after that
                                                                                                                    // unkept card and before barChart2.
                                                                                                                    if ((LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, 2131297005) != null) {
                                                                                                                        id = 2131297473;
                                                                                                                        // barChart2 starts a stretch of cards and charts.
                                                                                                                        // The lookup order here is also the argument order
                                                                                                                        // in the constructor call.
                                                                                                                        RoundedBarChart barChart2 = (RoundedBarChart) androidx.viewbinding.ViewBindings.findChildViewById(rootView, 2131297473);
                                                                                                                        if (barChart2 != null) {
                                                                                                                            id = 2131297474;
                                                                                                                            // cardView5 directly follows barChart2. A Divider
                                                                                                                            // and a LinearLayout are then checked before
                                                                                                                            // cardView6.
                                                                                                                            MaterialCardViewWithBorder cardView5 = (MaterialCardViewWithBorder) androidx.viewbinding.ViewBindings.findChildViewById(rootView, 2131297474);
                                                                                                                            if (cardView5 != null) {
                                                                                                                                id = 2131297475;
                                                                                                                                // The third Divider check. If it fails, the
                                                                                                                                // exception names this Divider's resource, and
                                                                                                                                // cardView6 and everything after it go unchecked.
                                                                                                                                if ((Divider) androidx.viewbinding.ViewBindings.findChildViewById(rootView, 2131297475) != null) {
                                                                                                                                    id = 2131297477;
                                                                                                                                    // A presence-only LinearLayout between the third
                                                                                                                                    // Divider and cardView6.
                                                                                                                                    if ((LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, 2131297477) != null) {
                                                                                                                                        id = 2131297484;
                                                                                                                                        // cardView6 is the last card before pieChart4.
                                                                                                                                        // Another presence-only LinearLayout separates them.
                                                                                                                                        MaterialCardViewWithBorder cardView6 = (MaterialCardViewWithBorder) androidx.viewbinding.ViewBindings.findChildViewById(rootView, 2131297484);
                                                                                                                                        if (cardView6 != null) {
                                                                                                                                            id = 2131297485;
                                                                                                                                            // A presence-only LinearLayout. It is the last check
                                                                                                                                            // pieChart4 depends on.
                                                                                                                                            if ((LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, 2131297485) != null) {
                                                                                                                                                id = 2131297486;
                                                                                                                                                // pieChart4 is the fourth and last pie chart and
                                                                                                                                                // stands apart from the first three. barChart3
                                                                                                                                                // follows it directly.
                                                                                                                                                PieChart pieChart4 = (PieChart) androidx.viewbinding.ViewBindings.findChildViewById(rootView, 2131297486);
                                                                                                                                                if (pieChart4 != null) {
                                                                                                                                                    id = 2131297574;
                                                                                                                                                    // barChart3 starts a run of chart, card, Divider and
                                                                                                                                                    // LinearLayout. barChart4 repeats the same pattern
                                                                                                                                                    // right after.
                                                                                                                                                    RoundedBarChart barChart3 = (RoundedBarChart) androidx.viewbinding.ViewBindings.findChildViewById(rootView, 2131297574);
                                                                                                                                                    if (barChart3 != null) {
                                                                                                                                                        id = 2131297575;
                                                                                                                                                        // cardView7 follows barChart3 in the first of the
                                                                                                                                                        // two matching runs.
                                                                                                                                                        MaterialCardViewWithBorder cardView7 = (MaterialCardViewWithBorder) androidx.viewbinding.ViewBindings.findChildViewById(rootView, 2131297575);
                                                                                                                                                        if (cardView7 != null) {
                                                                                                                                                            id = 2131297576;
                                                                                                                                                            // The fourth Divider check, inside the barChart3
                                                                                                                                                            // run.
                                                                                                                                                            if ((Divider) androidx.viewbinding.ViewBindings.findChildViewById(rootView, 2131297576) != null) {
                                                                                                                                                                id = 2131297577;
                                                                                                                                                                // A presence-only LinearLayout that closes the
                                                                                                                                                                // barChart3 run.
                                                                                                                                                                if ((LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, 2131297577) != null) {
                                                                                                                                                                    id = 2131297583;
                                                                                                                                                                    // barChart4 starts the second matching run. It is
                                                                                                                                                                    // the last bar chart looked up.
                                                                                                                                                                    RoundedBarChart barChart4 = (RoundedBarChart) androidx.viewbinding.ViewBindings.findChildViewById(rootView, 2131297583);
                                                                                                                                                                    if (barChart4 != null) {
                                                                                                                                                                        id = 2131297584;
                                                                                                                                                                        // cardView8 follows barChart4.
                                                                                                                                                                        MaterialCardViewWithBorder cardView8 = (MaterialCardViewWithBorder) androidx.viewbinding.ViewBindings.findChildViewById(rootView, 2131297584);
                                                                                                                                                                        if (cardView8 != null) {
                                                                                                                                                                            id = 2131297585;
                                                                                                                                                                            // The fifth Divider check, followed by its
                                                                                                                                                                            // LinearLayout.
                                                                                                                                                                            if ((Divider) androidx.viewbinding.ViewBindings.findChildViewById(rootView, 2131297585) != null) {
                                                                                                                                                                                id = 2131297586;
                                                                                                                                                                                // A presence-only LinearLayout that ends the
                                                                                                                                                                                // barChart4 run.
                                                                                                                                                                                if ((LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, 2131297586) != null) {
                                                                                                                                                                                    id = 2131297588;
                                                                                                                                                                                    // The sixth and last Divider check. Together with
                                                                                                                                                                                    // the LinearLayout after it, this makes a second
                                                                                                                                                                                    // Divider and LinearLayout pair back to back with
                                                                                                                                                                                    // the previous one, before lineChart.
                                                                                                                                                                                    if ((Divider) androidx.viewbinding.ViewBindings.findChildViewById(rootView, 2131297588) != null) {
                                                                                                                                                                                        id = 2131297589;
                                                                                                                                                                                        // The tenth presence-only LinearLayout and the last
                                                                                                                                                                                        // LinearLayout lookup of any kind.
                                                                                                                                                                                        if ((LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, 2131297589) != null) {
                                                                                                                                                                                            id = 2131297590;
                                                                                                                                                                                            // lineChart, the only LineChart, found after all bar
                                                                                                                                                                                            // and pie charts.
                                                                                                                                                                                            LineChart lineChart = (LineChart) androidx.viewbinding.ViewBindings.findChildViewById(rootView, 2131297590);
                                                                                                                                                                                            if (lineChart != null) {
                                                                                                                                                                                                id = 2131297592;
                                                                                                                                                                                                // cardView9, the last card lookup of any kind in the
                                                                                                                                                                                                // chain.
                                                                                                                                                                                                MaterialCardViewWithBorder cardView9 = (MaterialCardViewWithBorder) androidx.viewbinding.ViewBindings.findChildViewById(rootView, 2131297592);
                                                                                                                                                                                                if (cardView9 != null) {
                                                                                                                                                                                                    id = 2131297698;
                                                                                                                                                                                                    // recyclerView comes right after the last card,
                                                                                                                                                                                                    // before the scroll-related views.
                                                                                                                                                                                                    RecyclerView recyclerView = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, 2131297698);
                                                                                                                                                                                                    if (recyclerView != null) {
                                                                                                                                                                                                        id = 2131297699;
                                                                                                                                                                                                        // nestedScrollableHost must exist before the
                                                                                                                                                                                                        // CoordinatorLayout and NestedScrollView checks are
                                                                                                                                                                                                        // reached.
                                                                                                                                                                                                        EnhancedNestedScrollableHost nestedScrollableHost = (EnhancedNestedScrollableHost) androidx.viewbinding.ViewBindings.findChildViewById(rootView, 2131297699);
                                                                                                                                                                                                        if (nestedScrollableHost != null) {
                                                                                                                                                                                                            id = 2131297810;
                                                                                                                                                                                                            // The only CoordinatorLayout lookup. It is a
                                                                                                                                                                                                            // presence check only, so this object holds no
                                                                                                                                                                                                            // reference to the CoordinatorLayout.
                                                                                                                                                                                                            if ((CoordinatorLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, 2131297810) != null) {
                                                                                                                                                                                                                id = 2131297811;
                                                                                                                                                                                                                // nestedScrollView is kept, unlike the
                                                                                                                                                                                                                // CoordinatorLayout checked just before it.
                                                                                                                                                                                                                NestedScrollView nestedScrollView = (NestedScrollView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, 2131297811);
                                                                                                                                                                                                                if (nestedScrollView != null) {
                                                                                                                                                                                                                    id = 2131297906;
                                                                                                                                                                                                                    // The only FrameLayout lookup and the last view
                                                                                                                                                                                                                    // dropped after its check. Every view from here to
                                                                                                                                                                                                                    // the end is kept.
                                                                                                                                                                                                                    if ((FrameLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, 2131297906) != null) {
                                                                                                                                                                                                                        id = 2131297914;
                                                                                                                                                                                                                        // appBarLayout, the last lookup before the text
                                                                                                                                                                                                                        // views.
                                                                                                                                                                                                                        AppBarLayout appBarLayout = (AppBarLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, 2131297914);
                                                                                                                                                                                                                        if (appBarLayout != null) {
                                                                                                                                                                                                                            id = 2131297971;
                                                                                                                                                                                                                            // Starts twenty-six TextView lookups in a row, with
                                                                                                                                                                                                                            // nothing else between them.
                                                                                                                                                                                                                            TextView textView1 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, 2131297971);
                                                                                                                                                                                                                            if (textView1 != null) {
                                                                                                                                                                                                                                id = 2131297972;
                                                                                                                                                                                                                                TextView textView2 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, 2131297972);
                                                                                                                                                                                                                                if (textView2 != null) {
                                                                                                                                                                                                                                    id = 2131297973;
                                                                                                                                                                                                                                    // A view of any TextView subclass also passes this
                                                                                                                                                                                                                                    // cast, since the check is only that the found view
                                                                                                                                                                                                                                    // is a TextView or derives from it.
                                                                                                                                                                                                                                    TextView textView3 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, 2131297973);
                                                                                                                                                                                                                                    if (textView3 != null) {
                                                                                                                                                                                                                                        id = 2131297978;
                                                                                                                                                                                                                                        // Each text view's number follows its place in the
                                                                                                                                                                                                                                        // run. textView4 is checked only after textView1 to
                                                                                                                                                                                                                                        // textView3 have been found.
                                                                                                                                                                                                                                        TextView textView4 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, 2131297978);
                                                                                                                                                                                                                                        if (textView4 != null) {
                                                                                                                                                                                                                                            id = 2131297979;
                                                                                                                                                                                                                                            TextView textView5 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, 2131297979);
                                                                                                                                                                                                                                            if (textView5 != null) {
                                                                                                                                                                                                                                                id = 2131297982;
                                                                                                                                                                                                                                                TextView textView6 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, 2131297982);
                                                                                                                                                                                                                                                if (textView6 != null) {
                                                                                                                                                                                                                                                    id = 2131297983;
                                                                                                                                                                                                                                                    // A missing text view is reported like any other.
                                                                                                                                                                                                                                                    // The message carries its resource name, and no
                                                                                                                                                                                                                                                    // field name appears in it.
                                                                                                                                                                                                                                                    TextView textView7 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, 2131297983);
                                                                                                                                                                                                                                                    if (textView7 != null) {
                                                                                                                                                                                                                                                        id = 2131297986;
                                                                                                                                                                                                                                                        TextView textView8 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, 2131297986);
                                                                                                                                                                                                                                                        if (textView8 != null) {
                                                                                                                                                                                                                                                            id = 2131297987;
                                                                                                                                                                                                                                                            TextView textView9 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, 2131297987);
                                                                                                                                                                                                                                                            if (textView9 != null) {
                                                                                                                                                                                                                                                                id = 2131298018;
                                                                                                                                                                                                                                                                // textView10 is about the middle of the run. If it
                                                                                                                                                                                                                                                                // fails, textView11 to textView26 and pickerView go
                                                                                                                                                                                                                                                                // unchecked.
                                                                                                                                                                                                                                                                TextView textView10 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, 2131298018);
                                                                                                                                                                                                                                                                if (textView10 != null) {
                                                                                                                                                                                                                                                                    id = 2131298059;
                                                                                                                                                                                                                                                                    TextView textView11 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, 2131298059);
                                                                                                                                                                                                                                                                    if (textView11 != null) {
                                                                                                                                                                                                                                                                        id = 2131298060;
                                                                                                                                                                                                                                                                        TextView textView12 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, 2131298060);
                                                                                                                                                                                                                                                                        if (textView12 != null) {
                                                                                                                                                                                                                                                                            id = 2131298108;
                                                                                                                                                                                                                                                                            // textView13. The nesting keeps deepening with each
                                                                                                                                                                                                                                                                            // of these lookups, one level per view.
                                                                                                                                                                                                                                                                            TextView textView13 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, 2131298108);
                                                                                                                                                                                                                                                                            if (textView13 != null) {
                                                                                                                                                                                                                                                                                id = 2131298109;
                                                                                                                                                                                                                                                                                TextView textView14 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, 2131298109);
                                                                                                                                                                                                                                                                                if (textView14 != null) {
                                                                                                                                                                                                                                                                                    id = 2131298110;
                                                                                                                                                                                                                                                                                    TextView textView15 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, 2131298110);
                                                                                                                                                                                                                                                                                    if (textView15 != null) {
                                                                                                                                                                                                                                                                                        id = 2131298114;
                                                                                                                                                                                                                                                                                        TextView textView16 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, 2131298114);
                                                                                                                                                                                                                                                                                        if (textView16 != null) {
                                                                                                                                                                                                                                                                                            id = 2131298115;
                                                                                                                                                                                                                                                                                            // textView17. Nine more text views and pickerView
                                                                                                                                                                                                                                                                                            // remain after it.
                                                                                                                                                                                                                                                                                            TextView textView17 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, 2131298115);
                                                                                                                                                                                                                                                                                            if (textView17 != null) {
                                                                                                                                                                                                                                                                                                id = 2131298156;
                                                                                                                                                                                                                                                                                                TextView textView18 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, 2131298156);
                                                                                                                                                                                                                                                                                                if (textView18 != null) {
                                                                                                                                                                                                                                                                                                    id = 2131298157;
                                                                                                                                                                                                                                                                                                    TextView textView19 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, 2131298157);
                                                                                                                                                                                                                                                                                                    if (textView19 != null) {
                                                                                                                                                                                                                                                                                                        id = 2131298158;
                                                                                                                                                                                                                                                                                                        TextView textView20 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, 2131298158);
                                                                                                                                                                                                                                                                                                        if (textView20 != null) {
                                                                                                                                                                                                                                                                                                            id = 2131298171;
                                                                                                                                                                                                                                                                                                            // textView21 is the first of the last six text
                                                                                                                                                                                                                                                                                                            // views.
                                                                                                                                                                                                                                                                                                            TextView textView21 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, 2131298171);
                                                                                                                                                                                                                                                                                                            if (textView21 != null) {
                                                                                                                                                                                                                                                                                                                id = 2131298172;
                                                                                                                                                                                                                                                                                                                TextView textView22 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, 2131298172);
                                                                                                                                                                                                                                                                                                                if (textView22 != null) {
                                                                                                                                                                                                                                                                                                                    id = 2131298173;
                                                                                                                                                                                                                                                                                                                    TextView textView23 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, 2131298173);
                                                                                                                                                                                                                                                                                                                    if (textView23 != null) {
                                                                                                                                                                                                                                                                                                                        id = 2131298176;
                                                                                                                                                                                                                                                                                                                        TextView textView24 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, 2131298176);
                                                                                                                                                                                                                                                                                                                        if (textView24 != null) {
                                                                                                                                                                                                                                                                                                                            id = 2131298177;
                                                                                                                                                                                                                                                                                                                            // textView25, the second-to-last text view.
                                                                                                                                                                                                                                                                                                                            TextView textView25 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, 2131298177);
                                                                                                                                                                                                                                                                                                                            if (textView25 != null) {
                                                                                                                                                                                                                                                                                                                                id = 2131298178;
                                                                                                                                                                                                                                                                                                                                // textView26 ends the text run, and pickerView is
                                                                                                                                                                                                                                                                                                                                // the only lookup after it.
                                                                                                                                                                                                                                                                                                                                TextView textView26 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, 2131298178);
                                                                                                                                                                                                                                                                                                                                if (textView26 != null) {
                                                                                                                                                                                                                                                                                                                                    id = 2131298364;
                                                                                                                                                                                                                                                                                                                                    // pickerView is the eightieth and final lookup.
                                                                                                                                                                                                                                                                                                                                    YearMonthPickerView pickerView = (YearMonthPickerView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, 2131298364);
                                                                                                                                                                                                                                                                                                                                    // Only when this last check passes does the method
                                                                                                                                                                                                                                                                                                                                    // return. Every earlier failure has already left the
                                                                                                                                                                                                                                                                                                                                    // nested ifs and skipped the return.
                                                                                                                                                                                                                                                                                                                                    if (pickerView != null) {
                                                                                                                                                                                                                                                                                                                                        // All lookups have succeeded. rootView is cast to
                                                                                                                                                                                                                                                                                                                                        // RelativeLayout here, so a layout whose top view is
                                                                                                                                                                                                                                                                                                                                        // of another class passes every id check and then
                                                                                                                                                                                                                                                                                                                                        // fails with ClassCastException. Arguments are
                                                                                                                                                                                                                                                                                                                                        // passed in the constructor's positional order,
                                                                                                                                                                                                                                                                                                                                        // which matches the lookup order above.
                                                                                                                                                                                                                                                                                                                                        return new StatisticsBinding((RelativeLayout) rootView, barChart1, cardView1, cardView2, pieChart1, cardView3, pieChart2, cardView4, pieChart3,
                                                                                                                                                                                                                                                                                                                                                imageButton1, imageButton2, imageButton3, imageButton4, imageButton5, imageButton6, imageButton7, imageButton8,
                                                                                                                                                                                                                                                                                                                                                imageButton9, imageButton10, imageButton11, linearLayout, barChart2, cardView5, cardView6, pieChart4,
                                                                                                                                                                                                                                                                                                                                                barChart3, cardView7, barChart4, cardView8, lineChart, cardView9, recyclerView, nestedScrollableHost,
                                                                                                                                                                                                                                                                                                                                                nestedScrollView, appBarLayout, textView1, textView2, textView3, textView4, textView5, textView6, textView7,
                                                                                                                                                                                                                                                                                                                                                textView8, textView9, textView10, textView11, textView12, textView13, textView14, textView15, textView16,
                                                                                                                                                                                                                                                                                                                                                textView17, textView18, textView19, textView20, textView21, textView22, textView23, textView24, textView25,
                                                                                                                                                                                                                                                                                                                                                textView26, pickerView);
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
                    }
                }
            }
        }
        // Reached only when some lookup returned null. id still holds the id written just before
        // that lookup, and getResourceName turns it into the resource's full name; it throws
        // Resources.NotFoundException instead if the resources do not know the id. For example, if
        // every view through textView4 is present and textView5 is missing, id holds the value set
        // just before the textView5 lookup, and that resource's name is reported.
        String missingId = rootView.getResources().getResourceName(id);
        // The missing view is reported as a NullPointerException made of a fixed prefix and the
        // resource name. Only the first missing view in chain order appears. The inflated tree is
        // held only in a local variable, so a caller that catches this gets no partial binding and
        // no tree.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
