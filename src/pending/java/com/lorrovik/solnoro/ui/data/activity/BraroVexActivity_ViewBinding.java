/*
 * Binds twelve views of BraroVexActivity by id into its fields: a toolbar, a choose-from-local
 * row, two text views, and, for each of two import sources, a row, a container, an import text
 * view and an edit text. Each lookup goes through findRequiredViewAsType, which fails at bind time
 * when the id is absent or the view has another type, and names the field in that error. unbind
 * clears all twelve fields so the activity stops holding the views. It nulls target first, so a
 * second unbind throws.
 */
package com.lorrovik.solnoro.ui.data.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorrovik.solnoro.R;

/**
 * BraroVexActivity视图绑定类
 *
 * @see BraroVexActivity
 */
public class BraroVexActivity_ViewBinding implements Unbinder {

    /**
     * Non-null from construction until the first unbind.
     */
    public BraroVexActivity target;

    public BraroVexActivity_ViewBinding(BraroVexActivity target, View view) {
        this.target = target;
        target.toolbar = Utils.findRequiredViewAsType(view, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.llChooseFromLocal = Utils.findRequiredViewAsType(view, R.id.ll_choose_from_local, "field 'llChooseFromLocal'", LinearLayout.class);
        target.tvUserManual = Utils.findRequiredViewAsType(view, R.id.tv_user_manual, "field 'tvUserManual'", TextView.class);
        target.tvHowUse = Utils.findRequiredViewAsType(view, R.id.tv_how_use, "field 'tvHowUse'", TextView.class);
        target.llLoadFromWeRead = Utils.findRequiredViewAsType(view, R.id.ll_load_from_weraed, "field 'llLoadFromWeRead'", LinearLayout.class);
        target.rlWereadContainer = Utils.findRequiredViewAsType(view, R.id.rl_weread_container, "field 'rlWereadContainer'", RelativeLayout.class);
        target.tvImportWeread = Utils.findRequiredViewAsType(view, R.id.tv_import_weread, "field 'tvImportWeread'", TextView.class);
        target.edtWeReadContent = Utils.findRequiredViewAsType(view, R.id.edt_we_read_content, "field 'edtWeReadContent'", EditText.class);
        target.llloadFromMoonReader = Utils.findRequiredViewAsType(view, R.id.ll_load_from_moon_reader, "field 'llloadFromMoonReader'", LinearLayout.class);
        target.rlMoonReaderContainer = Utils.findRequiredViewAsType(view, R.id.rl_moon_reader_container, "field 'rlMoonReaderContainer'", RelativeLayout.class);
        target.tvImportMoonReader = Utils.findRequiredViewAsType(view, R.id.tv_import_moon_reader, "field 'tvImportMoonReader'", TextView.class);
        target.edtMoonReaderContent = Utils.findRequiredViewAsType(view, R.id.edt_moon_reader_content, "field 'edtMoonReaderContent'", EditText.class);
    }

    @Override
    public void unbind() {
        BraroVexActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        // Clears every field the constructor set, in the same order.
        target.toolbar = null;
        target.llChooseFromLocal = null;
        target.tvUserManual = null;
        target.tvHowUse = null;
        target.llLoadFromWeRead = null;
        target.rlWereadContainer = null;
        target.tvImportWeread = null;
        target.edtWeReadContent = null;
        target.llloadFromMoonReader = null;
        target.rlMoonReaderContainer = null;
        target.tvImportMoonReader = null;
        target.edtMoonReaderContent = null;
    }

}
