package app.presenter;

import fragment.TextListener;

/**
 * 标识接口，本身不声明方法
 */
public interface ViewContract extends TextListener {

}
