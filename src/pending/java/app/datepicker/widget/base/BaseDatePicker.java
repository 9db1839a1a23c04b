/*
 * Abstract IDatePicker with no members of its own; subclasses supply the implementation.
 */
package app.datepicker.widget.base;

public abstract class BaseDatePicker implements IDatePicker {
}
