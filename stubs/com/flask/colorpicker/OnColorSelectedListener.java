// ColorPicker (com.flask.colorpicker): small stand-in for OnColorSelectedListener, told of each colour tapped.
package com.flask.colorpicker;

public interface OnColorSelectedListener {
    void onColorSelected(int selectedColor);
}
