package com.lorrovik.solnoro.ui.data.activity.export;

/**
 * This interface declares no members, so implementing it adds no obligations.
 */
public interface ExportMarker {

    /** The OAuth completion link without a usable exchange id: the pending exchange is checked. */
    ExportMarker AuthCallback = new ExportMarker() {
        @Override
        public String toString() {
            return "AuthCallback";
        }
    };

    /** Any other launch: the screen resumes the connection attempt it was opened for. */
    ExportMarker Resume = new ExportMarker() {
        @Override
        public String toString() {
            return "Resume";
        }
    };
}
