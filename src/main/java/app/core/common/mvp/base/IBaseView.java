package app.core.common.mvp.base;

import com.lorrovik.common.base.BaseView;

/** The base of the older view contracts (app.core ImagePreviewView): the presenters' view, BaseView, under its older name. */
public interface IBaseView extends BaseView {
}
