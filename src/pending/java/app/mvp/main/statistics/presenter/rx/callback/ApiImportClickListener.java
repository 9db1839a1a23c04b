/*
 * run steps through a loop driven by constant state strings, in which one branch calls the static
 * TimelinePresenter.releaseResources with the held presenter and another branch returns.
 */
package app.mvp.main.statistics.presenter.rx.callback;

import com.lorrovik.solnoro.mvp.presenter.main.statistics.TimelinePresenter;

/**按状态字符串的哈希值分派，调用 TimelinePresenter 的处理方法 */
public final class ApiImportClickListener implements Wwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.Wwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww {

	/**
	 * Presenter passed to releaseResources; fixed at construction.
	 */
	public final TimelinePresenter database;

	public ApiImportClickListener(TimelinePresenter database) {
		this.database = database;
	}

	@Override
	public final void run() {
		String string = "\u06dc\u06d8\u06d8\u06ec\u06e5\u06db\u06e4\u06d7\u06df\u06df\u06da\u06e4\u06d9\u06e5\u06d8\u06d9\u06e2\u06e8\u06e7\u06ec\u06e8\u06d9\u06d8\u06e5\u06ec\u06ec\u06d8\u06d8\u06d8\u06df\u06e5\u06d8\u06e6\u06d6\u06df\u06df\u06e1\u06e6\u06d8\u06e8\u06e4\u06dc\u06d8\u06e5\u06d6\u06d6\u06d8";
		while (true) {
			// The four XOR constants combine into one fixed mask, so each case label equals a
			// state string's hash under that mask.
			switch (string.hashCode()^0x142^0xf4^0x3b0^0x1ba2b1eb) {
			case -1945687760:
				TimelinePresenter.releaseResources(database);
				string = "\u06dc\u06e2\u06e6\u06db\u06dc\u06db\u06e6\u06da\u06d9\u06d9\u06d6\u06d6\u06d9\u06e8\u06d6\u06d8\u06d9\u06e1\u06dc\u06d7\u06e7\u06d6\u06eb\u06d7\u06d6\u06e6\u06db\u06ec\u06eb\u06d8\u06e1";
				continue;
			case -291102506:
				string = "\u06e5\u06df\u06e5\u06eb\u06e4\u06e1\u06d6\u06e8\u06dc\u06d7\u06e1\u06d9\u06e8\u06d8\u06e7\u06eb\u06db\u06e1\u06db\u06db\u06d9\u06da\u06ec\u06e7\u06e5\u06d7\u06d7\u06d8\u06e7\u06d7\u06e8\u06e2\u06da\u06e2";
				continue;
			case 1814103963:
				return;
			// Unmatched hashes loop again with the same string; only the return case exits.
			default:
				continue;
			}
		}
	}
}
