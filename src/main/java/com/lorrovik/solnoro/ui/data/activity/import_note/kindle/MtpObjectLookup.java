/*
 * Wraps one MtpDevice query as a one-argument function that returns a boxed Result. With arity 0
 * it lists object handles for a storage id; with any other arity it reads one object's info and
 * builds a KindleMtpObject. A null from the device becomes a failed Result holding an IOException
 * rather than a thrown exception.
 */
package com.lorrovik.solnoro.ui.data.activity.import_note.kindle;

import app.internal.ResultCalls;
import android.mtp.MtpDevice;
import android.mtp.MtpObjectInfo;

import java.io.IOException;

public final class MtpObjectLookup implements kotlin.jvm.functions.Function1 {
    public final int arity;
    public final MtpDevice device;

    public MtpObjectLookup(MtpDevice mtpDevice, int i) {
        this.arity = i;
        this.device = mtpDevice;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.arity) {
            case 0:
                int intValue = ((Integer) obj).intValue();
                // Format 0 asks for objects of every format, and parent -1 asks for the root level
                // of the storage, as MtpDevice.getObjectHandles defines them.
                int[] objectHandles = this.device.getObjectHandles(intValue, 0, -1);
                return app.internal.ResultCalls.box_impl(objectHandles != null ? app.internal.ResultCalls.constructor_impl(objectHandles) : app.internal.ResultCalls.constructor_impl(kotlin.ResultKt.createFailure(new IOException("Cannot list MTP storage"))));
            default:
                int intValue2 = ((Integer) obj).intValue();
                // The handle passed in becomes the KindleMtpObject's id, and its size comes from
                // getCompressedSizeLong.
                MtpObjectInfo objectInfo = this.device.getObjectInfo(intValue2);
                // 12289 is the MTP association (folder) format code
                return app.internal.ResultCalls.box_impl(objectInfo != null ? app.internal.ResultCalls.constructor_impl(new KindleMtpObject(intValue2, objectInfo.getName(), objectInfo.getFormat() == 12289, objectInfo.getCompressedSizeLong(), objectInfo.getDateModified())) : app.internal.ResultCalls.constructor_impl(kotlin.ResultKt.createFailure(new IOException("Cannot read MTP object info"))));
        }
    }
}
