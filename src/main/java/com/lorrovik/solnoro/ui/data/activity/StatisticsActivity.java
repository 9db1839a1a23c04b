/*
 * Shows reading statistics for notes as a line chart and for books as a stacked column chart, each
 * with a spinner that picks a time range. initWidget sets the toolbar title and gives both chart
 * views their axes, styling and horizontal zoom settings. initEventAndData maps each spinner
 * position 0–3 to a rule code 1–4 and asks the presenter to fill the matching chart view. The two
 * summary methods take the same rule codes, so the spinners, the presenter calls and the summary
 * strings all share one numbering.
 */
package com.lorrovik.solnoro.ui.data.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.lorrovik.common.base.BaseActivity;
import com.lorrovik.solnoro.R;
import com.lorrovik.solnoro.mvp.contract.data.StatisticsContract;
import com.lorrovik.solnoro.mvp.presenter.data.StatisticsPresenter;

import java.util.ArrayList;
import java.util.List;

import lecho.lib.hellocharts.gesture.ContainerScrollType;
import lecho.lib.hellocharts.gesture.ZoomType;
import lecho.lib.hellocharts.model.Axis;
import lecho.lib.hellocharts.model.ColumnChartData;
import lecho.lib.hellocharts.model.Line;
import lecho.lib.hellocharts.model.LineChartData;
import lecho.lib.hellocharts.model.ValueShape;
import lecho.lib.hellocharts.view.ColumnChartView;
import lecho.lib.hellocharts.view.LineChartView;

/**
 * 阅读统计页面
 */
public class StatisticsActivity extends BaseActivity<StatisticsPresenter> implements StatisticsContract.View {

    /**
     * 标题栏
     */
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    /**
     * 笔记统计结果概述
     */
    @BindView(R.id.tv_note_statistics_summary)
    TextView mTvNoteStatisticsSummary;
    /**
     * 书籍统计结果概述
     */
    @BindView(R.id.tv_book_statistics_summary)
    TextView mTvBookStatisticsSummary;
    /**
     * 笔记统计折线图
     */
    @BindView(R.id.line_chart_note)
    LineChartView mLcvNote;
    /**
     * 书籍统计柱状图
     */
    @BindView(R.id.column_chart_book)
    ColumnChartView mColumnCvBook;
    /**
     * 笔记统计规则选择
     */
    @BindView(R.id.spinner_note_rule)
    Spinner mSpinnerNoteRule;
    /**
     * 书籍统计规则选择
     */
    @BindView(R.id.spinner_book_rule)
    Spinner mSpinnerBookRule;


    /**
     * Starts the page with no extras, because the page gets all its data through the presenter.
     */
    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, StatisticsActivity.class));
    }

    @Override
    protected void createPresenter() {
        // Sets the inherited presenter field that both spinner listeners call into.
        mPresenter = new StatisticsPresenter();
    }

    @Override
    public void initWidget() {
        super.initWidget();

        setupToolBar(mToolbar, getString(R.string.text_statistics_title));
        // Sets up both charts here with no data yet, so axes, styling and zoom limits are already
        // in place when a spinner rule asks the presenter to fill them.
        initLineChartViewNote();
        initColumnChartViewBook();
    }

    private void initColumnChartViewBook() {

        ColumnChartData columnChartData = new ColumnChartData();
        // Stacked mode draws the sub-columns of one column on top of each other instead of side by
        // side.
        columnChartData.setStacked(true);
        columnChartData.setAxisXBottom(new Axis());
        // Passing null leaves the column chart with no left Y axis, so only the bottom axis is
        // drawn.
        columnChartData.setAxisYLeft(null);

        // 可缩放
        mColumnCvBook.setZoomEnabled(true);
        // 可交互
        mColumnCvBook.setInteractive(true);
        // 指定可缩放类型,仅允许横向缩放
        mColumnCvBook.setZoomType(ZoomType.HORIZONTAL);
        // 设置最大的缩放大小
        mColumnCvBook.setMaxZoom(4f);
        // 父布局可以滚动,允许在左右滑动或手指触碰图表区域时不去拦截触摸事件
        mColumnCvBook.setContainerScrollEnabled(true, ContainerScrollType.HORIZONTAL);
        // The data object is attached after the zoom and scroll settings, so the view shows an
        // empty stacked chart until a rule is chosen.
        mColumnCvBook.setColumnChartData(columnChartData);
    }

    private void initLineChartViewNote() {
        LineChartData lineChartData = new LineChartData();
        // X轴
        Axis axisX = new Axis();
        // Keeps the X labels upright rather than slanted.
        axisX.setHasTiltedLabels(false);
        axisX.setTextColor(getResources().getColor(R.color.black54));
        axisX.setTextSize(12);
        // x轴竖直线
        axisX.setHasLines(true);
        lineChartData.setAxisXBottom(axisX);
        // 将数据添加到数据集中用于构建折线
        List<Line> lineList = new ArrayList<>();
        // 初始化一条没有数据的折线
        Line line = new Line();
        line.setColor(getResources().getColor(R.color.green100));
        line.setShape(ValueShape.CIRCLE);
        line.setPointRadius(3);
        line.setStrokeWidth(2);
        // Draws straight segments between points rather than a smoothed curve, and the next line
        // shades the area under the line.
        line.setCubic(false);
        line.setFilled(true);
        // Shows each point's value as a label above it, in addition to the connecting lines and
        // circle markers.
        line.setHasLabels(true);
        line.setHasLines(true);
        line.setHasPoints(true);
        lineList.add(line);
        lineChartData.setLines(lineList);
        mLcvNote.setLineChartData(lineChartData);
        // 可缩放
        mLcvNote.setZoomEnabled(true);
        // 可交互
        mLcvNote.setInteractive(true);

        // 指定可缩放类型,仅允许横向缩放
        mLcvNote.setZoomType(ZoomType.HORIZONTAL);
        // 设置最大的缩放倍数
        mLcvNote.setMaxZoom(4f);
        // 父布局可以滚动,允许在左右滑动或手指触碰图表区域时不去拦截触摸事件
        mLcvNote.setContainerScrollEnabled(true, ContainerScrollType.HORIZONTAL);
    }


    @Override
    protected void initEventAndData() {

        // Spinner position n becomes rule n+1; for example, picking "last 30 days" at position 1
        // calls fillLineNoteData with 2. A position outside 0–3 matches no case and leaves the
        // chart unchanged.
        mSpinnerNoteRule.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                switch (position) {
                    case 0:
                        // 最近一周
                        mPresenter.fillLineNoteData(1, mLcvNote);
                        break;
                    case 1:
                        // 最近30天
                        mPresenter.fillLineNoteData(2, mLcvNote);
                        break;
                    case 2:
                        // 最近一年
                        mPresenter.fillLineNoteData(3, mLcvNote);
                        break;
                    case 3:
                        // 全部数据
                        mPresenter.fillLineNoteData(4, mLcvNote);
                        break;
                }
            }

            // Left empty, so the chart keeps whatever the last chosen rule drew.
            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // Uses the same position-to-rule mapping as the note spinner, but fills the column chart
        // through fillColumnBookDate.
        mSpinnerBookRule.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                switch (position) {
                    case 0:
                        // 最近一周
                        mPresenter.fillColumnBookDate(1, mColumnCvBook);
                        break;
                    case 1:
                        // 最近30天
                        mPresenter.fillColumnBookDate(2, mColumnCvBook);
                        break;
                    case 2:
                        // 最近一年
                        mPresenter.fillColumnBookDate(3, mColumnCvBook);
                        break;
                    case 3:
                        // 全部数据
                        mPresenter.fillColumnBookDate(4, mColumnCvBook);
                        break;
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_statistics;
    }

    @Override
    public void updateNoteStatisticsSummary(int rule, int noteCount) {
        // A zero count shows the empty text whatever the rule is. Only exactly 0 counts as empty;
        // any other count goes on to the rule switch.
        if (noteCount == 0) {
            mTvNoteStatisticsSummary.setText(getString(R.string.text_statistics_summary_note_empty));
            return;
        }
        // Rule codes are the 1–4 values the spinner listeners send. An unknown code matches no
        // case and leaves the old summary text in place.
        switch (rule) {
            case 1:
                // The format string takes the count as its only argument, using the default
                // locale.
                mTvNoteStatisticsSummary.setText(String.format(getString(R.string.text_statistics_summary_note_week_d), noteCount));
                break;
            case 2:
                mTvNoteStatisticsSummary.setText(String.format(getString(R.string.text_statistics_summary_note_month_d), noteCount));
                break;
            case 3:
                mTvNoteStatisticsSummary.setText(String.format(getString(R.string.text_statistics_summary_note_year_d), noteCount));
                break;
            case 4:
                mTvNoteStatisticsSummary.setText(String.format(getString(R.string.text_statistics_summary_note_all_data_d), noteCount));
                break;
            default:
                break;
        }
    }

    @Override
    public void updateBookStatisticsSummary(int rule, int bookCount, int audioCount) {
        // The empty check looks only at bookCount, so a range with audio but no books still shows
        // the empty text.
        if (bookCount == 0) {
            mTvBookStatisticsSummary.setText(getString(R.string.text_statistics_summary_book_empty));
            return;
        }
        switch (rule) {
            case 1:
                // Each book format string takes two arguments, always bookCount first and
                // audioCount second.
                mTvBookStatisticsSummary.setText(String.format(getString(R.string.text_statistics_summary_book_week_d_d), bookCount, audioCount));
                break;
            case 2:
                mTvBookStatisticsSummary.setText(String.format(getString(R.string.text_statistics_summary_book_month_d_d), bookCount, audioCount));
                break;
            case 3:
                mTvBookStatisticsSummary.setText(String.format(getString(R.string.text_statistics_summary_book_year_d_d), bookCount, audioCount));
                break;
            case 4:
                mTvBookStatisticsSummary.setText(String.format(getString(R.string.text_statistics_summary_book_all_data_d_d), bookCount, audioCount));
                break;
            default:
                break;
        }
    }

}
