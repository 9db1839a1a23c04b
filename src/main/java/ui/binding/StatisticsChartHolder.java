/*
 * Holds the views of the reading statistics screen under a FrameLayout root: charts, cards,
 * progress bars, lists, a refresh layout and text views, all passed to the constructor. A second
 * group of getters finds more overview views by id inside the same root on every call. A third
 * group gives three of those views other names, so one view can be reached through two getters.
 * Nothing here inflates or caches; the caller builds the layout and passes the views in.
 */
package ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.compose.ui.platform.ComposeView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.db.williamchart.view.BarChartView;
import com.db.williamchart.view.LineChartView;
import com.belrimex.roundedprogressbar.RoundedProgressBar;
import com.dinuscxj.progressbar.CircleProgressBar;
import com.lorrovik.solnoro.R;
import com.lorrovik.solnoro.ui.common.widget.MaterialCardViewWithBorder;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class StatisticsChartHolder {

  public final FrameLayout frameRoot;

  public final ComposeView composeView;

  public final ImageView imageView1;

  public final ImageButton imageButton;

  public final ImageView imageView2;

  public final ImageView imageView3;

  public final MaterialCardViewWithBorder cardView1;

  /**
   * 支持嵌套滑动的布局
   */
  public final NestedScrollView scrollView;

  public final BarChartView barChartView1;

  public final LineChartView lineChartView1;

  public final BarChartView barChartView2;

  public final LineChartView lineChartView2;

  public final LinearLayout linearLayout1;

  /**
   * This CircleProgressBar comes from com.lorrovik.common.widget. ProgressCardHolder uses a
   * different class from com.dinuscxj.progressbar with the same simple name, so the two are not
   * interchangeable.
   */
  public final CircleProgressBar circleProgressBar;

  public final BarChartView barChartView3;

  public final LineChartView lineChartView3;

  public final MaterialCardViewWithBorder cardView2;

  public final RoundedProgressBar roundedProgressBar;

  public final RecyclerView recyclerView1;

  public final RecyclerView recyclerView2;

  public final SmartRefreshLayout refreshLayout;

  public final MaterialCardViewWithBorder cardView3;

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

  public final LinearLayout editNoteLiveData;


  /**
   * Stores each of the thirty-three arguments as given. Among them are ten TextViews, three bar
   * charts, three line charts and three cards, so arguments swapped within one type still compile;
   * the call must follow this exact order.
   */
  public StatisticsChartHolder(FrameLayout frameRoot, ComposeView composeView, ImageView imageView1,
      ImageButton imageButton, ImageView imageView2, ImageView imageView3,
      MaterialCardViewWithBorder cardView1, NestedScrollView scrollView, BarChartView barChartView1,
      LineChartView lineChartView1, BarChartView barChartView2, LineChartView lineChartView2,
      LinearLayout linearLayout1, CircleProgressBar circleProgressBar,
      BarChartView barChartView3, LineChartView lineChartView3,
      MaterialCardViewWithBorder cardView2, RoundedProgressBar roundedProgressBar,
      RecyclerView recyclerView1, RecyclerView recyclerView2, SmartRefreshLayout refreshLayout,
      MaterialCardViewWithBorder cardView3, TextView textView1, TextView textView2,
      TextView textView3, TextView textView4, TextView textView5, TextView textView6,
      TextView textView7, TextView textView8, TextView textView9, TextView textView10,
      LinearLayout editNoteLiveData) {
    this.frameRoot = frameRoot;
    this.composeView = composeView;
    this.imageView1 = imageView1;
    this.imageButton = imageButton;
    this.imageView2 = imageView2;
    this.imageView3 = imageView3;
    this.cardView1 = cardView1;
    this.scrollView = scrollView;
    this.barChartView1 = barChartView1;
    this.lineChartView1 = lineChartView1;
    this.barChartView2 = barChartView2;
    this.lineChartView2 = lineChartView2;
    this.linearLayout1 = linearLayout1;
    this.circleProgressBar = circleProgressBar;
    this.barChartView3 = barChartView3;
    this.lineChartView3 = lineChartView3;
    this.cardView2 = cardView2;
    this.roundedProgressBar = roundedProgressBar;
    this.recyclerView1 = recyclerView1;
    this.recyclerView2 = recyclerView2;
    this.refreshLayout = refreshLayout;
    this.cardView3 = cardView3;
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
    this.editNoteLiveData = editNoteLiveData;
  }


  // The reading overview's second set of views, which ReadingFragment reads by name. They stand in
  // the same root as the views above and are looked up in it on each read.

  public View getOverviewChartContainer() {
    // findViewById walks the view tree under frameRoot on every call, so a caller that reads the
    // same view often should keep the result. It returns null if no descendant has the id.
    return frameRoot.findViewById(R.id.overviewChartContainer);
  }

  public ImageView getHeatChartBackground() {
    // The generic findViewById result is cast to ImageView on return, so a view with this id but
    // of another type throws ClassCastException here.
    return frameRoot.findViewById(R.id.heatChartBackground);
  }

  public View getChartEmptyView() {
    return frameRoot.findViewById(R.id.chartEmptyView);
  }

  public FrameLayout getChartContainer() {
    // The fields above are set once, but these lookups see whichever view holds the id at call
    // time, so a view added after construction is found.
    return frameRoot.findViewById(R.id.chartContainer);
  }

  public TextView getSummaryBooks() {
    return frameRoot.findViewById(R.id.summaryBooks);
  }

  public TextView getSummaryNotes() {
    return frameRoot.findViewById(R.id.summaryNotes);
  }

  public TextView getSummaryTotal() {
    return frameRoot.findViewById(R.id.summaryTotal);
  }

  public TextView getChartTitle() {
    return frameRoot.findViewById(R.id.chartTitle);
  }

  public TextView getChartSubtitle() {
    return frameRoot.findViewById(R.id.chartSubtitle);
  }

  public View getRecentBooksHeader() {
    return frameRoot.findViewById(R.id.recentBooksHeader);
  }

  public View getReadDoneHeader() {
    return frameRoot.findViewById(R.id.readDoneHeader);
  }

  public TextView getQuickActionText() {
    return frameRoot.findViewById(R.id.quickActionText);
  }

  // The reading overview's totals and its root, which ReadingOverviewPresenter reads by name: the totals are the
  // summary views that ReadingFragment.initData starts at zero with the same formats.

  public TextView getTvReadingDuration() {
    // Returns the same view as getSummaryBooks, so text set through either name shows in
    // summaryBooks. For example, writing a duration here and then reading
    // getSummaryBooks().getText() gives that duration back.
    return getSummaryBooks();
  }

  /**
   * Returns the same view as getSummaryNotes; both names lead to summaryNotes.
   */
  public TextView getTvNoteCount() {
    return getSummaryNotes();
  }

  /**
   * Returns the same view as getSummaryTotal, so the read-done count and the summary total share
   * one TextView.
   */
  public TextView getTvReadDoneBookCount() {
    return getSummaryTotal();
  }

  /**
   * Looked up on each call like the other overview getters; it is null if the inflated layout has
   * no overviewRoot.
   */
  public View getOverviewRoot() {
    return frameRoot.findViewById(R.id.overviewRoot);
  }
}
