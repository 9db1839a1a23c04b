/*
 * Supplies empty MutableLiveData holders for lists of MultiItemEntity through one shared Producer.
 * invoke() delegates to createPagesLiveData(). ReaderViewModel passes INSTANCE to
 * LazyFactory.create to back its repository field, so each invoke() that LazyFactory makes yields
 * a new holder with no value.
 */
package app.items;

import lang.core.internal.BitmapFileWriter;
import lang.core.internal.Producer;

import androidx.lifecycle.MutableLiveData;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public final class PagesFactory extends BitmapFileWriter implements Producer {
    /**
     * Shared instance handed to LazyFactory by ReaderViewModel; the public constructor still
     * allows separate instances.
     */
    public static final PagesFactory INSTANCE = new PagesFactory();

    public PagesFactory() {
        super(0);
    }

    /**
     * Each call builds a new holder, so callers never share one. The loop masks the state string's
     * hashCode, and a matching case either swaps in the next string and loops or returns.
     */
    public final MutableLiveData<List<MultiItemEntity>> createPagesLiveData() {
        String s = "\u06e1\u06e6\u06e8\u06d8\u06e4\u06db\u06e1\u06d8\u06e0\u06db\u06d7\u06d8\u06d8\u06e8\u06e8\u06d7\u06db\u06eb\u06db\u06d8\u06d8\u06d8\u06e6\u06e1\u06e5\u06eb\u06d6\u06e1\u06d9\u06dc\u06e5\u06ec\u06e7\u06e7\u06dc\u06da\u06e2\u06d6\u06e8\u06d8\u06df\u06eb\u06d9\u06e1\u06dc\u06d6\u06d8";
        while (true) {
            switch (s.hashCode() ^ 0x30d ^ 0x172 ^ 0x1ae ^ 0x23c07b44) {
                case -1062764302:
                    s = "\u06df\u06dc\u06d6\u06e6\u06df\u06e4\u06eb\u06d8\u06d8\u06df\u06d6\u06eb\u06e4\u06e4\u06df\u06e0\u06db\u06e8\u06da\u06df\u06e8\u06e4\u06d9\u06d8\u06da\u06e1\u06e8\u06da\u06e4\u06e4\u06e8\u06e6\u06df\u06d6\u06d8";
                    continue;
                case -840795372:
                    // A MutableLiveData made with no arguments starts with no value, so getValue()
                    // yields null until something is set or posted.
                    return new MutableLiveData<>();
                default:
                    continue;
            }
        }
    }

    @Override
    public Object invoke() {
        String s = "\u06dc\u06d8\u06e0\u06d6\u06df\u06e2\u06d7\u06e4\u06e0\u06e5\u06d8\u06d9\u06e4\u06e4\u06ec\u06e8\u06e8\u06d8\u06eb\u06d8\u06e8\u06e6\u06d8\u06dc\u06e4\u06d6\u06e2\u06dc\u06d7\u06e1\u06db\u06e6\u06d9\u06e5\u06e6\u06d9\u06ec\u06e6\u06d8\u06df\u06e0\u06e1\u06d8";
        while (true) {
            // invoke() is typed Object, so callers going through Producer must cast the result
            // back to MutableLiveData.
            switch (s.hashCode() ^ 0x1fc ^ 0xfb ^ 0x1c4 ^ 0x252bb266) {
                case -1430160604:
                    return createPagesLiveData();
                case 1878119222:
                    s = "\u06e5\u06df\u06e7\u06d8\u06db\u06d7\u06d6\u06d6\u06d8\u06ec\u06db\u06e5\u06d9\u06df\u06d8\u06d8\u06e2\u06df\u06ec\u06e2\u06e2\u06e1\u06d8\u06d6\u06d8\u06d6\u06e6\u06da\u06e0\u06eb\u06db\u06e2\u06ec\u06d8\u06dc\u06d8\u06e8\u06e6\u06e4\u06ec\u06e0\u06e7\u06e2\u06d8\u06e1\u06d8";
                    continue;
                default:
                    continue;
            }
        }
    }
}
