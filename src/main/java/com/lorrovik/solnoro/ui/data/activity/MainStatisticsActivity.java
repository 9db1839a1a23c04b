/*
 * Statistics screen with a history chart of check marks and a score chart. initEvent starts two
 * separate loads from the presenter's repository on the io scheduler and delivers results on the
 * main thread to showCheckMarks and showScores through the presenter's view. Failures go to the
 * presenter's error handlers, which show the message. Both subscriptions are registered through
 * addDisposable. The history chart colors each square by its count, and tapping a square toasts
 * that item.
 */
package com.lorrovik.solnoro.ui.data.activity;

import android.widget.Toast;

import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.lorrovik.BaseApplication;
import com.lorrovik.common.base.activity.BaseActivity;
import com.lorrovik.common.widget.chart.HistoryChart;
import com.lorrovik.common.widget.chart.ScoreChart;
import com.lorrovik.common.widget.chart.model.HistoryItem;
import com.lorrovik.common.widget.chart.model.ScoreItem;
import com.lorrovik.solnoro.R;
import com.lorrovik.solnoro.mvp.contract.data.MainStatisticsView;
import com.lorrovik.solnoro.mvp.presenter.data.MainStatisticsPresenter;

import java.util.List;

import io.reactivex.Maybe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 统计的Activity
 */
public class MainStatisticsActivity extends BaseActivity<MainStatisticsPresenter> implements MainStatisticsView {

    @BindView(R.id.history_chart)
    public HistoryChart historyChart;
    @BindView(R.id.score_chart)
    public ScoreChart scoreChart;

    @Override
    public int getLayoutId() {
        return R.layout.activity_main_statistics;
    }

    @Override
    public void initEvent() {
        MainStatisticsPresenter presenter = this.presenter;
        // Maybe.create hands the emitter to loadCheckMarks, which must emit the result or the
        // error; no order between the two loads' results is guaranteed.
        presenter.addDisposable(Maybe.create(presenter.repository::loadCheckMarks)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(checkMarks -> presenter.view.showCheckMarks(checkMarks), presenter::showHistoryError));
        presenter.addDisposable(Maybe.create(presenter.repository::loadScores)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(scores -> presenter.view.showScores(scores), presenter::showScoreError));
    }

    @Override
    public void initView() {
        // Applied once at setup; the score data arrives later through showScores.
        scoreChart.setHapticFeedbackEnabled(true);
        scoreChart.setIsTransparencyEnabled(true);
    }


    @Override
    public void initPresenter() {
        presenter = new MainStatisticsPresenter();
    }

    @Override
    public void showCheckMarks(int[] checkMarks) {
        // Data is set first; the color function and click listener are attached after it.
        historyChart.setCheckMarks(checkMarks);
        historyChart.setHapticFeedbackEnabled(true);
        //自定义颜色,并且依照数量深浅变化
        historyChart.setCustomSquareColor(value -> {
            if (value == -1) {
                //统计起始
                return ContextCompat.getColor(activity, R.color.begin);
            }
            if (value == 0) {
                //没有记录的时候
                return ContextCompat.getColor(activity, R.color.none);
            }
            if (value > 0 && value <= 5) {
                //一本以上
                return ContextCompat.getColor(activity, R.color.very_less);
            }
            if (value > 5 && value <= 10) {
                //5本以上
                return ContextCompat.getColor(activity, R.color.less);
            }
            if (value > 10 && value <= 20) {
                //10本以上
                return ContextCompat.getColor(activity, R.color.more);
            }
            //20本以上
            return ContextCompat.getColor(activity, R.color.very_more);
        });
        historyChart.setIsClickable(true);
        // A tap shows the item's toString in a short toast built with the application context.
        historyChart.setController(new HistoryChart.Listener() {
            @Override
            public void onItemClick(HistoryItem history) {
                Toast.makeText(BaseApplication.getContext(), history.toString(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public void showScores(List<ScoreItem> list) {
        scoreChart.setScores(list);
        scoreChart.setBucketSize(1);
    }
}
