package app.ui;

import com.lorrovik.common.widget.TextEditToolbarView;

import datasource.DataSourceHolder;
import datasource.DataSourceSubscriber;

/**
 * Flips state flags on a {@link TextEditToolbarView}.
 */
public final class ToolbarToggleListener implements DataSourceSubscriber, DataSourceHolder {

	public final TextEditToolbarView toolbar;
	public final int mode;

	/**
	 * Only toggleMenus reads mode.
	 */
	public ToolbarToggleListener(TextEditToolbarView textEditToolbarView, int mode) {
		this.mode = mode;
		this.toolbar = textEditToolbarView;
	}

	/**
	 * Flips the toolbar's menu visibility flag; every mode does the same.
	 */
	@Override
	public void toggleMenus() {
		switch (mode) {
			case 1: {
				// Each call inverts the flag, so two calls restore the earlier state.
				toolbar.menusVisible = !toolbar.menusVisible;
				break;
			}
			default: {
				toolbar.menusVisible = !toolbar.menusVisible;
				break;
			}
		}


	}

	/**
	 * Flips the toolbar's text toolbar flag.
	 */
	@Override
	public void onStart() {
		// Not idempotent: a second onStart undoes the first.
		toolbar.textToolbarShown = !toolbar.textToolbarShown;
	}
}
