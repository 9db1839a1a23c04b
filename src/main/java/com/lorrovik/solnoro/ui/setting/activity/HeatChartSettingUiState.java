/*
 * Immutable snapshot of every value the heat chart settings screen shows: titles, background and
 * picture options, upload flags, text color and a list of display marks. The constructor only
 * assigns fields, and equals, hashCode and toString each walk the same fourteen fields in
 * constructor order. Two states built from equal arguments therefore compare equal and hash alike.
 * The fields are final, so changing a screen value means building a new instance.
 */
package com.lorrovik.solnoro.ui.setting.activity;

import java.util.ArrayList;

public final class HeatChartSettingUiState {
    public final String statisticsDataTypeTitle;
    public final String readingStatusVisibilityTitle;
    public final String bgTypeTitle;
    public final boolean showPictureSettings;
    public final String imageValue;
    public final String textColorTitle;
    public final boolean isBgBlurry;
    public final boolean canRetryUpload;
    public final boolean isUploading;
    public final String imagePath;
    public final boolean isImageLocal;
    public final int textColor;
    /**
     * Raw list stored by reference, not copied. Adding to or removing from it after construction
     * changes what equals and hashCode report for this state, so treat it as read-only once passed
     * in.
     */
    public final ArrayList displayMarks;
    public final boolean useImageBackground;

    public HeatChartSettingUiState(
            String statisticsDataTypeTitle,
            String readingStatusVisibilityTitle,
            String bgTypeTitle,
            boolean showPictureSettings,
            String imageValue,
            String textColorTitle,
            boolean isBgBlurry,
            boolean canRetryUpload,
            boolean isUploading,
            String imagePath,
            boolean isImageLocal,
            int textColor,
            ArrayList displayMarks,
            boolean useImageBackground) {
        this.statisticsDataTypeTitle = statisticsDataTypeTitle;
        this.readingStatusVisibilityTitle = readingStatusVisibilityTitle;
        this.bgTypeTitle = bgTypeTitle;
        this.showPictureSettings = showPictureSettings;
        this.imageValue = imageValue;
        this.textColorTitle = textColorTitle;
        this.isBgBlurry = isBgBlurry;
        this.canRetryUpload = canRetryUpload;
        this.isUploading = isUploading;
        this.imagePath = imagePath;
        this.isImageLocal = isImageLocal;
        this.textColor = textColor;
        this.displayMarks = displayMarks;
        this.useImageBackground = useImageBackground;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // instanceof also rejects null, and because the class is final no subclass can make the
        // comparison asymmetric.
        if (!(o instanceof HeatChartSettingUiState)) {
            return false;
        }
        HeatChartSettingUiState other = (HeatChartSettingUiState) o;
        // Reference fields are compared with equals directly, so every String field and
        // displayMarks here must be non-null. A null in this instance throws NullPointerException,
        // while a null in other only makes the match fail. ArrayList.equals compares elements in
        // order, so the same marks in a different order are unequal.
        return statisticsDataTypeTitle.equals(other.statisticsDataTypeTitle)
                && readingStatusVisibilityTitle.equals(other.readingStatusVisibilityTitle)
                && bgTypeTitle.equals(other.bgTypeTitle)
                && showPictureSettings == other.showPictureSettings
                && imageValue.equals(other.imageValue)
                && textColorTitle.equals(other.textColorTitle)
                && isBgBlurry == other.isBgBlurry
                && canRetryUpload == other.canRetryUpload
                && isUploading == other.isUploading
                && imagePath.equals(other.imagePath)
                && isImageLocal == other.isImageLocal
                && textColor == other.textColor
                && displayMarks.equals(other.displayMarks)
                && useImageBackground == other.useImageBackground;
    }

    @Override
    public final int hashCode() {
        // A standard 31-multiplier fold over exactly the fields equals checks, which keeps equal
        // states' hashes equal. For example, a running result of 5 and a next field hash of 7 give
        // 5 * 31 + 7 = 162. Int overflow wraps silently, which is harmless for hashing. As in
        // equals, a null reference field throws here.
        int result = statisticsDataTypeTitle.hashCode();
        result = result * 31 + readingStatusVisibilityTitle.hashCode();
        result = result * 31 + bgTypeTitle.hashCode();
        // Boolean.hashCode yields 1231 for true and 1237 for false, so every flag shifts the
        // result even when it is false.
        result = result * 31 + Boolean.hashCode(showPictureSettings);
        result = result * 31 + imageValue.hashCode();
        result = result * 31 + textColorTitle.hashCode();
        result = result * 31 + Boolean.hashCode(isBgBlurry);
        result = result * 31 + Boolean.hashCode(canRetryUpload);
        result = result * 31 + Boolean.hashCode(isUploading);
        result = result * 31 + imagePath.hashCode();
        result = result * 31 + Boolean.hashCode(isImageLocal);
        // Integer.hashCode returns the color value unchanged, so distinct colors always add
        // distinct terms at this step.
        result = result * 31 + Integer.hashCode(textColor);
        result = result * 31 + displayMarks.hashCode();
        result = result * 31 + Boolean.hashCode(useImageBackground);
        return result;
    }

    @Override
    public final String toString() {
        // Fields print as name=value in constructor order, for example
        // HeatChartSettingUiState(statisticsDataTypeTitle=A, readingStatusVisibilityTitle=B, ...,
        // useImageBackground=false). Null strings print as null here, unlike in equals and
        // hashCode, and the list prints through ArrayList.toString as [a, b].
        StringBuilder builder = new StringBuilder("HeatChartSettingUiState(statisticsDataTypeTitle=");
        builder.append(statisticsDataTypeTitle);
        builder.append(", readingStatusVisibilityTitle=");
        builder.append(readingStatusVisibilityTitle);
        builder.append(", bgTypeTitle=");
        builder.append(bgTypeTitle);
        builder.append(", showPictureSettings=");
        builder.append(showPictureSettings);
        builder.append(", imageValue=");
        builder.append(imageValue);
        builder.append(", textColorTitle=");
        builder.append(textColorTitle);
        builder.append(", isBgBlurry=");
        builder.append(isBgBlurry);
        builder.append(", canRetryUpload=");
        builder.append(canRetryUpload);
        builder.append(", isUploading=");
        builder.append(isUploading);
        builder.append(", imagePath=");
        builder.append(imagePath);
        builder.append(", isImageLocal=");
        builder.append(isImageLocal);
        builder.append(", textColor=");
        builder.append(textColor);
        builder.append(", displayMarks=");
        builder.append(displayMarks);
        builder.append(", useImageBackground=");
        builder.append(useImageBackground);
        builder.append(")");
        return builder.toString();
    }
}
