/*
 * Value object for three color ints and a checked flag. Its equals, hashCode and toString read the
 * same four fields, so two instances with equal colors and flag compare equal and hash alike; only
 * isChecked can change after construction.
 */
package common.model.vo;

public final class BookDisplayErrorConsumer {

    /**
     * 开始颜色
     */
    public final int startColor;

    /**
     * 结束颜色
     */
    public final int endColor;

    /**
     * 文字颜色
     */
    public final int textColor;

    /**
     * 是否选择
     */
    public boolean isChecked;

    public BookDisplayErrorConsumer(int startColor, int endColor, int textColor, boolean isChecked, int mask) {
        // Bit 3 (value 8) of mask forces isChecked to false whatever argument was passed: mask 8
        // with isChecked true stores false, while mask 0 keeps true. No other mask bit is read.
        if ((mask & 8) != 0) {
            isChecked = false;
        }

        this.startColor = startColor;
        this.endColor = endColor;
        this.textColor = textColor;
        this.isChecked = isChecked;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof BookDisplayErrorConsumer)) {
            return false;
        } else {
            BookDisplayErrorConsumer that = (BookDisplayErrorConsumer)other;
            if (this.startColor != that.startColor) {
                return false;
            } else if (this.endColor != that.endColor) {
                return false;
            } else if (this.textColor != that.textColor) {
                return false;
            } else {
                return this.isChecked == that.isChecked;
            }
        }
    }

    @Override
    public int hashCode() {
        // Folds the fields in declaration order with multiplier 31 and adds the flag last as 1 or
        // 0; colors 1, 2, 3 with the flag checked give ((1*31+2)*31+3)*31+1 = 31807. Because
        // isChecked is mutable and part of the hash, changing it alters the hash of a stored key.
        int result = (this.startColor * 31 + this.endColor) * 31 + this.textColor;
        int checkedHash = this.isChecked ? 1 : 0;

        result = result * 31 + checkedHash;
        return result;
    }

    @Override
    public String toString() {
        StringBuilder dataBuilder = new StringBuilder();
        dataBuilder.append("NoteReviewColor(startColor=").append(this.startColor)
                .append(", endColor=").append(this.endColor)
                .append(", textColor=").append(this.textColor)
                .append(", isChecked=").append(this.isChecked).append(')');
        return dataBuilder.toString();
    }

}
