/*
 * Click listener whose only effect is to read the static classInitTrigger of one of two view
 * classes, chosen by the index fixed at construction; the clicked view is ignored.
 */
package com.lorrovik.common.widget;

import android.view.View;

import com.lorrovik.solnoro.ui.note.view.CelebrationConfettiView;

/**
 * @desc : 按 index 区分的点击事件，index 为 0 时对应 TextEditToolbarView，其余对应 CelebrationConfettiView
 */
public final class IndexedClickListener implements View.OnClickListener {

    public final int index;

    public IndexedClickListener(int index) {
        this.index = index;
    }

    @Override
    public void onClick(View v) {
        // 读取静态字段只会触发对应类的初始化，不做其他处理
        switch (index) {
            // Only an index of exactly 0 takes this branch; every other value, negative ones
            // included, falls to the default.
            case 0: {
                int i = TextEditToolbarView.classInitTrigger;
                return;
            }
            default: {
                int i = CelebrationConfettiView.classInitTrigger;
                return;
            }
        }
    }
}
