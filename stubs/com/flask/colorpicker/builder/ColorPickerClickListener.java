// ColorPicker (com.flask.colorpicker): small stand-in for ColorPickerClickListener, the positive
// button's callback with the selected colour.
package com.flask.colorpicker.builder;

import android.content.DialogInterface;

public interface ColorPickerClickListener {
    void onClick(DialogInterface d, int lastSelectedColor, Integer[] allColors);
}
