/*
 * Compose lambda that captures the bottom sheet's option list, enabled flag, selected id and six
 * callbacks. On each invocation it forwards all nine values to ConfigBottomSheet with the given
 * composer.
 */
package com.lorrovik.solnoro.ui.setting.activity;

import java.util.List;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// 说明：配置底部弹窗
public final class SettingsListComposable implements Function2 {

    public final List options;
    public final boolean enabled;
    /**
     * selectedId is a boxed Long, so it may be null, and it is forwarded as it is.
     */
    public final Long selectedId;
    public final Function0 onConfirm;
    public final Function0 onDismiss;
    public final Function0 onSelect;
    public final Function1 onEdit;
    public final Function1 onDelete;
    public final Function1 onClear;

    public SettingsListComposable(List options, boolean enabled, Long selectedId, Function0 onConfirm, Function0 onDismiss, Function0 onSelect, Function1 onEdit, Function1 onDelete, Function1 onClear, int changed) {
        this.options = options;
        this.enabled = enabled;
        this.selectedId = selectedId;
        this.onConfirm = onConfirm;
        this.onDismiss = onDismiss;
        this.onSelect = onSelect;
        this.onEdit = onEdit;
        this.onDelete = onDelete;
        this.onClear = onClear;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Composer composer = (Composer) object;
        // The flags passed on are computed from the constant 1 on every call; the second argument
        // of invoke is not read.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
        BackupPathScreenKt.ConfigBottomSheet(this.options, this.enabled, this.selectedId, this.onConfirm, this.onDismiss, this.onSelect, this.onEdit, this.onDelete, this.onClear, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
