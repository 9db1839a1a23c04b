/*
 * Wraps one book record under a data key, reusing BooksDto.DataBean so single and listed books
 * share one shape.
 */
package com.lorrovik.common.model.dto.yuque;

import com.lorrovik.common.serialization.GsonContract;

@GsonContract
public final class BookDto {
    private BooksDto.DataBean data;

    public final BooksDto.DataBean getData() {
        return this.data;
    }

    public final void setData(BooksDto.DataBean data) {
        this.data = data;
    }
}
