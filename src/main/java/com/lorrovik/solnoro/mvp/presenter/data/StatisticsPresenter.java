/*
 * Builds the statistics charts: a line chart of notes created per time slot, and a column chart of
 * books added and finished per slot. Each fill call takes a period type (week, month, year or all
 * data) and loads the items created after the period start from a repository. It stores them in
 * mNoteList or mBookList, then builds X axis labels, a matching list of axis dates and the
 * per-slot values. Finally it writes these into the chart view and sends summary counts to the
 * view. The ALL_DATA helpers read the stored lists, so those lists must be set before the axis and
 * value builders run, as the fill methods do.
 */
package com.lorrovik.solnoro.mvp.presenter.data;

import android.annotation.SuppressLint;
import android.util.Log;

import com.lorrovik.BaseApplication;
import com.lorrovik.common.base.RxPresenter;
import com.lorrovik.common.model.vo.Book;
import com.lorrovik.common.model.vo.Note;
import com.lorrovik.common.utils.DateUtil;
import com.lorrovik.data.repository.BookRepository;
import com.lorrovik.data.repository.NoteRepository;
import com.lorrovik.solnoro.R;
import com.lorrovik.solnoro.mvp.contract.data.StatisticsContract;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;

import lecho.lib.hellocharts.model.Axis;
import lecho.lib.hellocharts.model.AxisValue;
import lecho.lib.hellocharts.model.Column;
import lecho.lib.hellocharts.model.ColumnChartData;
import lecho.lib.hellocharts.model.Line;
import lecho.lib.hellocharts.model.LineChartData;
import lecho.lib.hellocharts.model.PointValue;
import lecho.lib.hellocharts.model.SubcolumnValue;
import lecho.lib.hellocharts.view.ColumnChartView;
import lecho.lib.hellocharts.view.LineChartView;

public class StatisticsPresenter extends RxPresenter<StatisticsContract.View> implements StatisticsContract.Presenter {

    /**
     * Number of empty years placed before the current year when every note falls in one year, so
     * the all-data line chart shows seven points instead of one.
     */
    private static final int FILL_DATA_LENGTH = 6;
    /**
     * Labels for the seven weekday slots. The array length also sets the number of week slots in
     * every builder.
     */
    private static final String[] WEEK_DAYS = {"一", "二", "三", "四", "五", "六", "日"};
    private static final int MONTHS_OF_YEAR = 12;
    /**
     * Data kinds passed as dataType to the axis builders. They choose between mNoteList and
     * mBookList in the ALL_DATA branch.
     */
    public static final int STATISTICS_NOTE = 2;
    public static final int STATISTICS_BOOK = 1;
    /**
     * Period types accepted by the fill methods. Any other value gets no preset slots and a start
     * time of 0.
     */
    public static final int RECENT_WEEK = 1; // 近期/本周
    public static final int RECENT_MONTH = 2; //近期/本月
    public static final int RECENT_YEAR = 3; //近期/本年
    public static final int ALL_DATA = 4; //全部数据
    private final NoteRepository mNoteRepository;
    private final BookRepository mBookRepository;
    /**
     * Lists from the last load by the fill methods. The ALL_DATA branches read these, and they
     * stay null until a load succeeds.
     */
    private List<Note> mNoteList;
    private List<Book> mBookList;

    public StatisticsPresenter() {
        mNoteRepository = new NoteRepository(BaseApplication.app());
        mBookRepository = new BookRepository(BaseApplication.app());
    }

    /**
     * 获取指定日期之后的笔记，这里要注意排序的问题是按照添加时间排序还是编辑时间排序亦或者是自定义排序
     *
     * @param chartView
     */
    @Override
    public void fillLineNoteData(int type, LineChartView chartView) {
        // The start of the current week, month or year, or 0 for ALL_DATA, used as the lower bound
        // of the note query.
        long date = getStartLoadTime(type);
        Log.i("stats", "开始统计的时间：" + DateUtil.formatDate(new Date(date), "yyyy-MM-dd HH:mm:ss"));
        addSubscribe(mNoteRepository.getRecentNotes(date).subscribe(list -> {
            // Must be stored before the helpers below run, because their ALL_DATA branches read
            // mNoteList rather than the list passed in.
            mNoteList = list;
            // Y轴 X轴上笔记的数量都是浮动的
            List<AxisValue> axisValues = getAxisValues(type, STATISTICS_NOTE);
            // Axis labels, axis dates and point values are built separately but follow the same
            // slot order, so index j of the dates matches point j.
            resetNoteLineChartDate(chartView, axisValues, getNotePointValues(type, getAxisDateList(type, STATISTICS_NOTE)
                    , list));
            mView.updateNoteStatisticsSummary(type, mNoteList.size());
        }, throwable -> {
            mView.showErrorMsg("统计数据加载失败");
        }));
    }

    /**
     * 获取指定日期之后的书籍，这里要注意排序的问题是按照添加时间排序还是编辑时间排序亦或者是自定义排序
     *
     * @param chartView
     */
    @Override
    @SuppressLint("CheckResult")
    public void fillColumnBookDate(int type, ColumnChartView chartView) {
        long date = getStartLoadTime(type);
        addSubscribe(mBookRepository.getRecentBooks(date).subscribe(list -> {
            // Stored first for the same reason as mNoteList: the ALL_DATA helpers read mBookList.
            mBookList = list;
            List<AxisValue> axisValues = getAxisValues(type, STATISTICS_BOOK);
            resetBookColumnChartDate(chartView, axisValues, getBookColumnValues(type, getAxisDateList(type, STATISTICS_BOOK), list));
            // A finished book is one with a non-zero read done time.
            int readDoneSize = getReadDoneBookSize(list);
            mView.updateBookStatisticsSummary(type, list.size(), readDoneSize);
        }, throwable -> {
            mView.showErrorMsg("统计数据加载失败");
        }));
    }


    /**
     * 重置书籍图表数据
     *
     * @param chartView
     * @param axisValues
     * @param columnsList
     */
    private void resetBookColumnChartDate(ColumnChartView chartView, List<AxisValue> axisValues, List<Column> columnsList) {
        // Reuses the data object already set on the chart, replaces only its bottom axis values
        // and its columns, and then sets it back.
        ColumnChartData chartData = chartView.getColumnChartData();
        Axis bottomAxis = chartData.getAxisXBottom();
        bottomAxis.setValues(axisValues);// 使用X轴显示数据而不是索引
        chartData.setColumns(columnsList);
        chartView.setColumnChartData(chartData);
    }

    /**
     * 重置笔记图表数据
     *
     * @param chartView
     * @param axisValues
     * @param pointValues
     */
    private void resetNoteLineChartDate(LineChartView chartView, List<AxisValue> axisValues, List<PointValue> pointValues) {
        LineChartData lineChartData = chartView.getLineChartData();
        Axis bottomAxis = lineChartData.getAxisXBottom();// 获取X轴
        bottomAxis.setValues(axisValues);
        // Only the first line is updated, so the chart's data must already hold at least one line.
        lineChartData.getLines().get(0).setValues(pointValues);
        chartView.setLineChartData(lineChartData);
    }

    /**
     * 获取PointValue
     *
     * @param type
     * @param dateList
     * @param notes
     * @return
     */
    private List<PointValue> getNotePointValues(int type, List<Date> dateList, List<Note> notes) {
        // Returns one point per slot. Each point's x is the slot index and its y is the number of
        // notes whose created time falls in that slot.
        List<PointValue> pointValues = new ArrayList<>();
        // Each branch first creates zero-valued points, so slots with no notes still appear on the
        // line.
        if (type == RECENT_WEEK) {
            //初始化默认数据
            for (int i = 0; i < WEEK_DAYS.length; i++) {
                pointValues.add(new PointValue(i, 0));
            }

        } else if (type == RECENT_MONTH) {
            int daysOfMonth = getCurrDaysOfMonth();
            for (int i = 0; i < daysOfMonth; i++) {
                pointValues.add(new PointValue(i, 0));
            }

        } else if (type == RECENT_YEAR) {
            for (int i = 0; i < MONTHS_OF_YEAR; i++) {
                pointValues.add(new PointValue(i, 0));
            }
        } else if (type == ALL_DATA && mNoteList.size() > 0) {
            //初始化默认数据
            // 构建Date集合 确定数据表之间开始结束年 init point value
            long startPointTime = mNoteList.get(0).getCreatedDateTime();
            // Takes the smaller of the first and last created times. This is the earliest time
            // when the list is sorted by creation time in either direction.
            long endPointTime = mNoteList.get(mNoteList.size() - 1).getCreatedDateTime();
            long min = Math.min(startPointTime, endPointTime);
            Calendar calendar = Calendar.getInstance();
            // maxYear is read from the current time before the calendar is moved to the earliest
            // note.
            int maxYear = calendar.get(Calendar.YEAR);
            calendar.setTime(new Date(min));
            int minYear = calendar.get(Calendar.YEAR);
            int gapYear = maxYear - minYear;
            // When all notes fall in the current year, seven points are made, matching the six
            // filler dates plus the current year from getAxisDateList. Otherwise there is one
            // point per year: an earliest year three years back gives points 0 to 3.
            if (gapYear == 0) {
                for (int i = 0; i < FILL_DATA_LENGTH + 1; i++) {
                    pointValues.add(new PointValue(i, 0));
                }
            } else {
                for (int i = minYear; i <= maxYear; i++) {
                    pointValues.add(new PointValue(i - minYear, 0));
                }
            }

        }
        for (int i = 0; i < notes.size(); i++) {
            Note note = notes.get(i);
            // 获取date的天在本月的位置
            long createTime = note.getCreatedDateTime();
            Date date = new Date(createTime);
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);
            // The note's calendar field for this period: weekday, day of month, zero-based month,
            // or year.
            int dateIndex = 0;
            if (type == RECENT_WEEK) {
                dateIndex = calendar.get(Calendar.DAY_OF_WEEK);
            } else if (type == RECENT_MONTH) {
                dateIndex = calendar.get(Calendar.DAY_OF_MONTH);
            } else if (type == RECENT_YEAR) {
                dateIndex = calendar.get(Calendar.MONTH);
            } else if (type == ALL_DATA) {
                dateIndex = calendar.get(Calendar.YEAR);
            }
            // Finds the first axis date with the same field value and adds one to the point at
            // that index. The break keeps a note from being counted twice. For example, in
            // RECENT_MONTH a note from the 5th matches the axis date at index 4 and raises point
            // 4. A note that matches no axis date is not counted.
            for (int j = 0; j < dateList.size(); j++) {
                Date date2 = dateList.get(j);
                Calendar calendar2 = Calendar.getInstance();
                calendar2.setTime(date2);
                int dateIndex2 = 0;
                if (type == RECENT_WEEK) {
                    dateIndex2 = calendar2.get(Calendar.DAY_OF_WEEK);
                } else if (type == RECENT_MONTH) {
                    dateIndex2 = calendar2.get(Calendar.DAY_OF_MONTH);
                } else if (type == RECENT_YEAR) {
                    dateIndex2 = calendar2.get(Calendar.MONTH);
                } else if (type == ALL_DATA) {
                    dateIndex2 = calendar2.get(Calendar.YEAR);
                }
                if (dateIndex == dateIndex2) {
                    // 如果笔记有相同的值
                    PointValue pointValue = pointValues.get(j);
                    // set(j, y + 1) keeps x at the slot index while raising y by one.
                    pointValue.set(j, pointValue.getY() + 1);
                    break;
                }
            }
        }
        return pointValues;
    }

    /**
     * 通过读书情况得到columnValue
     *
     * @param type
     * @param axisDates 这里要注意 axisDates的集合是X轴上的Date个数 而bookList中的个数几乎不大于axisDates的个数
     * @param books
     * @return
     */
    private List<Column> getBookColumnValues(int type, List<Date> axisDates, List<Book> books) {
        // Builds one column per slot, each with two subcolumns. Index 0 counts books finished in
        // the slot and index 1 counts books added in it.
        List<Column> columnList = new ArrayList<>();
        if (type == RECENT_WEEK) {
            for (int i = 0; i < WEEK_DAYS.length; i++) {
                columnList.add(initDefaultColumn());
            }
        } else if (type == RECENT_MONTH) {
            int daysOfMonth = getCurrDaysOfMonth();
            for (int i = 0; i < daysOfMonth; i++) {
                columnList.add(initDefaultColumn());
            }

        } else if (type == RECENT_YEAR) {
            for (int i = 0; i < MONTHS_OF_YEAR; i++) {
                columnList.add(initDefaultColumn());
            }
        } else if (type == ALL_DATA && mBookList.size() > 0) {
            long startPointTime = mBookList.get(0).getCreatedDateTime();
            long endPointTime = mBookList.get(mBookList.size() - 1).getCreatedDateTime();
            // Uses the same earliest-year rule as for notes, but adds no filler years, so a single
            // year gives one column.
            long min = Math.min(startPointTime, endPointTime);
            Calendar calendar = Calendar.getInstance();
            int maxYear = calendar.get(Calendar.YEAR);
            calendar.setTime(new Date(min));
            int minYear = calendar.get(Calendar.YEAR);

            for (int i = minYear; i <= maxYear; i++) {
                columnList.add(initDefaultColumn());
            }
        }

        for (int i = 0; i < books.size(); i++) {
            Book book = books.get(i);
            Date createdDate = new Date(book.getCreatedDateTime());
            Date readDoneDate = new Date(book.getReadDoneTime());
            int dateType = 0;
            // 获取date的天在本月的位置
            Calendar calendar = Calendar.getInstance();
            // Chooses the Calendar field that is compared for this period. Both the created date
            // and the read done date are reduced to that field.
            if (type == RECENT_WEEK) {
                dateType = Calendar.DAY_OF_WEEK;
            } else if (type == RECENT_MONTH) {
                dateType = Calendar.DAY_OF_MONTH;
            } else if (type == RECENT_YEAR) {
                dateType = Calendar.MONTH;
            } else if (type == ALL_DATA) {
                dateType = Calendar.YEAR;
            }
            // A book can add to two different columns. In RECENT_YEAR, a book added in March and
            // finished in May raises subcolumn 1 of column 2 and subcolumn 0 of column 4, since
            // MONTH is zero-based.
            calendar.setTime(createdDate);
            int startDateValue = calendar.get(dateType);
            calendar.setTime(readDoneDate);
            int endDateValue = calendar.get(dateType);
            // Unlike the note loop, this loop does not break. It checks every axis date against
            // both values.
            for (int j = 0; j < axisDates.size(); j++) {
                Date axisDate = axisDates.get(j);
                Calendar calendar2 = Calendar.getInstance();
                calendar2.setTime(axisDate);
                int dateAxisValue = 0;
                if (type == RECENT_WEEK) {
                    dateAxisValue = calendar2.get(Calendar.DAY_OF_WEEK);
                } else if (type == RECENT_MONTH) {
                    dateAxisValue = calendar2.get(Calendar.DAY_OF_MONTH);
                } else if (type == RECENT_YEAR) {
                    dateAxisValue = calendar2.get(Calendar.MONTH);
                } else if (type == ALL_DATA) {
                    dateAxisValue = calendar2.get(Calendar.YEAR);
                }
                Column column = columnList.get(j);
                List<SubcolumnValue> values = column.getValues();
                if (startDateValue == dateAxisValue) {
                    // 添加日期落在该坐标上
                    SubcolumnValue subcolumnValue = values.get(1);
                    subcolumnValue.setValue(subcolumnValue.getValue() + 1);
                }
                // A read done time of 0 marks an unfinished book, so such a book adds nothing to
                // the finished subcolumn.
                if (readDoneDate.getTime() != 0 && endDateValue == dateAxisValue) {
                    SubcolumnValue subcolumnValue = values.get(0);
                    subcolumnValue.setValue(subcolumnValue.getValue() + 1);
                }

            }
        }

        return columnList;
    }

    private Column initDefaultColumn() {
        Column column = new Column();
        List<SubcolumnValue> subcolumnValues = new ArrayList<>();
        // Subcolumn 0 uses the yellow100 colour and holds finished counts. Subcolumn 1 uses
        // green100 and holds added counts. This order must match the indexes used in
        // getBookColumnValues.
        SubcolumnValue subcolumnValue = new SubcolumnValue(0);
        subcolumnValue.setColor(BaseApplication.app().getResources().getColor(R.color.yellow100));
        subcolumnValues.add(subcolumnValue);

        SubcolumnValue subcolumnValue2 = new SubcolumnValue(0);
        subcolumnValue2.setColor(BaseApplication.app().getResources().getColor(R.color.green100));
        subcolumnValues.add(subcolumnValue2);

        column.setValues(subcolumnValues);
        column.setHasLabels(true);
        return column;
    }

    /**
     * 通过统计类型获取开始加载的时间
     *
     * @param type
     * @return
     */
    private long getStartLoadTime(int type) {
        // Period start used as the lower bound of the repository query. ALL_DATA and unknown types
        // return 0, so the query starts at the epoch.
        if (type == RECENT_WEEK) {
            return DateUtil.getCurrWeekFirstDay().getTime();
        } else if (type == RECENT_MONTH) {
            return DateUtil.getCurrentMonthFirstDay().getTime();
        } else if (type == RECENT_YEAR) {
            return DateUtil.getCurrentYearFirstDay().getTime();
        }
        return 0;
    }

    /**
     * 得到X轴上的值
     *
     * @param type     时间范围
     * @param dataType 数据范围
     * @return
     */
    private List<Date> getAxisDateList(int type, int dataType) {
        // Returns one Date per slot, in the same order as the axis values. The point and column
        // builders match items to slots by comparing calendar fields with these dates.
        List<Date> dateList = new ArrayList<>();
        if (type == RECENT_WEEK) {
            Date weekFirstDay = DateUtil.getCurrWeekFirstDay();
            Calendar gregorianCalendar = new GregorianCalendar();
            gregorianCalendar.setTime(weekFirstDay);
            // The loop variable is unused. WEEK_DAYS only fixes the count at seven dates, each one
            // day apart, starting from the week's first day.
            for (String s : WEEK_DAYS) {
                dateList.add(gregorianCalendar.getTime());
                gregorianCalendar.add(Calendar.DATE, 1);
            }
        } else if (type == RECENT_MONTH) {
            int daysOfMonth = getCurrDaysOfMonth();
            Date weekFirstDay = DateUtil.getCurrentMonthFirstDay();
            GregorianCalendar gregorianCalendar = new GregorianCalendar();
            gregorianCalendar.setTime(weekFirstDay);
            for (int i = 0; i < daysOfMonth; i++) {
                dateList.add(gregorianCalendar.getTime());
                gregorianCalendar.add(Calendar.DATE, 1);
            }
        } else if (type == RECENT_YEAR) {
            Date weekFirstDay = DateUtil.getCurrentYearFirstDay();
            GregorianCalendar gregorianCalendar = new GregorianCalendar();
            gregorianCalendar.setTime(weekFirstDay);
            // Twelve dates one month apart, starting from the value of getCurrentYearFirstDay, so
            // the zero-based MONTH of index i is i.
            for (int i = 0; i < MONTHS_OF_YEAR; i++) {
                dateList.add(gregorianCalendar.getTime());
                gregorianCalendar.add(Calendar.MONTH, 1);
            }
        } else if (type == ALL_DATA) {
            long minTime = 0;
            switch (dataType) {
                case STATISTICS_BOOK:
                    // An empty stored list returns no dates, so the value builders have no slots
                    // to match.
                    if (mBookList.size() == 0) {
                        return dateList;
                    }
                    long startPointTime = mBookList.get(0).getCreatedDateTime();
                    long endPointTime = mBookList.get(mBookList.size() - 1).getCreatedDateTime();
                    minTime = Math.min(startPointTime, endPointTime);
                    break;
                case STATISTICS_NOTE:
                    if (mNoteList.size() == 0) {
                        return dateList;
                    }
                    long startPointTime1 = mNoteList.get(0).getCreatedDateTime();
                    long endPointTime1 = mNoteList.get(mNoteList.size() - 1).getCreatedDateTime();
                    minTime = Math.min(startPointTime1, endPointTime1);
                    break;
            }
            // 从最早的年份到今年
            Calendar calendar = Calendar.getInstance();
            int currentYear = calendar.get(Calendar.YEAR);
            calendar.setTime(new Date(minTime));
            int start = calendar.get(Calendar.YEAR);
            // Adds one date per year, from the earliest item's year up to the current year. Each
            // date keeps the earliest item's month and day, but only YEAR is compared.
            for (int i = start; i <= currentYear; i++) {
                dateList.add(calendar.getTime());
                calendar.add(Calendar.YEAR, 1);
            }
            // 如果只有一年的数据 那么坐标可能只有一个点咋办
            int diffYear = currentYear - start;
            // Six Date(0) entries are inserted at the front, which puts the current year at index
            // 6. That is the last of the seven points made in getNotePointValues.
            if (dataType == STATISTICS_NOTE && diffYear == 0) { // 统计数据在一年的只有一个点补数据，在前面补6年的空数据
                for (int i = 0; i < FILL_DATA_LENGTH; i++) {
                    dateList.add(0, new Date(0));
                }
            }
        }

        return dateList;
    }

    /**
     * 根据类型和时间范围定义X轴的值
     *
     * @param type     时间范围
     * @param dataType 数据范围
     * @return
     */
    private List<AxisValue> getAxisValues(int type, int dataType) {
        // Axis value positions are slot indexes starting at 0, matching the point x values and the
        // column order.
        List<AxisValue> axisValues = new ArrayList<>();
        if (type == RECENT_WEEK) {
            for (int i = 0; i < WEEK_DAYS.length; i++) {
                axisValues.add(new AxisValue(i).setLabel("周" + WEEK_DAYS[i]));
            }
        } else if (type == RECENT_MONTH) {
            // Uses the same month length as getCurrDaysOfMonth, labelled 1 to N.
            int daysOfMonth = DateUtil.getDaysOfMonth(DateUtil.getCurrentMonthFirstDay());
            for (int i = 0; i < daysOfMonth; i++) {
                axisValues.add(new AxisValue(i).setLabel(String.valueOf(i + 1)));
            }
        } else if (type == RECENT_YEAR) {
            for (int i = 0; i < MONTHS_OF_YEAR; i++) {
                axisValues.add(new AxisValue(i).setLabel((i + 1) + "月"));
            }
        } else if (type == ALL_DATA) {
            long startTime = 0;
            switch (dataType) {
                case STATISTICS_BOOK:
                    if (mBookList.size() == 0) {
                        return axisValues;
                    }
                    long startPointTime = mBookList.get(0).getCreatedDateTime();
                    long endPointTime = mBookList.get(mBookList.size() - 1).getCreatedDateTime();
                    startTime = Math.min(startPointTime, endPointTime);
                    break;
                case STATISTICS_NOTE:
                    if (mNoteList.size() == 0) {
                        return axisValues;
                    }
                    long startPointTime1 = mNoteList.get(0).getCreatedDateTime();
                    long endPointTime1 = mNoteList.get(mNoteList.size() - 1).getCreatedDateTime();
                    startTime = Math.min(startPointTime1, endPointTime1);
                    break;
            }
            Calendar calendar = Calendar.getInstance();
            int currentYear = calendar.get(Calendar.YEAR);
            calendar.setTime(new Date(startTime));
            int start = calendar.get(Calendar.YEAR);
            int diffYear = currentYear - start;
            int index = 0;
            // Labels the six years before the current one plus the current year at positions 0 to
            // 6. The filler points thus get year labels while holding zero.
            if (dataType == STATISTICS_NOTE && diffYear == 0) { // 统计数据在一年的只有一个点补数据，补上前6年的年份
                for (int i = currentYear - FILL_DATA_LENGTH; i <= currentYear; i++) {
                    axisValues.add(new AxisValue(index).setLabel(i + "年"));
                    index++;
                }
            } else {
                // The position is the offset from the start year. A start year two years back
                // gives labels at positions 0, 1 and 2.
                for (int i = start; i <= currentYear; i++) {
                    axisValues.add(new AxisValue(i - start).setLabel(i + "年"));
                }
            }
        }
        return axisValues;
    }

    /**
     * 获取已读完书籍的数量
     *
     * @param list
     * @return
     */
    private int getReadDoneBookSize(List<Book> list) {
        // Counts books with a non-zero read done time, the same test used for the finished
        // subcolumn.
        int finishCount = 0;
        for (Book book : list) {
            if (book.getReadDoneTime() != 0) {
                finishCount++;
            }
        }
        return finishCount;
    }


    /**
     * Length of the current month, which sets the slot count for RECENT_MONTH in the point and
     * column builders and the axis dates.
     */
    private int getCurrDaysOfMonth() {
        return DateUtil.getDaysOfMonth(DateUtil.getCurrentMonthFirstDay());
    }

    /**
     * Returns the notes stored by the last successful fillLineNoteData, or null before any such
     * load.
     */
    public List<Note> getNoteList() {
        return mNoteList;
    }
}
