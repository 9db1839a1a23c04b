/*
 * Binds StatisticsActivity's seven annotated view fields to views looked up by id, and sets them
 * back to null on unbind. The one-argument constructor searches the activity window's decor view,
 * and the two-argument one searches a given root view. Each lookup requires the view to exist and
 * to have the stated type, otherwise it fails with an error that names the field.
 */
package com.lorrovik.solnoro.ui.data.activity;

import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorrovik.solnoro.R;

import lecho.lib.hellocharts.view.ColumnChartView;
import lecho.lib.hellocharts.view.LineChartView;

public class StatisticsActivity_ViewBinding implements Unbinder {
  private StatisticsActivity target;

  @UiThread
  public StatisticsActivity_ViewBinding(StatisticsActivity target) {
    // Uses the decor view as the search root, so the activity's content view must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StatisticsActivity_ViewBinding(StatisticsActivity target, View source) {
    this.target = target;

    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mTvNoteStatisticsSummary = Utils.findRequiredViewAsType(source, R.id.tv_note_statistics_summary, "field 'mTvNoteStatisticsSummary'", TextView.class);
    target.mTvBookStatisticsSummary = Utils.findRequiredViewAsType(source, R.id.tv_book_statistics_summary, "field 'mTvBookStatisticsSummary'", TextView.class);
    target.mLcvNote = Utils.findRequiredViewAsType(source, R.id.line_chart_note, "field 'mLcvNote'", LineChartView.class);
    target.mColumnCvBook = Utils.findRequiredViewAsType(source, R.id.column_chart_book, "field 'mColumnCvBook'", ColumnChartView.class);
    target.mSpinnerNoteRule = Utils.findRequiredViewAsType(source, R.id.spinner_note_rule, "field 'mSpinnerNoteRule'", Spinner.class);
    target.mSpinnerBookRule = Utils.findRequiredViewAsType(source, R.id.spinner_book_rule, "field 'mSpinnerBookRule'", Spinner.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StatisticsActivity target = this.target;
    // A second unbind throws instead of passing silently, because the first unbind cleared target.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Clears the held activity reference before nulling its fields, so this binding no longer
    // refers to the activity after unbind.
    this.target = null;

    target.mToolbar = null;
    target.mTvNoteStatisticsSummary = null;
    target.mTvBookStatisticsSummary = null;
    target.mLcvNote = null;
    target.mColumnCvBook = null;
    target.mSpinnerNoteRule = null;
    target.mSpinnerBookRule = null;
  }
}
