/*
 * Immutable pair of a book id and a count, with value equality and hashing over both long fields.
 */
package pelrebex;

import androidx.collection.HashAndStringSteps;
import util.EditorHeightCalculator;

/**
 * 책별 개수 집계 결과.
 *
 * [필드]
 * - bookId: 책 id
 * - count: 해당 책의 개수
 */
public final class WebBookCountResult {
	public final long bookId;
	public final long count;
	public WebBookCountResult(long bookId, long count) {
		this.bookId = bookId;
		this.count = count;
	}
	@Override
	public final boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		if (!(o instanceof WebBookCountResult)) {
			return false;
		}
		WebBookCountResult other = (WebBookCountResult) o;
		// bookId is checked first; count decides only once the ids match.
		if (bookId != other.bookId) {
			return false;
		}
		return count
				== other.count;
	}
	@Override
	public final int hashCode() {
		// Result is 31 * hash(bookId) + hash(count), so swapping the two values usually changes
		// the hash.
		int idHash = Long.hashCode(bookId) * 31;
		return Long.hashCode(count) + idHash;
	}
	@Override
	public final String toString() {
		return EditorHeightCalculator.appendLongAndSuffix(HashAndStringSteps.startWithLong(bookId,
				"WebBookCountResult(bookId=", ", count="), ")", count);
	}
}
