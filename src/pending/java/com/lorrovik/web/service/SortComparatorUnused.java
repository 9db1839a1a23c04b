// Members of SortComparator that nothing calls (kinds no caller constructs); they need names no file declares and stay
// out of the build.
package com.lorrovik.web.service;

import app.ui.util2.TextViewUtils;
import color.ColorSwatch;
import mapper.MapperSortComparator;
import app.model2.TextFields;
import com.lorrovik.common.model.vo.Book;
import com.lorrovik.web.repository.FunctionComparator;
import com.lorrovik.solnoro.helper.book.WidgetSizeComparator;
import com.lorrovik.solnoro.ui.appwidgets.HeatChartWidgetSize;
import com.lorrovik.solnoro.ui.appwidgets.HeatChartWidgetSizeProfile;
import com.lorrovik.solnoro.ui.compose.components.MonthData;
import com.lorrovik.solnoro.ui.design.mosaic.bookselector.BookSelectorViewModel;
import com.lorrovik.solnoro.ui.search.data.SearchResultComparator;
import app.util6.Pair2;

import java.util.Comparator;

final class SortComparatorUnused {
  static int compare(int sortKind, Object delegate, Object o, Object o1) {
    switch (sortKind) {
      case 1: {
        int r = ((SelectorComparator) delegate).compare(o, o1);
        return r != 0 ? r : TextViewUtils.compareNullable(((PinnedSectionItem) o).getTypeOrder(), ((PinnedSectionItem) o1).getTypeOrder());
      }
      case 3: {
        int r = ((FunctionComparator) delegate).compare(o, o1);
        return r != 0 ? r : TextViewUtils.compareNullable(((TextFields) o).sortId, ((TextFields) o1).sortId);
      }
      case 4: {
        int r = ((FunctionComparator) delegate).compare(o, o1);
        // The swapped arguments order ties by descending sortId, the mirror of kind 3.
        return r != 0 ? r : TextViewUtils.compareNullable(((TextFields) o1).sortId, ((TextFields) o).sortId);
      }
      case 5: {
        int r = ((FieldComparator) delegate).compare(o, o1);
        return r != 0 ? r : TextViewUtils.compareNullable(((TextFields) o).sortTime, ((TextFields) o1).sortTime);
      }
      case 6: {
        int r = ((SortComparator) delegate).compare(o, o1);
        return r != 0 ? r : TextViewUtils.compareNullable(((TextFields) o).sortId, ((TextFields) o1).sortId);
      }
      case 7: {
        int r = ((FieldComparator) delegate).compare(o, o1);
        // The swapped arguments order ties by descending sortTime, the mirror of kind 5.
        return r != 0 ? r : TextViewUtils.compareNullable(((TextFields) o1).sortTime, ((TextFields) o).sortTime);
      }
      case 8: {
        int r = ((SortComparator) delegate).compare(o, o1);
        // The swapped arguments order ties by descending sortId, the mirror of kind 6.
        return r != 0 ? r : TextViewUtils.compareNullable(((TextFields) o1).sortId, ((TextFields) o).sortId);
      }
      case 16: {
        int r = ((IndexedPredicate) delegate).compare(o, o1);
        // The swapped arguments sort ties by descending first component, which must be Comparable.
        return r != 0 ? r : TextViewUtils.compareNullable((Comparable) ((Pair2) o1).getFirst(), (Comparable) ((Pair2) o).getFirst());
      }
      case 18: {
        int r = ((WidgetSizeComparator) delegate).compare(o, o1);
        return r != 0 ? r : TextViewUtils.compareNullable(((HeatChartWidgetSizeProfile) o).requestedSize.widthDp, ((HeatChartWidgetSizeProfile) o1).requestedSize.widthDp);
      }
      case 19: {
        int r = ((SortComparator) delegate).compare(o, o1);
        return r != 0 ? r : TextViewUtils.compareNullable(((HeatChartWidgetSizeProfile) o).requestedSize.heightDp, ((HeatChartWidgetSizeProfile) o1).requestedSize.heightDp);
      }
      case 20: {
        int r = ((WidgetSizeComparator) delegate).compare(o, o1);
        return r != 0 ? r : TextViewUtils.compareNullable(((HeatChartWidgetSizeProfile) o).requestedSize.getArea(), ((HeatChartWidgetSizeProfile) o1).requestedSize.getArea());
      }
      case 21: {
        int r = ((WidgetSizeComparator) delegate).compare(o, o1);
        return r != 0 ? r : TextViewUtils.compareNullable(((HeatChartWidgetSizeProfile) o).requestedSize.getArea(), ((HeatChartWidgetSizeProfile) o1).requestedSize.getArea());
      }
      case 22: {
        int r = ((WidgetSizeComparator) delegate).compare(o, o1);
        return r != 0 ? r : TextViewUtils.compareNullable(((HeatChartWidgetSizeProfile) o).requestedSize.widthDp, ((HeatChartWidgetSizeProfile) o1).requestedSize.widthDp);
      }
      case 23: {
        int r = ((SortComparator) delegate).compare(o, o1);
        return r != 0 ? r : TextViewUtils.compareNullable(((HeatChartWidgetSizeProfile) o).requestedSize.heightDp, ((HeatChartWidgetSizeProfile) o1).requestedSize.heightDp);
      }
      case 24: {
        int r = ((WidgetSizeComparator) delegate).compare(o, o1);
        return r != 0 ? r : TextViewUtils.compareNullable(((HeatChartWidgetSize) o).widthDp, ((HeatChartWidgetSize) o1).widthDp);
      }
      case 25: {
        int r = ((WidgetSizeComparator) delegate).compare(o, o1);
        return r != 0 ? r : TextViewUtils.compareNullable(((HeatChartWidgetSize) o).widthDp, ((HeatChartWidgetSize) o1).widthDp);
      }
      case 26:
        // This is the only kind with no delegate stage. The delegate is the view model used to
        // compute each book's key, and the swapped arguments give descending key order.
        return TextViewUtils.compareNullable(BookSelectorViewModel.readStatusKey(((BookSelectorViewModel) delegate), (Book) o1), BookSelectorViewModel.readStatusKey(((BookSelectorViewModel) delegate), (Book) o));
      case 28: {
        int r = ((SearchResultComparator) delegate).compare(o, o1);
        // Only the month number is compared, so the same month in different years still ties after
        // this step.
        return r != 0 ? r : TextViewUtils.compareNullable(((MonthData) o).yearMonth.getMonth().getValue(), ((MonthData) o1).yearMonth.getMonth().getValue());
      }
      // Every sortKind outside 0 to 28, including negatives, falls through to the color-swatch
      // comparison.
      default: {
        int r = ((MapperSortComparator) delegate).compare(o, o1);
        return r != 0 ? r : TextViewUtils.compareNullable(((ColorSwatch) o).weight, ((ColorSwatch) o1).weight);
      }
    }
  }
}
