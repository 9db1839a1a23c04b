/*
 * Immutable pair of a book id and a summed time value, with equality and hashing over both long
 * fields.
 */
package pelrebex;

import androidx.collection.HashAndStringSteps;
import util.EditorHeightCalculator;

/**
 * 책별 시간 집계 결과.
 *
 * [필드]
 * - bookId: 책 id
 * - time: 합산 시간
 */
public final class WebBookTimeResult {
	public final long bookId;
	public final long time;
	public WebBookTimeResult(long bookId, long time) {
		this.bookId = bookId;
		this.time = time;
	}
	@Override
	public final boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		if (!(o instanceof WebBookTimeResult)) {
			return false;
		}
		WebBookTimeResult other = (WebBookTimeResult) o;
		// bookId is checked before time.
		if (bookId != other.bookId) {
			return false;
		}
		return time == other.time;
	}
	@Override
	public final int hashCode() {
		// Long.hashCode folds the high and low 32 bits together, so for small non-negative values
		// bookId 1 and time 10 give 31 + 10 = 41.
		int idHash = Long.hashCode(bookId) * 31;
		return Long.hashCode(time) + idHash;
	}
	@Override
	public final String toString() {
		return EditorHeightCalculator.appendLongAndSuffix(HashAndStringSteps.startWithLong(bookId,
				"WebBookTimeResult(bookId=", ", time="), ")", time);
	}
}
