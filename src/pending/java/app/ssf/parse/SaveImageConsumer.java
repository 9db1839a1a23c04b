/*
 * Delivers a File received by this ActionConsumer to the held ImageViewPresenter through its
 * static saveImage method. accept loops on a switch over the hash of a local state string. Each
 * case either moves to another state, makes the saveImage call and then moves on, or returns, so
 * the path through the loop is fixed by those string values.
 */
package app.ssf.parse;

import com.lorrovik.solnoro.mvp.presenter.data.ImageViewPresenter;

import java.io.File;

import common.reactive.functions.ActionConsumer;

/**
 * 接收图片文件并交给 Presenter 处理
 */
public final class SaveImageConsumer implements ActionConsumer {
    /**
     * Set once in the constructor and passed first to saveImage; null is not checked.
     */
    public final ImageViewPresenter presenter;

    public SaveImageConsumer(ImageViewPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object value) {
        String state = "\u06e4\u06e5\u06e6\u06d9\u06e5\u06da\u06d6\u06e5\u06e0\u06dc\u06e5\u06e0\u06e1\u06ec\u06db\u06d9\u06d8\u06e6\u06d8\u06d8\u06eb\u06df\u06e7\u06db\u06db\u06e8\u06d6\u06d7\u06ec\u06dc\u06e1\u06d8\u06db\u06e7\u06d8\u06eb\u06e8";

        while (true) {
            // Folding the constants: 0xc9 ^ 0x28d is 0x244, ^ 0x148 gives 0x30c, and ^ 0x6251c51
            // gives 0x6251f5d, the mask applied to the state hash before matching the case labels.
            switch (state.hashCode() ^ 0xc9 ^ 0x28d ^ 0x148 ^ 0x6251c51) {
                case -1076138405:
                    state = "\u06da\u06d8\u06d7\u06d9\u06e5\u06e4\u06d8\u06db\u06e2\u06dc\u06e5\u06e5\u06eb\u06e5\u06e6\u06d9\u06e4\u06e8\u06ec\u06e5\u06e1\u06e5\u06e4\u06eb\u06da\u06e6\u06da\u06d7\u06e7\u06e1\u06d9\u06d6\u06e5\u06df\u06e8\u06d8\u06d7\u06e1\u06d6\u06d8\u06d6\u06e2\u06e6";
                    continue;
                case -406978280:
                    // The cast to java.io.File throws ClassCastException for any other type; a
                    // null value reaches saveImage as null.
                    ImageViewPresenter.saveImage(this.presenter, (File) value);
                    state = "\u06e4\u06eb\u06d6\u06d8\u06d7\u06d8\u06e8\u06d8\u06e2\u06d9\u06e4\u06e7\u06da\u06e4\u06dc\u06dc\u06d8\u06e0\u06ec\u06e4\u06ec\u06e4\u06e5\u06db\u06e7\u06eb\u06e8\u06da\u06e1\u06d8\u06e6\u06e5\u06e4\u06e2\u06e1\u06e7\u06e1\u06d9\u06da\u06d8\u06e6\u06d6\u06d8\u06e2\u06df\u06e5\u06d8\u06e5\u06d7\u06dc\u06d7\u06da\u06d8\u06d9\u06d6\u06e8\u06df\u06d7\u06dc";
                    continue;
                case -236380937:
                    return;
                case 1343876782:
                    state = "\u06d9\u06ec\u06e5\u06e5\u06dc\u06d8\u06d8\u06d7\u06d8\u06d8\u06d8\u06dc\u06d8\u06dc\u06d8\u06da\u06d6\u06eb\u06da\u06e6\u06e8\u06d7\u06e5\u06d7\u06e5\u06e6\u06d8\u06e4\u06e6\u06e1\u06d9\u06e0\u06e5\u06d8\u06e7\u06d6\u06e6\u06e6\u06d9\u06e5\u06d8\u06df\u06d8\u06e1\u06d8\u06dc\u06db\u06dc\u06d8\u06d9\u06e1\u06d9\u06d8\u06d7\u06e5\u06ec\u06eb\u06eb\u06e5\u06df";
                    continue;
                default:
                    continue;
            }
        }
    }
}
