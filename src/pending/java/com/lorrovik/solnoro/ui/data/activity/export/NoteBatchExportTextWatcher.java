/*
 * Copies text typed into one of eleven input fields into the matching string field of the export
 * view model, trimmed of surrounding whitespace. The index fixed at construction picks the target.
 * Indexes 0 to 9 map to prefix, suffix, time format, chapter, source, other, separator, book name
 * format, header and footer text, and every other value maps to the note format. Only
 * afterTextChanged does work, so the view model holds the trimmed text after each edit. Each field
 * needs its own watcher instance.
 */
package com.lorrovik.solnoro.ui.data.activity.export;

import android.text.Editable;
import android.text.TextWatcher;

import com.lorrovik.solnoro.viewmodel.data.export.ExcerptExportViewModel;

public final class NoteBatchExportTextWatcher implements TextWatcher {
    /**
     * Chooses the target field. Values outside 0 to 9, including negative ones, fall through to
     * the note format branch.
     */
    public final int index;
    public final NoteBatchExportActivity activity;

    public NoteBatchExportTextWatcher(NoteBatchExportActivity activity, int i) {
        this.index = i;
        this.activity = activity;
    }

    /**
     * Left empty because the field value is read only once an edit is complete, in
     * afterTextChanged.
     */
    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    /**
     * Empty for the same reason: the intermediate change ranges are not needed to store the final
     * text.
     */
    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    // Each instance stores the trimmed input into one view model field, chosen by index.
    @Override
    public final void afterTextChanged(Editable s) {
        switch (this.index) {
            case 0:
                int i2 = NoteBatchExportActivity.DEFAULT_INDEX;
                ExcerptExportViewModel viewModel = this.activity.getViewModel();
                // Defaults to the empty string, which is kept when the editable is null. Otherwise
                // the text is trimmed, so "  Chapter 1 " becomes "Chapter 1" and input made only
                // of whitespace becomes the empty string.
                String text = "";
                if (s != null) {
                    String obj = s.toString();
                    if (obj != null) {
                        String obj2 = kotlin.text.StringsKt.trim(obj).toString();
                        if (obj2 != null) {
                            text = obj2;
                        }
                    }
                }
                // getClass throws a NullPointerException for a null view model before the
                // assignment; every branch below repeats the same check.
                viewModel.getClass();
                viewModel.prefixText = text;
                return;
            // Index 1 writes the suffix text, with the same null and trim handling as index 0.
            case 1:
                int i3 = NoteBatchExportActivity.DEFAULT_INDEX;
                ExcerptExportViewModel viewModel2 = this.activity.getViewModel();
                String text2 = "";
                if (s != null) {
                    String obj3 = s.toString();
                    if (obj3 != null) {
                        String obj4 = kotlin.text.StringsKt.trim(obj3).toString();
                        if (obj4 != null) {
                            text2 = obj4;
                        }
                    }
                }
                viewModel2.getClass();
                viewModel2.suffixText = text2;
                return;
            // Index 2 stores the time format exactly as typed apart from trimming. No pattern
            // check happens here, so any text reaches the view model.
            case 2:
                int i4 = NoteBatchExportActivity.DEFAULT_INDEX;
                ExcerptExportViewModel viewModel3 = this.activity.getViewModel();
                String text3 = "";
                if (s != null) {
                    String obj5 = s.toString();
                    if (obj5 != null) {
                        String obj6 = kotlin.text.StringsKt.trim(obj5).toString();
                        if (obj6 != null) {
                            text3 = obj6;
                        }
                    }
                }
                viewModel3.getClass();
                viewModel3.timeFormat = text3;
                return;
            // Index 3 stores the chapter text.
            case 3:
                int i5 = NoteBatchExportActivity.DEFAULT_INDEX;
                ExcerptExportViewModel viewModel4 = this.activity.getViewModel();
                String text4 = "";
                if (s != null) {
                    String obj7 = s.toString();
                    if (obj7 != null) {
                        String obj8 = kotlin.text.StringsKt.trim(obj7).toString();
                        if (obj8 != null) {
                            text4 = obj8;
                        }
                    }
                }
                viewModel4.getClass();
                viewModel4.chapterText = text4;
                return;
            // Index 4 stores the source text.
            case 4:
                int i6 = NoteBatchExportActivity.DEFAULT_INDEX;
                ExcerptExportViewModel viewModel5 = this.activity.getViewModel();
                String text5 = "";
                if (s != null) {
                    String obj9 = s.toString();
                    if (obj9 != null) {
                        String obj10 = kotlin.text.StringsKt.trim(obj9).toString();
                        if (obj10 != null) {
                            text5 = obj10;
                        }
                    }
                }
                viewModel5.getClass();
                viewModel5.sourceText = text5;
                return;
            // Index 5 stores the other text.
            case 5:
                int i7 = NoteBatchExportActivity.DEFAULT_INDEX;
                ExcerptExportViewModel viewModel6 = this.activity.getViewModel();
                String text6 = "";
                if (s != null) {
                    String obj11 = s.toString();
                    if (obj11 != null) {
                        String obj12 = kotlin.text.StringsKt.trim(obj11).toString();
                        if (obj12 != null) {
                            text6 = obj12;
                        }
                    }
                }
                viewModel6.getClass();
                viewModel6.otherText = text6;
                return;
            // Index 6 stores the separator. Because it is trimmed, a separator made only of spaces
            // or a newline is stored as the empty string.
            case 6:
                int i8 = NoteBatchExportActivity.DEFAULT_INDEX;
                ExcerptExportViewModel viewModel7 = this.activity.getViewModel();
                String text7 = "";
                if (s != null) {
                    String obj13 = s.toString();
                    if (obj13 != null) {
                        String obj14 = kotlin.text.StringsKt.trim(obj13).toString();
                        if (obj14 != null) {
                            text7 = obj14;
                        }
                    }
                }
                viewModel7.getClass();
                viewModel7.separatorText = text7;
                return;
            // Index 7 stores the book name format, trimmed like the other fields.
            case 7:
                int i9 = NoteBatchExportActivity.DEFAULT_INDEX;
                ExcerptExportViewModel viewModel8 = this.activity.getViewModel();
                String text8 = "";
                if (s != null) {
                    String obj15 = s.toString();
                    if (obj15 != null) {
                        String obj16 = kotlin.text.StringsKt.trim(obj15).toString();
                        if (obj16 != null) {
                            text8 = obj16;
                        }
                    }
                }
                viewModel8.getClass();
                viewModel8.bookNameFormat = text8;
                return;
            // Index 8 stores the header text, so any blank lines typed before the header are
            // dropped by the trim.
            case 8:
                int i10 = NoteBatchExportActivity.DEFAULT_INDEX;
                ExcerptExportViewModel viewModel9 = this.activity.getViewModel();
                String text9 = "";
                if (s != null) {
                    String obj17 = s.toString();
                    if (obj17 != null) {
                        String obj18 = kotlin.text.StringsKt.trim(obj17).toString();
                        if (obj18 != null) {
                            text9 = obj18;
                        }
                    }
                }
                viewModel9.getClass();
                viewModel9.headerText = text9;
                return;
            // Index 9 stores the footer text; blank lines typed after it are removed in the same
            // way.
            case 9:
                int i11 = NoteBatchExportActivity.DEFAULT_INDEX;
                ExcerptExportViewModel viewModel10 = this.activity.getViewModel();
                String text10 = "";
                if (s != null) {
                    String obj19 = s.toString();
                    if (obj19 != null) {
                        String obj20 = kotlin.text.StringsKt.trim(obj19).toString();
                        if (obj20 != null) {
                            text10 = obj20;
                        }
                    }
                }
                viewModel10.getClass();
                viewModel10.footerText = text10;
                return;
            // Every index not handled above, such as 10 or -1, stores into the note format. An
            // out-of-range index therefore writes this field rather than throwing.
            default:
                int i12 = NoteBatchExportActivity.DEFAULT_INDEX;
                ExcerptExportViewModel viewModel11 = this.activity.getViewModel();
                String text11 = "";
                if (s != null) {
                    String obj21 = s.toString();
                    if (obj21 != null) {
                        String obj22 = kotlin.text.StringsKt.trim(obj21).toString();
                        if (obj22 != null) {
                            text11 = obj22;
                        }
                    }
                }
                viewModel11.getClass();
                viewModel11.noteFormat = text11;
                return;
        }
    }

    private final void textEventNoOp1(int start, int before, int count, CharSequence sequence) {
    }

    private final void textEventNoOp10(int start, int before, int count, CharSequence sequence) {
    }

    private final void textEventNoOp11(int start, int before, int count, CharSequence sequence) {
    }

    private final void textEventNoOp12(int start, int before, int count, CharSequence sequence) {
    }

    private final void textEventNoOp13(int start, int before, int count, CharSequence sequence) {
    }

    private final void textEventNoOp14(int start, int before, int count, CharSequence sequence) {
    }

    private final void textEventNoOp15(int start, int before, int count, CharSequence sequence) {
    }

    private final void textEventNoOp16(int start, int before, int count, CharSequence sequence) {
    }

    private final void textEventNoOp17(int start, int before, int count, CharSequence sequence) {
    }

    private final void textEventNoOp18(int start, int before, int count, CharSequence sequence) {
    }

    private final void textEventNoOp19(int start, int before, int count, CharSequence sequence) {
    }

    private final void textEventNoOp2(int start, int before, int count, CharSequence sequence) {
    }

    private final void textEventNoOp20(int start, int before, int count, CharSequence sequence) {
    }

    private final void textEventNoOp21(int start, int before, int count, CharSequence sequence) {
    }

    private final void textEventNoOp22(int start, int before, int count, CharSequence sequence) {
    }

    private final void textEventNoOp3(int start, int before, int count, CharSequence sequence) {
    }

    private final void textEventNoOp4(int start, int before, int count, CharSequence sequence) {
    }

    private final void textEventNoOp5(int start, int before, int count, CharSequence sequence) {
    }

    private final void textEventNoOp6(int start, int before, int count, CharSequence sequence) {
    }

    private final void textEventNoOp7(int start, int before, int count, CharSequence sequence) {
    }

    private final void textEventNoOp8(int start, int before, int count, CharSequence sequence) {
    }

    private final void textEventNoOp9(int start, int before, int count, CharSequence sequence) {
    }
}
