/*
 * Immutable pair of a status id and the number of books in that status, compared and hashed by
 * both int fields.
 */
package pelrebex;

import settings.StringConcatHelper;

/**
 * 상태별 책 개수 집계 결과.
 *
 * [필드]
 * - statusId: 상태 ID
 * - count: 해당 상태의 책 개수
 */
public final class WebBookStatusCountResult {
    public final int statusId;
    public final int count;

    public WebBookStatusCountResult(int statusId, int count) {
        this.statusId = statusId;
        this.count = count;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof WebBookStatusCountResult)) {
            return false;
        }
        WebBookStatusCountResult other = (WebBookStatusCountResult) o;
        // statusId is compared first; count matters only once the ids agree.
        if (statusId != other.statusId) {
            return false;
        }
        return count == other.count;
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode returns the int itself, so the hash is 31 * statusId + count: statusId
        // 2 and count 5 give 62 + 5 = 67.
        int statusHash = Integer.hashCode(statusId) * 31;
        return Integer.hashCode(count) + statusHash;
    }

    @Override
    public final String toString() {
        return StringConcatHelper.concatTwoInts("WebBookStatusCountResult(statusId=",
                ", count=", ")", statusId, count);
    }
}
