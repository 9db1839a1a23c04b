/*
 * Routes a Baidu OCR GeneralResult to ImageParsePresenter.handleOcrResult together with a string
 * fixed at construction. Both the presenter and the string sit in final fields, so every value
 * this consumer receives is handled with the same text. accept casts the incoming object and makes
 * the static call from inside a string-hash state loop, leaving it through a separate returning
 * case.
 */
package app.note.callback;

import com.baidu.ocr.sdk.model.GeneralResult;
import com.lorrovik.solnoro.mvp.presenter.note.ImageParsePresenter;


/**
 * 把百度 OCR 的识别结果（GeneralResult）连同一个字符串
 * 转交给 ImageParsePresenter 处理的回调。
 */
public final class BackupErrorMapper implements io.reactivex.functions.Consumer {
    public final ImageParsePresenter activity2;
    /**
     * Passed as the middle argument of handleOcrResult, ahead of the OCR result, and never changed
     * after the constructor.
     */
    public final String ocrText;

    /**
     * 构造函数，初始化activity和ocrText变量。
     *
     * @param activity 处理识别结果的ImageParsePresenter
     * @param ocrText  传给处理方法的字符串
     */
    public BackupErrorMapper(ImageParsePresenter activity, String ocrText) {
        this.activity2 = activity;
        this.ocrText = ocrText;
    }

    @Override
    public final void accept(Object obj) {
        // 以字符串哈希值驱动的状态机
        String str = "\u06e0\u06d6\u06d8\u06d8\u06d6\u06d9\u06d7\u06eb\u06e6\u06d6\u06e7\u06eb\u06e8\u06e5\u06dc\u06e4\u06d8\u06da\u06eb\u06eb\u06e6\u06e0\u06df\u06e7\u06d7\u06d8\u06df\u06e7\u06d8\u06df\u06d8\u06df\u06e2\u06e6\u06e6\u06d9\u06d6\u06d8";
        while (true) {
            // Cases -1703764773 and -350074317 only replace the state string. The call and the
            // return are reached by moving between states.
            switch (str.hashCode() ^ 0x80 ^ 0x148 ^ 0x105 ^ 0xb7d61acc) {
                case -1703764773:
                    str = "\u06db\u06dc\u06d9\u06e5\u06e6\u06e2\u06d9\u06ec\u06d7\u06e0\u06d6\u06e1\u06d8\u06e0\u06eb\u06e4\u06da\u06ec\u06d8\u06d8\u06e2\u06e6\u06e4\u06ec\u06d8\u06e5\u06d8\u06e5\u06e0\u06dc\u06d8\u06df\u06e1\u06e7";
                    continue;
                case -350074317:
                    str = "\u06d9\u06da\u06da\u06e6\u06d8\u06da\u06d9\u06e2\u06e6\u06d8\u06e4\u06db\u06d6\u06d8\u06d6\u06e6\u06e8\u06d8\u06e7\u06df\u06e1\u06df\u06e1\u06e8\u06da\u06d7\u06e8\u06d8\u06d6\u06e6\u06e5\u06d8\u06df\u06d6";
                    continue;
                case 1318380998:
                    // 将识别结果交给ImageParsePresenter处理
                    ImageParsePresenter.handleOcrResult(this.activity2, this.ocrText, (GeneralResult) obj);
                    str = "\u06e5\u06d6\u06e7\u06dc\u06db\u06db\u06d9\u06d8\u06d9\u06d7\u06e4\u06d6\u06d6\u06e8\u06ec\u06e6\u06db\u06dc\u06dc\u06e5\u06dc\u06d8\u06d6\u06ec\u06ec\u06d8\u06e0\u06ec\u06df\u06d8\u06e1\u06d8\u06ec\u06ec\u06e1\u06ec\u06e4\u06db\u06db\u06e2\u06d9\u06e0\u06d6\u06df";
                    continue;
                case 1992581919:
                    // 终止状态，退出循环
                    return;
                default:
                    continue;
            }
        }
    }
}
