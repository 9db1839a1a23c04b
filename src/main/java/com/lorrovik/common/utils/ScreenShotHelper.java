/*
 * Renders a ScrollView's whole content, including parts scrolled out of view, into one RGB_565
 * bitmap with no alpha. The height is the sum of the children's heights, so the view must already
 * be laid out, and a zero width or height makes createBitmap throw.
 */
package com.lorrovik.common.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.ScrollView;

/**
 * @desc : 屏幕截屏
 */
public class ScreenShotHelper {

    /**
     * 截取包含滚动控件在内的视图内容
     *
     * @param sv
     * @return
     */
    public static Bitmap shotScrollView(ScrollView sv) {
        //记录ScrollView的高度
        int totalHeight = 0;

        //获取ScrollView中包含的全部控件的总高度
        for (int i = 0; i < sv.getChildCount(); i++) {
            View view = sv.getChildAt(i);
            totalHeight += view.getHeight();
        }
        //创建一个保存ScrollView内容的图片
        Bitmap bitmap = Bitmap.createBitmap(sv.getWidth(), totalHeight, Bitmap.Config.RGB_565);
        //创建画面
        Canvas canvas = new Canvas(bitmap);
        sv.draw(canvas);
        return bitmap;
    }
}
