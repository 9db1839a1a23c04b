/*
 * Contract for a view-backed component exposing its view, colors and spinner style.
 */
package app.layout3;

import android.view.View;

import com.scwang.smart.refresh.layout.constant.SpinnerStyle;

public interface ViewComponent {

    View getView();


    void setPrimaryColors(int...argbs);

    SpinnerStyle getSpinnerStyle();
}
