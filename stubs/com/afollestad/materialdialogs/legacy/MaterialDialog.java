// Material Dialogs 0.9 (com.afollestad.materialdialogs): small stand-in for MaterialDialog and its Builder,
// written from the app's callers (the settings page, the backup page, DialogUtil) over the platform's
// AlertDialog. The build holds Material Dialogs 3.3.0 under the same package and class name, so the two
// versions can't share a class path; the 0.9 API stands here.
package com.afollestad.materialdialogs.legacy;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.util.SparseBooleanArray;
import android.view.View;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

public class MaterialDialog extends AlertDialog {

    public interface SingleButtonCallback {
        void onClick(MaterialDialog dialog, DialogAction which);
    }

    public interface InputCallback {
        void onInput(MaterialDialog dialog, CharSequence input);
    }

    public interface ListCallbackSingleChoice {
        boolean onSelection(MaterialDialog dialog, View itemView, int which, CharSequence text);
    }

    public interface ListCallbackMultiChoice {
        boolean onSelection(MaterialDialog dialog, Integer[] which, CharSequence[] text);
    }

    private final Builder builder;
    private EditText inputEditText;
    private ListView listView;

    protected MaterialDialog(Builder builder) {
        super(builder.context);
        this.builder = builder;
        if (builder.title != null) {
            SpannableString title = new SpannableString(builder.title);
            if (builder.titleColor != null) {
                title.setSpan(new ForegroundColorSpan(builder.titleColor), 0, title.length(), 0);
            }
            setTitle(title);
        }
        if (builder.content != null) {
            setMessage(builder.content);
        }
        setCanceledOnTouchOutside(builder.canceledOnTouchOutside);
        LinearLayout body = new LinearLayout(builder.context);
        body.setOrientation(LinearLayout.VERTICAL);
        int pad = (int) (20 * builder.context.getResources().getDisplayMetrics().density);
        body.setPadding(pad, pad / 2, pad, 0);
        if (builder.progress) {
            ProgressBar bar = new ProgressBar(builder.context);
            bar.setIndeterminate(builder.indeterminate);
            body.addView(bar);
        }
        if (builder.inputCallback != null) {
            inputEditText = new EditText(builder.context);
            if (builder.inputType != -1) {
                inputEditText.setInputType(builder.inputType);
            }
            inputEditText.setHint(builder.inputHint);
            inputEditText.setText(builder.inputPrefill);
            body.addView(inputEditText);
        }
        if (builder.items != null) {
            listView = new ListView(builder.context);
            int row = android.R.layout.simple_list_item_1;
            if (builder.multiChoiceCallback != null) {
                listView.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
                row = android.R.layout.simple_list_item_multiple_choice;
            } else if (builder.singleChoiceCallback != null) {
                listView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
                row = android.R.layout.simple_list_item_single_choice;
            }
            listView.setAdapter(new ArrayAdapter<>(builder.context, row, builder.items));
            if (builder.selectedIndex >= 0) {
                listView.setItemChecked(builder.selectedIndex, true);
            }
            if (builder.selectedIndices != null) {
                for (Integer index : builder.selectedIndices) {
                    listView.setItemChecked(index, true);
                }
            }
            body.addView(listView);
        }
        if (builder.customView != null) {
            body.addView(builder.customView);
        }
        if (body.getChildCount() > 0) {
            setView(body);
        }
        if (builder.positiveText != null) {
            setButton(BUTTON_POSITIVE, builder.positiveText, (DialogInterface.OnClickListener) null);
        }
        if (builder.negativeText != null) {
            setButton(BUTTON_NEGATIVE, builder.negativeText, (DialogInterface.OnClickListener) null);
        }
    }

    /** Shows the dialog; its buttons (made as it shows) then run the builder's callbacks. */
    @Override
    public void show() {
        super.show();
        bindButton(BUTTON_POSITIVE, DialogAction.POSITIVE, builder.onPositive);
        bindButton(BUTTON_NEGATIVE, DialogAction.NEGATIVE, builder.onNegative);
    }

    private void bindButton(int which, DialogAction action, SingleButtonCallback callback) {
        Button button = getButton(which);
        if (button == null) {
            return;
        }
        button.setOnClickListener(v -> {
            if (action == DialogAction.POSITIVE && builder.inputCallback != null) {
                CharSequence text = inputEditText.getText();
                if (!builder.inputAllowEmpty && text.toString().trim().isEmpty()) {
                    return;
                }
                builder.inputCallback.onInput(this, text);
            }
            if (callback != null) {
                callback.onClick(this, action);
            }
            if (builder.autoDismiss) {
                dismiss();
            }
        });
    }

    public final EditText getInputEditText() {
        return inputEditText;
    }

    /** The row chosen in a single-choice list, -1 when none is. */
    public int getSelectedIndex() {
        return listView == null ? builder.selectedIndex : listView.getCheckedItemPosition();
    }

    /** The rows ticked in a multiple-choice list, in order. */
    public Integer[] getSelectedIndices() {
        List<Integer> out = new ArrayList<>();
        if (listView != null) {
            SparseBooleanArray checked = listView.getCheckedItemPositions();
            for (int i = 0; checked != null && i < listView.getCount(); i++) {
                if (checked.get(i)) {
                    out.add(i);
                }
            }
        }
        return out.toArray(new Integer[0]);
    }

    public static class Builder {
        protected final Context context;
        CharSequence title;
        CharSequence content;
        CharSequence positiveText;
        CharSequence negativeText;
        SingleButtonCallback onPositive;
        SingleButtonCallback onNegative;
        boolean autoDismiss = true;
        boolean canceledOnTouchOutside = true;
        boolean progress;
        boolean indeterminate;
        int inputType = -1;
        CharSequence inputHint;
        CharSequence inputPrefill;
        boolean inputAllowEmpty = true;
        InputCallback inputCallback;
        List<CharSequence> items;
        int selectedIndex = -1;
        Integer[] selectedIndices;
        ListCallbackSingleChoice singleChoiceCallback;
        ListCallbackMultiChoice multiChoiceCallback;
        View customView;
        Integer titleColor;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder title(CharSequence title) {
            this.title = title;
            return this;
        }

        public Builder title(int titleRes) {
            return title(context.getText(titleRes));
        }

        public Builder titleColor(int color) {
            this.titleColor = color;
            return this;
        }

        public Builder content(CharSequence content) {
            this.content = content;
            return this;
        }

        public Builder content(int contentRes) {
            return content(context.getText(contentRes));
        }

        public Builder positiveText(CharSequence text) {
            this.positiveText = text;
            return this;
        }

        public Builder positiveText(int textRes) {
            return positiveText(context.getText(textRes));
        }

        public Builder negativeText(CharSequence text) {
            this.negativeText = text;
            return this;
        }

        public Builder negativeText(int textRes) {
            return negativeText(context.getText(textRes));
        }

        public Builder onPositive(SingleButtonCallback callback) {
            this.onPositive = callback;
            return this;
        }

        public Builder onNegative(SingleButtonCallback callback) {
            this.onNegative = callback;
            return this;
        }

        public Builder autoDismiss(boolean dismiss) {
            this.autoDismiss = dismiss;
            return this;
        }

        public Builder canceledOnTouchOutside(boolean canceled) {
            this.canceledOnTouchOutside = canceled;
            return this;
        }

        public Builder progress(boolean indeterminate, int max) {
            this.progress = true;
            this.indeterminate = indeterminate;
            return this;
        }

        /** The progress dialog with its min/max label ([showMinMax]), which an indeterminate one does not show. */
        public Builder progress(boolean indeterminate, int max, boolean showMinMax) {
            return progress(indeterminate, max);
        }

        public Builder inputType(int type) {
            this.inputType = type;
            return this;
        }

        public Builder input(CharSequence hint, CharSequence prefill, boolean allowEmptyInput, InputCallback callback) {
            this.inputHint = hint;
            this.inputPrefill = prefill;
            this.inputAllowEmpty = allowEmptyInput;
            this.inputCallback = callback;
            return this;
        }

        /** An input that may be left empty, as 0.9's three-argument input allows. */
        public Builder input(CharSequence hint, CharSequence prefill, InputCallback callback) {
            return input(hint, prefill, true, callback);
        }

        public Builder items(Collection<? extends CharSequence> collection) {
            this.items = new ArrayList<>(collection);
            return this;
        }

        public Builder items(CharSequence... items) {
            this.items = new ArrayList<>(Arrays.asList(items));
            return this;
        }

        public Builder itemsCallbackSingleChoice(int selectedIndex, ListCallbackSingleChoice callback) {
            this.selectedIndex = selectedIndex;
            this.singleChoiceCallback = callback;
            return this;
        }

        public Builder itemsCallbackMultiChoice(Integer[] selectedIndices, ListCallbackMultiChoice callback) {
            this.selectedIndices = selectedIndices;
            this.multiChoiceCallback = callback;
            return this;
        }

        public Builder customView(View view, boolean wrapInScrollView) {
            this.customView = view;
            return this;
        }

        public MaterialDialog build() {
            return new MaterialDialog(this);
        }

        public MaterialDialog show() {
            MaterialDialog dialog = build();
            dialog.show();
            return dialog;
        }
    }
}
