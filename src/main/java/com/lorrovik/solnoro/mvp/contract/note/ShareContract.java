/*
 * Pairs a Presenter that fetches themes with a View that shows the list of Theme items and loads a
 * view for one chosen Theme.
 */
package com.lorrovik.solnoro.mvp.contract.note;

import com.lorrovik.common.base.BasePresenter;
import com.lorrovik.common.base.BaseView;
import com.lorrovik.common.model.vo.Theme;

import java.util.List;

public interface ShareContract {

    interface View extends BaseView{
        void showContent(List<Theme> data);

        void loadThemeView(Theme data);
    }
    interface Presenter extends BasePresenter<View>{

        void getThemes();
    }
}
