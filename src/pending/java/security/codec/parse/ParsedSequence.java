/*
 * Decodes a byte array as a sequence and walks its elements, dispatching on each element's runtime
 * type. NoteDao elements go to NoteDao.addItem, and ActivatedDeviceModel elements go to
 * NoteDao.addTagged with false. ApiImportLongClickListener elements are resolved to an entry and
 * validated. Nothing is stored on the instance, so all effects come from the NoteDao calls and
 * from validate.
 */
package security.codec.parse;

import security.codec.asn1.ASN1Object;
import security.codec.asn1.ASN1Sequence;
import security.codec.asn1.ActivatedDeviceModel;
import security.codec.asn1.ApiImportLongClickListener;
import security.codec.asn1.NoteDao;

import java.util.Enumeration;

public class ParsedSequence {


    public ParsedSequence(byte[] data) {
        // The whole input is decoded before the loop starts, and a decoding failure ends
        // construction at this point.
        Enumeration elements = NoteDao.readFrom(data).getObjects();

        // Each element is decoded according to its type; other types are skipped.
        while (elements.hasMoreElements()) {
            // The raw Enumeration yields plain Objects, so each element is cast before its type is
            // tested.
            ASN1Object element = (ASN1Object) elements.nextElement();
            if (element instanceof NoteDao) {
                NoteDao.addItem(element);
            } else if (element instanceof ActivatedDeviceModel) {
                NoteDao.addTagged((ActivatedDeviceModel) element, false);
            } else if (element instanceof ApiImportLongClickListener) {
                ApiImportLongClickListener entry;
                if (element != null && !(element instanceof ApiImportLongClickListener)) {
                    ASN1Sequence primitive = element.getSequence();
                    if (primitive instanceof ApiImportLongClickListener) {
                        entry = (ApiImportLongClickListener) primitive;
                    } else {
                        if (!(((Object) element) instanceof byte[])) {
                            throw new IllegalArgumentException("illegal object in getInstance: " + element.getClass().getName());
                        }
                        try {
                            entry = (ApiImportLongClickListener) ApiImportLongClickListener.DECODER.decode((byte[]) (Object) element);
                        } catch (Exception e) {
                            throw new IllegalArgumentException("encoding error in getInstance: " + e);
                        }
                    }
                } else {
                    // This branch already checked the element's type, so the direct cast cannot
                    // fail.
                    entry = (ApiImportLongClickListener) element;
                }

                // Any exception from validate leaves the constructor and skips the remaining
                // elements.
                entry.validate();
            }
        }
    }

}
