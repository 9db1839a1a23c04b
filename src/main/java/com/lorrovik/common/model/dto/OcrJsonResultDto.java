/*
 * Carries an OCR result: recognised lines in words_result and, in paragraphs_result, groups that
 * refer back into that list by position. The two *_num counts are separate ints set on their own,
 * not derived from the list sizes, so they can disagree with the lists if set independently.
 */
package com.lorrovik.common.model.dto;

import com.lorrovik.common.serialization.GsonContract;

import java.util.List;

/**
 * OCR JSON结果Dto
 */
@GsonContract
public class OcrJsonResultDto {

    /**
     * Primitive fields default to 0 when never set, so a 0 here cannot be told apart from an
     * absent value.
     */
    private int direction;
    private long log_id;
    /**
     * Each paragraph stores positions in words_result, not text.
     */
    private List<ParagraphsResultBean> paragraphs_result;
    private int paragraphs_result_num;
    private List<WordsResultBean> words_result;
    private int words_result_num;

    public int getDirection() {
        return direction;
    }

    public long getLog_id() {
        return log_id;
    }

    public List<ParagraphsResultBean> getParagraphs_result() {
        return paragraphs_result;
    }

    public int getParagraphs_result_num() {
        return paragraphs_result_num;
    }

    public List<WordsResultBean> getWords_result() {
        return words_result;
    }

    public int getWords_result_num() {
        return words_result_num;
    }

    public void setDirection(int direction) {
        this.direction = direction;
    }

    public void setLog_id(long log_id) {
        this.log_id = log_id;
    }

    public void setParagraphs_result(List<ParagraphsResultBean> paragraphs_result) {
        this.paragraphs_result = paragraphs_result;
    }

    public void setParagraphs_result_num(int paragraphs_result_num) {
        this.paragraphs_result_num = paragraphs_result_num;
    }

    public void setWords_result(List<WordsResultBean> words_result) {
        this.words_result = words_result;
    }

    public void setWords_result_num(int words_result_num) {
        this.words_result_num = words_result_num;
    }

    /**
     * A paragraph's text comes from reading words_result at each position in words_result_idx, in
     * list order.
     */
    public static class ParagraphsResultBean {
        private List<Integer> words_result_idx;

        public List<Integer> getWords_result_idx() {
            return words_result_idx;
        }

        public void setWords_result_idx(List<Integer> words_result_idx) {
            this.words_result_idx = words_result_idx;
        }
    }

    public static class WordsResultBean {
        private String words;

        public String getWords() {
            return words;
        }

        public void setWords(String words) {
            this.words = words;
        }
    }
}
