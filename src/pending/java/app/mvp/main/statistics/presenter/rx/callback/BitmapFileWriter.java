/*
 * Callback that takes one data value and, inside a loop driven by constant state strings, has one
 * branch hand it with the StatisticsPresenter from the constructor to the static
 * StatisticsPresenter.updateChart, while another branch returns. No state is kept between calls
 * apart from the final presenter field.
 */
package app.mvp.main.statistics.presenter.rx.callback;

import com.lorrovik.solnoro.mvp.presenter.main.statistics.StatisticsPresenter;

/**按状态字符串的哈希值分派，把收到的数据交给 StatisticsPresenter */
public final class BitmapFileWriter
		implements Wwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.Wwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2<Wwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwww_2> {

	/**
	 * Passed as the first argument to updateChart; the field is final, so each instance serves one
	 * presenter.
	 */
	public final StatisticsPresenter activity;

	public BitmapFileWriter(StatisticsPresenter statisticsPresenter) {
		this.activity = statisticsPresenter;
	}

	@Override
	public final void accept(Wwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwww_2
			data) {
		// Local state string; the loop rewrites it in the cases that do not exit and never reads
		// data to choose a branch.
		String string = "\u06e4\u06df\u06e6\u06e7\u06db\u06e1\u06d8\u06e2\u06dc\u06d6\u06e4\u06e7\u06d6\u06e5\u06d8\u06e1\u06d6\u06e5\u06d8\u06d8\u06df\u06e2\u06e4\u06d8\u06df\u06d6\u06d8\u06e7\u06e1\u06d8\u06d8\u06d8\u06d6\u06e8\u06e6\u06d8\u06d6\u06d8\u06df\u06e1\u06e7\u06dc\u06d6\u06e5\u06dc\u06ec\u06e1\u06d8\u06dc\u06eb\u06e2\u06e4\u06e7\u06e5\u06d8";
		while (true) {
			switch (string.hashCode()^0xef^0x27e^0x6e^0x225a934e) {
			case 493111418:
				return;
			case 973884771:
				string = "\u06df\u06e6\u06e6\u06d9\u06d6\u06df\u06e4\u06eb\u06ec\u06d9\u06e8\u06dc\u06d8\u06e7\u06e5\u06d7\u06db\u06db\u06e1\u06db\u06e6\u06e6\u06d8\u06e8\u06db\u06df\u06da\u06e2\u06d9\u06e8";
				continue;
			case 1756148384:
				string = "\u06e1\u06e8\u06e7\u06dc\u06e8\u06e4\u06e7\u06d8\u06e5\u06e0\u06db\u06d7\u06df\u06e5\u06d8\u06da\u06df\u06e1\u06d8\u06e6\u06e6\u06e5\u06e4\u06e4\u06e8\u06d8\u06e1\u06df\u06e4\u06ec\u06e0\u06e2\u06db\u06e4\u06ec\u06df\u06d7\u06e6\u06e5\u06e6\u06e8\u06e2\u06e4\u06dc";
				continue;
			case 1985608508:
				// No null check is made on data here before it is passed on.
				StatisticsPresenter.updateChart(activity, data);
				string = "\u06e6\u06d7\u06d7\u06e5\u06e5\u06db\u06da\u06d7\u06df\u06da\u06df\u06e1\u06d7\u06eb\u06e5\u06eb\u06e7\u06dc\u06e2\u06e0\u06dc\u06d8\u06e4\u06e2\u06e4\u06d6\u06e7\u06e8\u06d8\u06e0\u06da\u06d6\u06d8\u06dc\u06e4\u06d8\u06d8\u06e6\u06da\u06da\u06e6\u06e4\u06e1\u06e4\u06e6\u06e8\u06d8\u06df\u06d6\u06d8\u06d8\u06d7\u06df\u06ec";
				continue;
			default:
				continue;
			}
		}
	}
}
