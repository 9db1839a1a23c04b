/*
 * Implements a single Comparator whose ordering is chosen by an integer mode fixed at
 * construction. The mutable argument field supplies that mode's context: a target ratio, an order
 * list, a lookup, a key function, a container view or another comparator. compare() switches on
 * mode, casts both operands and argument to the types that case expects, and returns a sign. Most
 * cases first delegate to the comparator held in argument and only break ties with a field of the
 * operands, so instances can be nested to build multi-key orderings. Any mode outside 0 to 27
 * falls to the default branch.
 */
package app.compose.util;

import android.util.Rational;

import androidx.collection.Kkkkkkkkkkkkkkkkkkkkkkkkkk_2;
import androidx.compose.ui.node.Kkkkkkkkkkkkk_2;
import androidx.compose.ui.node.Kkkkkkkkkkkkkkkkkkkk_2;
import androidx.compose.ui.semantics.Wwwwwwwwwwww_2;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.lorrovik.common.model.vo.BookWrapper;
import com.lorrovik.common.model.vo.Chapter;
import com.lorrovik.common.model.vo.EditorActions;
import com.lorrovik.common.model.vo.TextEditToolbarSettingItem;
import com.lorrovik.data.repository.CalendarRepository;
import com.lorrovik.data.repository.ChapterMoveRestoreItem;
import com.lorrovik.data.repository.PairLookupComparator;
import com.lorrovik.data.repository.ReadCalendarBookContribution;
import com.lorrovik.data.repository.ReadRecordComparator;
import com.lorrovik.data.repository.SortComparator;
import com.lorrovik.data.repository.TieBreakComparator;
import com.lorrovik.web.repository.WebSortComparator;

import app.io.FeatureRecord;
import app.ui.calendar.BackupComparator;
import app.calendar2.SortableRecord;
import app.model2.TextFields;
import app.ui.util2.TextViewUtils;
import base.BaseModel2;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;

import kotlin.collections.Wwww_2;

public final class ActivityBridge implements Comparator {
    // Selects which ordering compare() applies; argument holds that ordering's parameter.
    public final int mode;
    /**
     * Not final, so it can be assigned after construction; with the one-argument constructor it
     * stays null until set.
     */
    public Object argument;

    /**
     * Leaves argument null. Mode 2 is the only case that never reads argument, so any other mode
     * needs argument assigned before the first compare call.
     */
    public ActivityBridge(int arity) {
        this.mode = arity;
    }

    public ActivityBridge(int arity, Object argument) {
        this.mode = arity;
        this.argument = argument;
    }

    /**
     * Always selects mode 5, where the given comparator decides first and equal results fall
     * through to a second comparison of both operands.
     */
    public ActivityBridge(Comparator comparator) {
        this.mode = 5;
        Kkkkkkkkkkkkkkkkkkkk_2 nodeCompanion = Kkkkkkkkkkkkk_2.QQOOOOO;
        this.argument = comparator;
    }

    @Override // java.util.Comparator
    public final int compare(Object first, Object second) {
        switch (this.mode) {
            // Orders ratios by their distance from the target in argument; equal ratios return 0
            // before any float math. Example: target 16/9 is about 1.778, 4/3 is 0.444 away and
            // 3/2 is 0.278 away, so signum(0.444 - 0.278) = 1 and 3/2 sorts first. Two unequal
            // ratios at the same distance also give 0.
            case 0:
                Rational ratio01 = (Rational) first;
                Rational ratio02 = (Rational) second;
                Rational ratio03 = (Rational) this.argument;
                return ratio01.equals(ratio02) ? 0 : (int) Math.signum(Math.abs(ratio01.floatValue() - ratio03.floatValue()) - Math.abs(ratio02.floatValue() - ratio03.floatValue()));
            // Orders records by the index of featureTag in the list held in argument. A tag
            // missing from the list gets -1 from indexOf, so with list [a, b] a record tagged x
            // sorts before one tagged a.
            case 1:
                FeatureRecord record01 = (FeatureRecord) first;
                FeatureRecord record02 = (FeatureRecord) second;
                List list = (List) this.argument;
                int iIndexOf = list.indexOf(record01.featureTag);
                int iIndexOf2 = list.indexOf(record02.featureTag);
                return iIndexOf < iIndexOf2 ? -1 : iIndexOf == iIndexOf2 ? 0 : 1;
            // Lexicographic on the first two elements. Index 1 is read only when index 0 ties, so
            // such arrays need at least two elements. Example: [3, 9] against [3, 4] returns 1.
            case 2:
                int[] array01 = (int[]) first;
                int[] array02 = (int[]) second;
                int first01 = array01[0];
                int first02 = array02[0];
                if (first01 != first02) {
                    return first01 < first02 ? -1 : 1;
                }
                int second01 = array01[1];
                int second02 = array02[1];
                return second01 < second02 ? -1 : second01 == second02 ? 0 : 1;
            // Both operands are Numbers converted to long, each mapped through the lookup in
            // argument, and the two looked-up values are compared with compareNullable.
            case 3:
                long jLongValue = ((Number) first).longValue();
                Kkkkkkkkkkkkkkkkkkkkkkkkkk_2 lookup = (Kkkkkkkkkkkkkkkkkkkkkkkkkk_2) this.argument;
                return TextViewUtils.compareNullable(lookup.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(jLongValue), lookup.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(((Number) second).longValue()));
            // argument is called on each operand to extract a key; both results are cast to
            // Comparable and compared with compareNullable.
            case 4:
                openBatchImport.KeyedComparator keyedComparator = (openBatchImport.KeyedComparator) this.argument;
                return TextViewUtils.compareNullable((Comparable) keyedComparator.invoke(first), (Comparable) keyedComparator.invoke(second));
            // Ties from the supplied comparator are broken by comparing the same field of both
            // operands with the QQOO comparator.
            case 5:
                int iCompare = ((Comparator) this.argument).compare(first, second);
                return iCompare == 0 ? Kkkkkkkkkkkkk_2.QQOO.compare(((Wwwwwwwwwwww_2) first).Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww, ((Wwwwwwwwwwww_2) second).Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww) : iCompare;
            // argument must be another ActivityBridge; its ties are broken by an int field of both
            // operands.
            case 6:
                int iCompare2 = ((ActivityBridge) this.argument).compare(first, second);
                return iCompare2 == 0 ? TextViewUtils.compareNullable(Integer.valueOf(((Wwwwwwwwwwww_2) first).Wwwwwwwwwwwwwwwwwwwwwwwwwwwww), Integer.valueOf(((Wwwwwwwwwwww_2) second).Wwwwwwwwwwwwwwwwwwwwwwwwwwwww)) : iCompare2;
            // Three keys in turn: the IIllllll flag, then pressed state, then the child index
            // inside the toggle group in argument. Boolean.compareTo puts false before true, so
            // with equal flags an unpressed button sorts before a pressed one.
            case 7:
                MaterialButton materialButton01 = (MaterialButton) first;
                MaterialButton materialButton02 = (MaterialButton) second;
                MaterialButtonToggleGroup materialButtonToggleGroup = (MaterialButtonToggleGroup) this.argument;
                int iCompareTo = Boolean.valueOf(materialButton01.IIllllll).compareTo(Boolean.valueOf(materialButton02.IIllllll));
                if (iCompareTo == 0) {
                    iCompareTo = Boolean.valueOf(materialButton01.isPressed()).compareTo(Boolean.valueOf(materialButton02.isPressed()));
                    if (iCompareTo == 0) {
                        iCompareTo = Integer.valueOf(materialButtonToggleGroup.indexOfChild(materialButton01)).compareTo(Integer.valueOf(materialButtonToggleGroup.indexOfChild(materialButton02)));
                    }
                }
                return iCompareTo;
            // An item's own order counts only when it is positive; zero or negative falls back to
            // the order of the entry that Wwww_2.Illllllllllll returns for the item's id from the
            // map in argument. Example: an item with order 3 against one with order 0 whose map
            // entry has order 5 compares 3 with 5.
            case 8:
                LinkedHashMap orderMap = (LinkedHashMap) this.argument;
                TextEditToolbarSettingItem textEditToolbarSettingItem01 = (TextEditToolbarSettingItem) first;
                Integer order01 = textEditToolbarSettingItem01.getOrder();
                if (order01 <= 0) {
                    order01 = null;
                }
                if (order01 == null) {
                    order01 = ((TextEditToolbarSettingItem) Wwww_2.Illllllllllll(textEditToolbarSettingItem01.getId(), orderMap)).getOrder();
                }
                TextEditToolbarSettingItem textEditToolbarSettingItem02 = (TextEditToolbarSettingItem) second;
                Integer order02 = textEditToolbarSettingItem02.getOrder();
                // The second item repeats the same positive-or-fallback rule inline.
                Integer comparable02 = order02 > 0 ? order02 : null;
                return TextViewUtils.compareNullable(order01, comparable02 == null ? Integer.valueOf(((TextEditToolbarSettingItem) Wwww_2.Illllllllllll(textEditToolbarSettingItem02.getId(), orderMap)).getOrder()) : comparable02);
            // Ties are broken by each id's position in EditorActions.toolbarOrder; an id missing
            // from it gets -1 and sorts ahead of every listed id.
            case 9:
                int iCompare3 = ((BackupComparator) this.argument).compare(first, second);
                if (iCompare3 == 0) {
                    TextEditToolbarSettingItem textEditToolbarSettingItem03 = (TextEditToolbarSettingItem) first;
                    ArrayList arrayList01 = EditorActions.toolbarOrder;
                    iCompare3 = TextViewUtils.compareNullable(arrayList01.indexOf(textEditToolbarSettingItem03.getId()), arrayList01.indexOf(((TextEditToolbarSettingItem) second).getId()));
                }
                return iCompare3;
            // Same tie-break as mode 9, but using a nested ActivityBridge and the
            // EditorActions.toolbarIds list.
            case 10:
                int iCompare4 = ((ActivityBridge) this.argument).compare(first, second);
                if (iCompare4 == 0) {
                    TextEditToolbarSettingItem textEditToolbarSettingItem04 = (TextEditToolbarSettingItem) first;
                    List list2 = EditorActions.toolbarIds;
                    iCompare4 = TextViewUtils.compareNullable(list2.indexOf(textEditToolbarSettingItem04.getId()), list2.indexOf(((TextEditToolbarSettingItem) second).getId()));
                }
                return iCompare4;
            // Modes 11 through 14 are identical. Chapters the SortComparator treats as equal are
            // ordered by id, so two chapters differing only in id still get a fixed order.
            case 11:
                int iCompare5 = ((SortComparator) this.argument).compare(first, second);
                return iCompare5 == 0 ? TextViewUtils.compareNullable(Long.valueOf(((Chapter) first).getId()), Long.valueOf(((Chapter) second).getId())) : iCompare5;
            case 12:
                int iCompare6 = ((SortComparator) this.argument).compare(first, second);
                return iCompare6 == 0 ? TextViewUtils.compareNullable(Long.valueOf(((Chapter) first).getId()), Long.valueOf(((Chapter) second).getId())) : iCompare6;
            case 13:
                int iCompare7 = ((SortComparator) this.argument).compare(first, second);
                return iCompare7 == 0 ? TextViewUtils.compareNullable(Long.valueOf(((Chapter) first).getId()), Long.valueOf(((Chapter) second).getId())) : iCompare7;
            case 14:
                int iCompare8 = ((SortComparator) this.argument).compare(first, second);
                return iCompare8 == 0 ? TextViewUtils.compareNullable(Long.valueOf(((Chapter) first).getId()), Long.valueOf(((Chapter) second).getId())) : iCompare8;
            // Ties are broken by the parent chapter id of each restore item.
            case 15:
                int iCompare9 = ((SortComparator) this.argument).compare(first, second);
                return iCompare9 == 0 ? TextViewUtils.compareNullable(Long.valueOf(((ChapterMoveRestoreItem) first).parentChapterId), Long.valueOf(((ChapterMoveRestoreItem) second).parentChapterId)) : iCompare9;
            // Ties from the nested bridge are broken by book name; mode 17 does the same with book
            // id.
            case 16:
                int iCompare10 = ((ActivityBridge) this.argument).compare(first, second);
                return iCompare10 == 0 ? TextViewUtils.compareNullable(((ReadCalendarBookContribution) first).book.getName(), ((ReadCalendarBookContribution) second).book.getName()) : iCompare10;
            case 17:
                int iCompare11 = ((ActivityBridge) this.argument).compare(first, second);
                return iCompare11 == 0 ? TextViewUtils.compareNullable(Long.valueOf(((ReadCalendarBookContribution) first).book.getId()), Long.valueOf(((ReadCalendarBookContribution) second).book.getId())) : iCompare11;
            // The tie-break passes second before first, so activeDays runs in the opposite
            // direction to the other tie-breaks.
            case 18:
                int iCompare12 = ((ReadRecordComparator) this.argument).compare(first, second);
                return iCompare12 == 0 ? TextViewUtils.compareNullable(Integer.valueOf(((ReadCalendarBookContribution) second).activeDays), Integer.valueOf(((ReadCalendarBookContribution) first).activeDays)) : iCompare12;
            case 19:
                int iCompare13 = ((TieBreakComparator) this.argument).compare(first, second);
                return iCompare13 == 0 ? TextViewUtils.compareNullable(Long.valueOf(((BookWrapper) first).book.getId()), Long.valueOf(((BookWrapper) second).book.getId())) : iCompare13;
            // The static checkAuthExpiry value of each model is compared. The getClass call
            // dereferences argument, so a null argument fails here even though the static call
            // does not use it.
            case 20:
                BaseModel2 baseModel20 = (BaseModel2) first;
                ((CalendarRepository) this.argument).getClass();
                return TextViewUtils.compareNullable(CalendarRepository.checkAuthExpiry(baseModel20), CalendarRepository.checkAuthExpiry((BaseModel2) second));
            // Ties from the nested bridge are broken by sortOrder; mode 22 uses the owner's id
            // instead.
            case 21:
                int iCompare14 = ((ActivityBridge) this.argument).compare(first, second);
                return iCompare14 == 0 ? TextViewUtils.compareNullable(Long.valueOf(((SortableRecord) first).sortOrder), Long.valueOf(((SortableRecord) second).sortOrder)) : iCompare14;
            case 22:
                int iCompare15 = ((ActivityBridge) this.argument).compare(first, second);
                return iCompare15 == 0 ? TextViewUtils.compareNullable(Long.valueOf(((SortableRecord) first).owner.getId()), Long.valueOf(((SortableRecord) second).owner.getId())) : iCompare15;
            // Ties are broken by rank minus position, with the operands swapped so the direction
            // is reversed. Example: rank 10 and position 4 give a span of 6.
            case 23:
                int iCompare16 = ((ReadRecordComparator) this.argument).compare(first, second);
                if (iCompare16 == 0) {
                    SortableRecord sortableRecord02 = (SortableRecord) second;
                    Integer span02 = sortableRecord02.rank - sortableRecord02.position;
                    SortableRecord sortableRecord03 = (SortableRecord) first;
                    return TextViewUtils.compareNullable(span02, Integer.valueOf(sortableRecord03.rank - sortableRecord03.position));
                }
                return iCompare16;
            // When the pair lookup ties, the operands themselves are compared as long values.
            case 24:
                int iCompare17 = ((PairLookupComparator) this.argument).compare(first, second);
                return iCompare17 == 0 ? TextViewUtils.compareNullable(Long.valueOf(((Number) first).longValue()), Long.valueOf(((Number) second).longValue())) : iCompare17;
            // Modes 25 to 27 break ties on sortKey, id and sortKey again, after a
            // BackupComparator, a WebSortComparator and a nested bridge.
            case 25:
                int iCompare18 = ((BackupComparator) this.argument).compare(first, second);
                return iCompare18 == 0 ? TextViewUtils.compareNullable(Long.valueOf(((TextFields) first).sortKey), Long.valueOf(((TextFields) second).sortKey)) : iCompare18;
            case 26:
                int iCompare19 = ((WebSortComparator) this.argument).compare(first, second);
                return iCompare19 == 0 ? TextViewUtils.compareNullable(Long.valueOf(((TextFields) first).id), Long.valueOf(((TextFields) second).id)) : iCompare19;
            case 27:
                int iCompare20 = ((ActivityBridge) this.argument).compare(first, second);
                return iCompare20 == 0 ? TextViewUtils.compareNullable(Long.valueOf(((TextFields) first).sortKey), Long.valueOf(((TextFields) second).sortKey)) : iCompare20;
            // Reached for mode 28 and any other unmatched value. sortKey is compared with the
            // operands swapped, so ties come out in descending key order relative to mode 27.
            default:
                int iCompare21 = ((WebSortComparator) this.argument).compare(first, second);
                return iCompare21 == 0 ? TextViewUtils.compareNullable(Long.valueOf(((TextFields) second).sortKey), Long.valueOf(((TextFields) first).sortKey)) : iCompare21;
        }
    }
}
