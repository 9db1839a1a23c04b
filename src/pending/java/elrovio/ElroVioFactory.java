/*
 * Builds one of three loaders chosen by an integer fixed at construction: one over a ByteBuffer,
 * one taking any object, or one over a ParcelFileDescriptor. build and getDataClass switch on the
 * same integer, so each mode pairs its loader with the data class it reports.
 */
package elrovio;

import fetch.RawDataFetcher;

import android.os.ParcelFileDescriptor;

import data.ByteBufferDataFetcher;

import java.nio.ByteBuffer;

import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import model.ParcelFileDescriptorFetcher;

public final class ElroVioFactory implements ModelLoaderFactory {
    // 0: ByteBuffer data, 1: any data, otherwise ParcelFileDescriptor data
    public final int type;

    public ElroVioFactory(int type) {
        this.type = type;
    }

    @Override
    public final ModelLoader build(Object obj) {
        switch (this.type) {
            case 0:
                // The model must be a ByteBuffer; anything else fails the cast with
                // ClassCastException.
                return new ByteBufferDataFetcher((ByteBuffer) obj, 1);
            case 1:
                return new RawDataFetcher(obj);
            default:
                // Every value other than 0 or 1, negatives included, falls through to this branch.
                return new ParcelFileDescriptorFetcher((ParcelFileDescriptor) obj);
        }
    }

    @Override
    public final Class getDataClass() {
        switch (this.type) {
            case 0:
                return ByteBuffer.class;
            case 1:
                // Mode 1 has no data class to report, so callers asking for one in this mode get
                // an exception.
                throw new UnsupportedOperationException("Not implemented");
            default:
                return ParcelFileDescriptor.class;
        }
    }
}
