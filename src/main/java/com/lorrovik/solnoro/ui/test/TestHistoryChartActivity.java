/*
 * Demo screen that fills a history chart with a fixed series of check marks, starts its weeks on
 * Monday and shows each tapped item in a toast.
 */
package com.lorrovik.solnoro.ui.test;

import android.os.Bundle;
import android.widget.Toast;

import com.lorrovik.common.model.vo.ExportFlags;

import com.lorrovik.common.widget.chart.HistoryChart;
import com.lorrovik.solnoro.R;

import androidx.appcompat.app.AppCompatActivity;

import java.util.Calendar;

public class TestHistoryChartActivity extends AppCompatActivity {
    public HistoryChart historyChart;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_history_chart);
        historyChart = (HistoryChart) findViewById(R.id.history_chart);
        // A fixed sample of 36 entries, each 0, 1 or 2, so the chart has data without any storage.
        historyChart.setCheckMarks(new int[]{0, 1, 2, 0, 0, 1, 2, 2, 1, 1, 0, 0, 1, 1, 2, 2, 1, 2, 1, 1, 1, 0, 0, 0, 0, 0, 0, 0, 1, 1, 1, 2, 2, 2, 2, 0});
        historyChart.setIsClickable(true);
        // Calendar.MONDAY is the java.util constant 2, passed as the first day of the week.
        historyChart.setFirstWeekday(Calendar.MONDAY);
        // The toast shows the tapped item's toString(), which makes it easy to check which cell
        // maps to which item.
        historyChart.setController(new HistoryChart.Controller() {
            @Override
            public void onItemClick(ExportFlags item) {
                Toast.makeText(TestHistoryChartActivity.this, item.toString(), Toast.LENGTH_SHORT).show();
            }
        });
    }
}
