/*
 * Empty Android ViewModel with no state or behavior of its own.
 */
package com.app.ui.screen.viewmodel;

import androidx.lifecycle.ViewModel;

public final class BackupSuccessConsumer extends ViewModel {

}
