/*
 * Wraps a list and a case index as a Kotlin Function1 that takes a numeric index, reads that
 * position from the list and discards the element, so every call returns null. Every case index
 * runs the same steps, whether it is 0 to 25 or any other value through the default branch, so the
 * index chosen at construction does not change the outcome. The list is held by reference, so
 * changes made to it after construction show up in later calls.
 */
package com.lorrovik.solnoro.ui.main.activity.book;

import java.util.List;
import kotlin.jvm.functions.Function1;

// Looks up the list item at the given index; the item itself is not returned.
public final class ListItemGetter implements Function1 {
    /**
     * Selects a branch in invoke. Because all branches match, any int works here, including values
     * above 25 or below zero.
     */
    public final int caseIndex;
    public final List list;

    /**
     * The list comes first and the case index second, which is the reverse of the field order.
     */
    public ListItemGetter(List list, int i) {
        this.caseIndex = i;
        this.list = list;
    }

    /**
     * The argument must be a Number. Null throws NullPointerException at the intValue call, and
     * other types throw ClassCastException, both before the list is read.
     */
    @Override
    public final Object invoke(Object o) {
        switch (this.caseIndex) {
            case 0:
                {
                    // intValue truncates fractional or wider values, so a Double of 2.9 reads
                    // index 2 and a Long of 4294967297 wraps to 1.
                    int intValue = ((Number) o).intValue();
                    // Under the List contract, an index below 0 or at least size() throws
                    // IndexOutOfBoundsException. For example, with three items, 2 succeeds while 3
                    // or -1 throws. The element that is read is dropped.
                    this.list.get(intValue);
                    break;
                }
            case 1:
                {
                    int intValue = ((Number) o).intValue();
                    this.list.get(intValue);
                    break;
                }
            case 2:
                {
                    int intValue = ((Number) o).intValue();
                    this.list.get(intValue);
                    break;
                }
            case 3:
                {
                    int intValue = ((Number) o).intValue();
                    this.list.get(intValue);
                    break;
                }
            case 4:
                {
                    int intValue = ((Number) o).intValue();
                    this.list.get(intValue);
                    break;
                }
            case 5:
                {
                    int intValue = ((Number) o).intValue();
                    this.list.get(intValue);
                    break;
                }
            case 6:
                {
                    int intValue = ((Number) o).intValue();
                    this.list.get(intValue);
                    break;
                }
            case 7:
                {
                    int intValue = ((Number) o).intValue();
                    this.list.get(intValue);
                    break;
                }
            case 8:
                {
                    int intValue = ((Number) o).intValue();
                    this.list.get(intValue);
                    break;
                }
            case 9:
                {
                    int intValue = ((Number) o).intValue();
                    this.list.get(intValue);
                    break;
                }
            case 10:
                {
                    int intValue = ((Number) o).intValue();
                    this.list.get(intValue);
                    break;
                }
            case 11:
                {
                    int intValue = ((Number) o).intValue();
                    this.list.get(intValue);
                    break;
                }
            case 12:
                {
                    int intValue = ((Number) o).intValue();
                    this.list.get(intValue);
                    break;
                }
            case 13:
                {
                    int intValue = ((Number) o).intValue();
                    this.list.get(intValue);
                    break;
                }
            case 14:
                {
                    int intValue = ((Number) o).intValue();
                    this.list.get(intValue);
                    break;
                }
            case 15:
                {
                    int intValue = ((Number) o).intValue();
                    this.list.get(intValue);
                    break;
                }
            case 16:
                {
                    int intValue = ((Number) o).intValue();
                    this.list.get(intValue);
                    break;
                }
            case 17:
                {
                    int intValue = ((Number) o).intValue();
                    this.list.get(intValue);
                    break;
                }
            case 18:
                {
                    int intValue = ((Number) o).intValue();
                    this.list.get(intValue);
                    break;
                }
            case 19:
                {
                    int intValue = ((Number) o).intValue();
                    this.list.get(intValue);
                    break;
                }
            case 20:
                {
                    int intValue = ((Number) o).intValue();
                    this.list.get(intValue);
                    break;
                }
            case 21:
                {
                    int intValue = ((Number) o).intValue();
                    this.list.get(intValue);
                    break;
                }
            case 22:
                {
                    int intValue = ((Number) o).intValue();
                    this.list.get(intValue);
                    break;
                }
            case 23:
                {
                    int intValue = ((Number) o).intValue();
                    this.list.get(intValue);
                    break;
                }
            case 24:
                {
                    int intValue = ((Number) o).intValue();
                    this.list.get(intValue);
                    break;
                }
            case 25:
                {
                    int intValue = ((Number) o).intValue();
                    this.list.get(intValue);
                    break;
                }
            default:
                {
                    // Reached for case indices outside 0 to 25, and it behaves exactly like the
                    // numbered branches.
                    int intValue = ((Number) o).intValue();
                    this.list.get(intValue);
                    break;
                }
        }
        // Null is the only value this method returns, because every branch breaks out of the
        // switch without returning.
        return null;
    }
}
