/*
 * Renders bar charts in one of two styles fixed at construction by renderMode. Mode 0 draws data
 * sets, shadows and highlights as rounded rectangles whose corner radius is half the bar width.
 * Mode 1 lays bars out horizontally: value ranges map to x, and entry positions map to y for bar
 * rectangles, highlight anchors, buffer sizing, value labels and icons. Each override switches on
 * renderMode and otherwise calls the superclass version, except data-set drawing, which takes the
 * horizontal path for every mode other than 0. Wwwwww and Wwwwwwwwwww both read Ill by data-set
 * position, so Ill must already hold one buffer per data set; Wwwwwwwwww builds these in mode 1.
 */
package chart.renderer;

import Ccccc.Wwwwwwwwwwwwwwwwwwwww_2;

import a7.Wwwwwwwwwwwwwwwwwwwwwwwwww_2;
import a7.Wwwwwwwwwwwwwwwwwwwwwwwwwww_2;
import a7.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

import com.github.mikephil.charting.charts.BarLineChartBase;
import com.github.mikephil.charting.data.BarEntry;

import java.util.ArrayList;
import java.util.List;

import s6.Wwwwwwwwwwwwwwwwwwww_2;

import chart.Wwwwwwwwwwwwwwwwwwwwwwwww_2;

import v6.Wwwwwwwwwwwwwwwwwwwwwwwwwwww_2;
import v6.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2;

/**
 * Bar renderer with two styles: mode 0 draws vertical bars with rounded ends,
 * mode 1 draws horizontal bars.
 */
public final class BarStyleRenderer extends z6.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 {
	/**
	 * Scratch rectangle reused by every shadow iteration in Wwwwww; each pass overwrites only the
	 * edges it needs, so its contents between calls mean nothing.
	 */
	public RectF mBarRect = new RectF();
	/**
	 * Final, so one renderer keeps one style for its lifetime; only the values 0 and 1 have cases
	 * of their own in the switches below.
	 */
	public final int renderMode;

	/**
	 * Passes chart, animator and view-port handler straight to the superclass, which owns them;
	 * only the mode is stored here.
	 */
	public BarStyleRenderer(chart.model.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 chart,
			p6.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 animator,
			Wwwwwwwwwwwwwwwwwwwwwwwwww_2 viewPortHandler, int renderMode) {
		super(chart, animator, viewPortHandler);
		this.renderMode = renderMode;
	}

	// Sets where the highlight is drawn: at the vertical center of the bar's right end.
	@Override
	public void Www(Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 high, RectF bar) {
		// In mode 1 the anchor is the bar's vertical midpoint and right edge; a bar rect of (10,
		// 20, 110, 40) gives y 30 and x 110.
		switch (renderMode) {
			case 1: {
				float centerY = bar.centerY();
				float right = bar.right;
				high.Wwwwwwwwwwwwwwwwwwwwwwwwww = centerY;
				high.Wwwwwwwwwwwwwwwwwwwwwwwww = right;
				break;
			}
			default:
				super.Www(high, bar);
				break;
		}
	}

	// Fills the bar rect for a horizontal bar and maps it to pixels.
	@Override
	public void Wwww(float x, float yStart, float yEnd, float barWidthHalf, Wwwwwwwwwwwwwwwwwwwww_2 trans) {
		// Mode 1 swaps axes: the value range becomes left and right, and x plus or minus the half
		// width becomes top and bottom. For x 3, half width 0.4 and values 0 to 50, the rect is
		// (0, 2.6, 50, 3.4) before mapping.
		switch (renderMode) {
			case 1: {
				RectF barRect = Illl;
				barRect.set(yStart, x - barWidthHalf, yEnd, x + barWidthHalf);

				barRect.left *= 1f;
				barRect.right *= 1f;

				((Matrix) trans.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww).mapRect(barRect);
				((Wwwwwwwwwwwwwwwwwwwwwwwwww_2) trans.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww).Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww
						.mapRect(barRect);
				((Matrix) trans.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww).mapRect(barRect);
				break;
			}
			default:
				super.Wwww(x, yStart, yEnd, barWidthHalf, trans);
				break;
		}
	}

	// Draws a single value text in the given color.
	@Override
	public void Wwwww(Canvas c, String valueText, float x, float y, int color) {
		switch (renderMode) {
			case 1:
				// Sets the shared paint's color before drawing, so later drawText calls with this
				// paint keep that color until it is set again.
				Illllll.setColor(color);
				c.drawText(valueText, x, y, Illllll);
				break;
			default:
				super.Wwwww(c, valueText, x, y, color);
				break;
		}
	}

	// Draws the shadows and bars of one data set.
	@Override
	public final void Wwwwww(Canvas canvas, chart.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 dataSet, int index) {
		// Case 0 is the rounded vertical style; the default branch, reached by mode 1 and any
		// other value, draws square horizontal bars.
		switch (renderMode) {
			case 0: {
				Wwwwwwwwwwwwwwwwwwwwwwwwww_2 viewPortHandler = (Wwwwwwwwwwwwwwwwwwwwwwwwww_2) Illllllllll;
				RectF mBarRect = this.mBarRect;
				Wwwwwwwwwwwwwwwwwwww_2 axisDependency = dataSet.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;
				List buffer = dataSet.Wwwwwwwwwwwwwwwwwwww;
				BarLineChartBase bib = Illll;
				Wwwwwwwwwwwwwwwwwwwww_2 trans = bib.Wwwwwwwwwwwwwwwww(axisDependency);
				IIlllllllll.setColor(dataSet.Wwwwwwwwwwww);
				IIlllllllll.setStrokeWidth(Wwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(0f));

				// Shadows are drawn only when the chart's Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww()
				// returns true, and always before the bars so the bars cover them.
				if (((chart.model.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2) bib).Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww()) {
					Paint shadowPaint = Il;
					shadowPaint.setColor(dataSet.Wwwwwwwwwwwww);

					// Half of the bar data's Wwwwwwwwwwwwwwwwwwwwwwwww, used as the shadow's half
					// width: with 0.8 and an entry at x 5, the shadow spans 4.6 to 5.4.
					float phaseX = ((chart.model.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2) bib).getBarData().Wwwwwwwwwwwwwwwwwwwwwwwww / 2f;
					// Works out to the entry count, so each entry gets one shadow; an empty list
					// gives 0 and no shadows.
					int max = (int) Math.ceil(buffer.size() * 1.0f);
					max = Math.min(max, buffer.size());
					for (int j = 0; j < max; j++) {

						float x = ((BarEntry) dataSet.Wwwwwwwwwwwwwwwwwwwwwwwwwwww(j)).getX();
						mBarRect.left = x - phaseX;
						mBarRect.right = x + phaseX;

						trans.Wwwwwwwwwwwwwwwwwwwww(mBarRect);

						// Half the mapped width, truncated to an int and used for both corner
						// radii; a 25-pixel-wide shadow gets radius 12.
						int radius = (int) (mBarRect.width() / 2f);
						mBarRect.bottom = mBarRect.bottom - radius;

						// Bars whose right edge fails this check are skipped, while a failing left
						// edge ends the loop, which treats entries as ordered along x.
						if (!viewPortHandler.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(mBarRect.right)) {
							continue;
						}

						if (!viewPortHandler.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww(mBarRect.left)) {
							break;
						}

						// The shadow runs the full height of the content rect, so only its
						// horizontal extent depends on the entry.
						RectF contentRect = viewPortHandler.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;
						mBarRect.top = contentRect.top;
						mBarRect.bottom = contentRect.bottom;
						canvas.drawRoundRect(mBarRect, radius, radius, shadowPaint);
					}

				}

				// Requires Ill to have a buffer at this data set's index.
				q6.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 barBuffer = Ill[index];

				float[] array = barBuffer.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;

				bib.Wwwwwwwwwwwwwwww(axisDependency);
				// The buffer's field is set before the data set is fed in, and the float array,
				// taken before the feed, is transformed only after it; the code relies on the feed
				// filling that same array.
				barBuffer.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww = ((chart.model.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2) bib)
						.getBarData().Wwwwwwwwwwwwwwwwwwwwwwwww;
				barBuffer.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(dataSet);
				trans.Wwwwwwwwwwwwwwwwwwwwwwww(array);

				// Each bar takes four floats: left, top, right, bottom. The corner radius is half
				// the first bar's width, truncated: left 100 and right 130 give 15. It applies to
				// every bar, and with two or fewer floats it stays 0, giving square corners.
				int diameter = 0;

				if (array.length > 2) {
					diameter = Math.abs((int) ((array[2] - array[0]) / 2));
				}

				// With exactly one color the paint is set once; otherwise each bar takes the color
				// at its bar index j / 4, so j = 8 uses color 2.
				boolean color = dataSet.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.size() == 1;

				Paint paint = Illllllll;

				if (color)
					paint.setColor(dataSet.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww());

				for (int j = 0; j < array.length; j += 4) {

					// Same culling as the shadows: skip on the right edge, stop on the left edge.
					if (!viewPortHandler.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(array[j + 2]))
						continue;

					if (!viewPortHandler.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww(array[j]))
						break;

					if (!color)
						paint.setColor(dataSet.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww(j / 4));

					canvas.drawRoundRect(array[j], array[j + 1], array[j + 2], array[j + 3], diameter, diameter, paint);

				}

				break;
			}

			// Horizontal style: the shadow's top and bottom come from the entry's x, and it spans
			// the full content width.
			default: {
				RectF mBarRect = this.mBarRect;
				Wwwwwwwwwwwwwwwwwwwwwwwwww_2 viewPortHandler = (Wwwwwwwwwwwwwwwwwwwwwwwwww_2) Illllllllll;
				Wwwwwwwwwwwwwwwwwwww_2 axisDependency = dataSet.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;
				List buffer = dataSet.Wwwwwwwwwwwwwwwwwwww;
				BarLineChartBase bib = Illll;
				Wwwwwwwwwwwwwwwwwwwww_2 trans = bib.Wwwwwwwwwwwwwwwww(axisDependency);
				IIlllllllll.setColor(dataSet.Wwwwwwwwwwww);
				IIlllllllll.setStrokeWidth(Wwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(0f));

				if (((chart.model.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2) bib).Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww()) {
					Paint shadowPaint = Il;
					shadowPaint.setColor(dataSet.Wwwwwwwwwwwww);

					float phaseX = ((chart.model.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2) bib).getBarData().Wwwwwwwwwwwwwwwwwwwwwwwww / 2f;
					int max = (int) Math.ceil(buffer.size() * 1.0f);
					max = Math.min(max, buffer.size());
					for (int j = 0; j < max; j++) {

						float x = ((BarEntry) dataSet.Wwwwwwwwwwwwwwwwwwwwwwwwwwww(j)).getX();
						mBarRect.top = x - phaseX;
						mBarRect.bottom = x + phaseX;

						trans.Wwwwwwwwwwwwwwwwwwwww(mBarRect);
						// Here the bottom edge decides whether to skip a shadow, and the top edge
						// whether to stop the loop.
						if (!viewPortHandler.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww(mBarRect.bottom)) {
							continue;
						}

						if (!viewPortHandler.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(mBarRect.top)) {
							break;
						}

						RectF contentRect = viewPortHandler.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;
						mBarRect.left = contentRect.left;
						mBarRect.right = contentRect.right;
						canvas.drawRect(mBarRect, shadowPaint);
					}

				}

				q6.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 barBuffer = Ill[index];

				float[] array = barBuffer.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;

				bib.Wwwwwwwwwwwwwwww(axisDependency);
				barBuffer.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww = ((chart.model.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2) bib)
						.getBarData().Wwwwwwwwwwwwwwwwwwwwwwwww;
				barBuffer.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(dataSet);
				trans.Wwwwwwwwwwwwwwwwwwwwwwww(array);

				boolean color = dataSet.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.size() == 1;

				Paint paint = Illllllll;

				if (color)
					paint.setColor(dataSet.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww());

				for (int j = 0; j < array.length; j += 4) {

					// For the bars, the bottom edge (array[j + 3]) ends the loop and the top edge
					// (array[j + 1]) skips the bar.
					if (!viewPortHandler.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww(array[j + 3])) {
						break;
					}

					if (!viewPortHandler.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(array[j + 1]))
						continue;

					if (!color)
						paint.setColor(dataSet.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww(j / 4));

					// Horizontal bars are drawn with square corners; no radius is computed in this
					// branch.
					canvas.drawRect(array[j], array[j + 1], array[j + 2], array[j + 3], paint);
				}
				break;
			}
		}

	}

	// Whether values may be drawn for the current number of visible entries.
	@Override
	public boolean Wwwwwwwww(BarLineChartBase chart) {
		switch (renderMode) {
			case 1:
				// Values are drawn only while the data's count is below max visible count times
				// the handler's Wwwwwwwwwwwwwwwwwwwwwwwww; a max of 100 and a factor of 2 allow up
				// to 199.
				return chart.getData().Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww() < chart.getMaxVisibleCount()
						* ((Wwwwwwwwwwwwwwwwwwwwwwwwww_2) Illllllllll).Wwwwwwwwwwwwwwwwwwwwwwwww;
			default:
				return super.Wwwwwwwww(chart);
		}
	}

	// Creates one horizontal bar buffer per data set.
	@Override
	public void Wwwwwwwwww() {
		switch (renderMode) {
			case 1: {
				chart.Wwwwwwwwwwwwwwwwwwwwwwwwwww_2 barData = ((chart.model.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2) Illll)
						.getBarData();
				Ill = new q6.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2[barData.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww()];

				for (int i = 0; i < Ill.length; i++) {
					chart.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 set = (chart.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2) barData
							.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(i);
					q6.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2[] barBuffers = Ill;
					// Four floats per bar, times the stack size for stacked sets: 10 entries with
					// stacks of 3 need 120 floats, and 10 unstacked entries need 40.
					int size = set.Wwwwwwwwwwwwwwwwwwww.size() * 4
							* (set.Wwwwwwwwwwwwwwwwww() ? set.Wwwwwwwwwwwwww : 1);
					barData.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww();
					boolean stacked = set.Wwwwwwwwwwwwwwwwww();
					barBuffers[i] = new q6.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2(size, stacked);
				}
				break;
			}
			default:
				super.Wwwwwwwwww();
				break;
		}
	}

	// Draws the value texts and icons of all data sets.
	@Override
	public void Wwwwwwwwwww(Canvas canvas) {
		switch (renderMode) {
			case 1: {
				Wwwwwwwwwwwwwwwwwwwwwwwwww_2 viewPortHandler = (Wwwwwwwwwwwwwwwwwwwwwwwwww_2) Illllllllll;
				BarLineChartBase chart = Illll;
				if (Wwwwwwwww(chart)) {
					ArrayList dataSets = ((chart.model.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2) chart).getBarData().Wwwwwwwwwwwwwwwwwwwwwwwwww;

					// Gap between the bar end and the text, passed through
					// Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww like the other pixel sizes here.
					final float valueOffsetPlus = Wwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(5f);
					boolean drawValueAboveBar = ((chart.model.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2) chart).Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww();

					for (int i = 0; i < ((chart.model.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2) chart).getBarData()
							.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(); i++) {

						chart.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 dataSet = (chart.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2) dataSets.get(i);

						// Checked before any per-set setup, so a skipped set never takes an icon
						// offset and needs none returned at the end.
						boolean shouldDraw = z6.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwww(dataSet);
						Wwwwwwwwwwwwwwwwwwww_2 axisDependency = dataSet.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;
						final boolean drawIcons = dataSet.Wwwwwwwwwwwwwwwwwwwwwwww;

						if (!shouldDraw)
							continue;

						chart.Wwwwwwwwwwwwwwww(axisDependency);

						// apply the text-styling defined by the DataSet
						Wwwwwwwwwwwwwww(dataSet);

						Paint valuePaint = Illllll;
						// Half of what the helper returns for the sample text "10". drawText
						// positions text by its baseline, so adding this to the bar's middle
						// centers the text on it.
						final float halfTextHeight = Wwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(valuePaint, "10")
								/ 2f;

						u6.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 formatter = dataSet.Wwwwwwwwwwwwwwwwwwwwwwwww();

						q6.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 buffer = Ill[i];

						// Obtained for each drawn set and handed back at the end of the loop body.
						// Breaks inside the inner loops leave only those loops, so the hand-back
						// is always reached.
						Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 iconsOffset = Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2
								.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(dataSet.Wwwwwwwwwwwwwwwwwwwwwww);
						iconsOffset.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww = Wwwwwwwwwwwwwwwwwwwwwwwwwww_2
								.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(iconsOffset.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww);
						iconsOffset.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww = Wwwwwwwwwwwwwwwwwwwwwwwwwww_2
								.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(iconsOffset.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww);

						// if only single values are drawn (sum)
						if (!dataSet.Wwwwwwwwwwwwwwwwww()) {

							int j = 0;

							// j walks the buffer four floats per bar; j / 4 is the entry index
							// used for value, text color and icon.
							while (j < buffer.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.length * 1f) {

								float[] array = buffer.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;
								float top = array[j + 1];
								float y = (top + array[j + 3]) / 2f;

								if (!viewPortHandler.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww(top))
									break;

								// A label is drawn only when its left edge and its top edge pass
								// both checks; a top edge failing the earlier check ends this data
								// set.
								if (viewPortHandler.Wwwwwwwwwwwwwwwwwwwwwwwwwwww(array[j])
										&& viewPortHandler.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(array[j + 1])) {

									BarEntry entryByIndex = (BarEntry) dataSet.Wwwwwwwwwwwwwwwwwwwwwwwwwwww(j / 4);
									float val = entryByIndex.getY();
									String formattedValue = formatter.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(entryByIndex);

									float valueTextWidth = (int) valuePaint.measureText(formattedValue);
									// With values above the bar, positive values go 5 pixels right
									// of the bar end and negative values sit a full text width
									// plus 5 to its left; otherwise the two swap. For a 30-pixel
									// text, that is +5 and -35. Zero counts as positive.
									float posOffset = drawValueAboveBar ? valueOffsetPlus
											: -(valueTextWidth + valueOffsetPlus);
									float negOffset = drawValueAboveBar ? -(valueTextWidth + valueOffsetPlus)
											: valueOffsetPlus;

									if (dataSet.Wwwwwwwwwwwwwwwwwwwwwwwww)
										Wwwww(canvas, formattedValue, array[j + 2] + (val >= 0 ? posOffset : negOffset),
												y + halfTextHeight,
												dataSet.Wwwwwwwwwwwwwwwwwwwwwwww(j / 4));

									if (entryByIndex.getIcon() != null && drawIcons) {

										final Drawable icon = entryByIndex.getIcon();

										// The icon shares the text's x position and the bar's
										// middle y, each shifted by the icon offset and truncated
										// to int.
										Wwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(
												canvas,
												icon,
												(int) (array[j + 2] + (val >= 0 ? posOffset : negOffset)
														+ iconsOffset.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww),
												(int) (y + iconsOffset.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww),
												icon.getIntrinsicWidth(),
												icon.getIntrinsicHeight());
									}
								}

								j += 4;
							}

						} else {

							Wwwwwwwwwwwwwwwwwwwww_2 posTransformer = chart.Wwwwwwwwwwwwwwwww(axisDependency);

							// index counts entries and bufferIndex counts floats; a stacked entry
							// uses 4 × vals.length floats and a plain one uses 4. For entries with
							// 3 values, none, then 3 values, bufferIndex runs 0, 12, 16.
							int index = 0;
							int bufferIndex = 0;
							while (index < dataSet.Wwwwwwwwwwwwwwwwwwww.size() * 1.0f) {

								final BarEntry entry = (BarEntry) dataSet.Wwwwwwwwwwwwwwwwwwwwwwwwwwww(index);

								final int color = dataSet.Wwwwwwwwwwwwwwwwwwwwwwww(index);

								final float[] vals = entry.getYVals();

								if (vals != null) {

									// Only the even slots receive values; the odd slots stay 0.
									// After transforming, each even slot holds the pixel x where a
									// segment's label goes.
									final float[] transformed = new float[vals.length * 2];

									float posY = 0f;
									float negY = -entry.getNegativeSum();

									// if drawing each value of a stacked bar
									for (int k = 0, k2 = 0; k < transformed.length; k += 2, k2++) {

										final float value = vals[k2];
										float y;

										// A zero while either running total is still zero stays at
										// the origin. Positive values accumulate, so {2, 3} gives
										// ends at 2 and 5. A negative value takes the current
										// negY, which then moves toward zero by that value's size.
										if (value == 0.0f && (posY == 0.0f || negY == 0.0f)) {
											// this is the blank space between stacked bars
											y = value;
										} else if (value >= 0.0f) {
											posY += value;
											y = posY;
										} else {
											y = negY;
											negY -= value;
										}

										transformed[k] = y * 1f;
									}

									posTransformer.Wwwwwwwwwwwwwwwwwwwwwwww(transformed);

									for (int k = 0; k < transformed.length; k += 2) {

										final float val = vals[k / 2];
										String formattedValue = formatter.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(val);

										// calculate the correct offset depending on the draw position of the value
										float valueTextWidth = (int) valuePaint.measureText(formattedValue);
										float posOffset = drawValueAboveBar ? valueOffsetPlus
												: -(valueTextWidth + valueOffsetPlus);
										float negOffset = drawValueAboveBar ? -(valueTextWidth + valueOffsetPlus)
												: valueOffsetPlus;

										// Negative values, and zeros when only positive segments
										// exist, take the negative-side offset. It uses the totals
										// left by the loop above, not per-segment totals.
										final boolean drawBelow = (val == 0.0f && negY == 0.0f && posY > 0.0f) || val < 0.0f;

										float px = transformed[k] + (drawBelow ? negOffset : posOffset);
										float[] array = buffer.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;
										// All labels of one stacked entry share this y: the middle
										// of the entry's first four-float slot.
										float py = (array[bufferIndex + 1] + array[bufferIndex + 3]) / 2f;

										// break leaves only this entry's label loop; the counters
										// below still advance to the next entry.
										if (!viewPortHandler.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww(py))
											break;

										if (!viewPortHandler.Wwwwwwwwwwwwwwwwwwwwwwwwwwww(px)
												|| !viewPortHandler.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(py))
											continue;

										if (dataSet.Wwwwwwwwwwwwwwwwwwwwwwwww) {
											Wwwww(canvas, formattedValue, px, py + halfTextHeight, color);
										}

										if (entry.getIcon() != null && drawIcons) {

											Drawable icon = entry.getIcon();

											Wwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(
													canvas,
													icon,
													(int) (px + iconsOffset.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww),
													(int) (py + iconsOffset.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww),
													icon.getIntrinsicWidth(),
													icon.getIntrinsicHeight());
										}
									}
								} else {

									// we still draw stacked bars, but there is one non-stacked
									// in between
									float[] array = buffer.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;
									// A plain entry inside a stacked set uses a single four-float
									// slot at bufferIndex.
									int top = bufferIndex + 1;

									if (!viewPortHandler.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww(array[top]))
										break;

									// The counters are advanced here because continue skips the
									// advance at the end of the loop body, which would otherwise
									// repeat this entry forever.
									if (!viewPortHandler.Wwwwwwwwwwwwwwwwwwwwwwwwwwww(array[bufferIndex])
											|| !viewPortHandler.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(array[top])) {
										// skip this bar but still advance to the next one
										bufferIndex += 4;
										index++;
										continue;
									}

									String formattedValue = formatter.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(entry);

									float valueTextWidth = (int) valuePaint.measureText(formattedValue);

									float posOffset = drawValueAboveBar ? valueOffsetPlus : -(valueTextWidth + valueOffsetPlus);
									float negOffset = drawValueAboveBar ? -(valueTextWidth + valueOffsetPlus) : valueOffsetPlus;

									if (dataSet.Wwwwwwwwwwwwwwwwwwwwwwwww) {
										// Unlike the plain-set path, the text y is the bar's top
										// edge plus half the text height, not its middle.
										drawValueTextAt(canvas, formattedValue,
												array[bufferIndex + 2] + (entry.getY() >= 0 ? posOffset : negOffset),
												array[top] + halfTextHeight,
												color);
									}

									if (entry.getIcon() != null && drawIcons) {

										Drawable icon = entry.getIcon();

										float px = array[bufferIndex + 2] + (entry.getY() >= 0 ? posOffset : negOffset);
										float py = array[top];

										Wwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(
												canvas,
												icon,
												(int) (px + iconsOffset.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww),
												(int) (py + iconsOffset.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww),
												icon.getIntrinsicWidth(),
												icon.getIntrinsicHeight());
									}
								}

								// Advance past this entry's floats, matching the sizing in
								// Wwwwwwwwww.
								if (vals == null) {
									bufferIndex += 4;
								} else {
									bufferIndex += 4 * vals.length;
								}

								index++;

							}
						}

						Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(iconsOffset);
					}
				}
				break;
			}
			default:
				super.Wwwwwwwwwww(canvas);
				break;
		}
	}

	/**
	 * Goes through Wwwww, so the mode-1 color override applies to these labels as well.
	 */
	private void drawValueTextAt(Canvas canvas, String text, float x, float y, int color) {
		Wwwww(canvas, text, x, y, color);
	}

	// Draws the highlight over the highlighted bars, with rounded ends.
	@Override
	public void Wwwwwwwwwwww(Canvas c, Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2[] indices) {
		// Mode 0 draws each highlight as a rounded rect. It skips data sets that are missing or
		// whose flag is off, and entries rejected by Wwwwwwww.
		switch (renderMode) {
			case 0: {
				BarLineChartBase chart = Illll;
				chart.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 barData = ((chart.model.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2) chart)
						.getBarData();

				for (Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 high : indices) {

					int dataSetIndex = high.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww;
					int stackIndex = high.Wwwwwwwwwwwwwwwwwwwwwwwwwwww;
					chart.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 set = (chart.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2) barData
							.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(dataSetIndex);

					if (set == null || !set.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww) {
						continue;
					}

					// Looks up the entry from the highlight's two fields, taking the closest
					// match.
					BarEntry e = (BarEntry) set.Wwwwwwwwwwwwwwwwwwwwwwwwwww(high.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww,
							high.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww, Wwwwwwwwwwwwwwwwwwwwwwwww_2.CLOSEST);

					if (!Wwwwwwww(e, set)) {
						continue;
					}

					Wwwwwwwwwwwwwwwwwwwww_2 trans = chart.Wwwwwwwwwwwwwwwww(set.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww);

					// Alpha is set after color because Paint.setColor also replaces the alpha; in
					// the other order the set's alpha would be lost.
					Illlllll.setColor(set.Wwwwwwwwwwwwwww);
					Illlllll.setAlpha(set.Wwwwwwwwwww);

					// A negative stack index, or an unstacked entry, highlights the whole bar from
					// 0 to its y value.
					boolean isStack = stackIndex >= 0 && e.isStacked();

					final float y1;
					final float y2;

					if (isStack) {
						// When the chart's flag is on, a stacked highlight covers the whole bar
						// from the positive sum to the negated negative sum rather than one
						// segment's range.
						if (!((chart.model.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2) chart).Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww()) {
							Wwwwwwwwwwwwwwwwwwwwwwwwwwww_2 range = e.getRanges()[stackIndex];

							y1 = range.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;
							y2 = range.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;
						} else {
							y1 = e.getPositiveSum();
							y2 = -e.getNegativeSum();
						}
					} else {
						y1 = e.getY();
						y2 = 0.f;
					}

					// Wwww fills Illl with the highlight rectangle, Www sets the highlight's
					// anchor from it, and Illl is then drawn.
					Wwww(e.getX(), y1, y2, barData.Wwwwwwwwwwwwwwwwwwwwwwwww / 2f, trans);

					RectF barRect = Illl;
					Www(high, barRect);

					// Same rounding rule as the bars: half the width, truncated, so a 25-pixel bar
					// gets corners of radius 12.
					final float radius = (int) (barRect.width() / 2f);
					c.drawRoundRect(barRect, radius, radius, Illlllll);
				}
				break;
			}
			default:
				super.Wwwwwwwwwwww(c, indices);
				break;
		}
	}
}
