/*
 * A single value holder that serves several unrelated roles through three shared fields, payload,
 * secondary and offset, whose meaning depends on the constructor used and is recorded in tag. As a
 * sliding window of lane values it keeps an int array in payload, an item deque ordered by key in
 * secondary and the window start in offset, and shiftWindow, ensureCapacity and the lane accessors
 * all work on that state. As an ASN.1 reader it holds a LimitedStream, a length limit and shared
 * byte buffers, and readTagged and readNext build parsers recursively by creating child instances.
 * As a tokenizer it walks a ByteBuffer and keeps one token of lookahead in secondary, which getTag
 * hands out while parseToken fetches the next. It also serves as a four-slot chunked list, a
 * signature checker over a PackageInfo, a dash-joined string key and an image pipeline callback
 * that decodes an incoming image and passes the result on.
 */
package app.tagged;

import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.text.TextUtils;
import android.view.MotionEvent;

import androidx.collection.HashAndStringSteps;
import androidx.compose.foundation.lazy.staggeredgrid.Wwwwwwwwwwwwwwwwwwwwwww;

import checks.Preconditions;

import com.facebook.imagepipeline.producers.Kkkkkkkkkkkkkkkkkkkkkkkk_2;
import com.facebook.imagepipeline.producers.Wwwwwwwww_2;
import com.facebook.imagepipeline.producers.Wwwwwwwwwww_2;

import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.collections.ArrayDeque;
import kotlin.collections.Wwwwwwwwwwwwwwwwwwww_2;

import l4.ExtrasMap;

import or.AbstractTaggedObject;
import or.ApplicationSpecificParser;
import or.ApplicationTaggedObject;
import or.Asn1Encodable;
import or.Asn1ParsingException;
import or.Asn1Reader;
import or.BerTaggedObjectParser;
import or.ConstructedBitStringParser;
import or.ConstructedParser;
import or.DefiniteLengthStream;
import or.DlApplicationSpecific;
import or.DlTaggedObjectParser;
import or.EncodableVector;
import or.InMemoryRepresentable;
import or.IndefiniteLengthStream;
import or.LimitedStream;
import or.OctetString;
import or.OctetStringParser;
import or.PrimitiveBitStringParser;
import or.Sequence;
import or.Sequences;
import or.TaggedObject;

import sampling.SampleSizes;

/**
 * Most methods cast payload or secondary to the type that one particular constructor stored, so
 * calling a method meant for another role fails with a ClassCastException.
 */
public final class TaggedValue implements Wwwwwwwwwww_2 {
    /**
     * Set by each constructor to mark the role; only toString and getTagEdge read it.
     */
    public final int tag;
    /**
     * Main role-specific object: lane array, ASN.1 stream, token ByteBuffer, head chunk, change
     * list, PackageInfo or producer context, depending on how the instance was built.
     */
    public Object payload;
    /**
     * Companion object: item deque, shared byte buffers, lookahead token, tail chunk, motion
     * event, second string, expected key or decoder.
     */
    public Object secondary;

    /**
     * Mutable integer whose meaning varies by role: window start, stream limit, parenthesis depth
     * while scanning strings, fill count of the tail chunk, or the number later passed to
     * SampleSizes.determine.
     */
    public int offset;

    /**
     * Binary search over a list ordered ascending by each item's key field, looking for key i. It
     * returns the index of a match, or -(insertion point + 1) when there is none, so a miss is
     * always negative. With keys [2, 5, 9], searching 5 returns 1, while searching 6 ends with low
     * at 2 and returns -3.
     */
    public static int binarySearch(int i, List list) {
        int i2 = 0;
        int i3 = list.size() - 1;
        while (i2 <= i3) {
            // The unsigned shift halves the sum without the result turning negative when low +
            // high goes past the int range.
            int i4 = (i2 + i3) >>> 1;
            int i5 = ((Wwwwwwwwwwwwwwwwwwwwwww) list.get(i4)).Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww - i;

            if (i5 < 0) {
                i2 = i4 + 1;
                continue;
            } else if (i5 <= 0) {
                return i4;
            } else {
                i3 = i4 - 1;
            }
        }
        return -(i2 + 1);
    }

    /**
     * General constructor, used by readTagged for child ASN.1 parsers with tag 8: the stream goes
     * to payload, the limit to offset and the shared buffers to secondary. The argument order
     * differs from the field order.
     */
    public TaggedValue(Object o, int i, Object o2, int i2) {
        this.tag = i2;
        this.payload = o;
        this.offset = i;
        this.secondary = o2;
    }

    /**
     * Sets only the tag; payload, secondary and offset keep their defaults of null, null and 0.
     */
    public TaggedValue(int i, boolean z) {
        this.tag = i;
    }

    /**
     * Tokenizer constructor: it wraps the bytes and reads the first token at once, so secondary
     * already holds the lookahead before the first getTag call, and a malformed first token throws
     * from here.
     */
    public TaggedValue(byte[] bArr) throws IOException {
            this.tag = 3;
            this.offset = 0;
            this.payload = ByteBuffer.wrap(bArr);
            this.secondary = parseToken(null);
    }

    /**
     * Image callback constructor: decoder in secondary, producer context in payload, and an int in
     * offset that is later passed to SampleSizes.determine.
     */
    public TaggedValue(com.facebook.imagepipeline.producers.Wwwwwwwwwwwwwwwwwwwww_2 decoder,
            Kkkkkkkkkkkkkkkkkkkkkkkk_2 producerContext, int i) {
        this.tag = 4;
        this.secondary = decoder;
        this.payload = producerContext;
        this.offset = i;
    }

    /**
     * Mode 6 builds an empty chunk list whose head and tail are the same five-slot array, with
     * offset 0. Any other value builds the lane window with 16 int slots and an empty item deque.
     */
    public TaggedValue(int i) {
        switch (i) {
            case 6: {
                Object[] objArr = new Object[5];
                this.payload = objArr;
                this.secondary = objArr;
                this.tag = 6;
            }
                break;
            default: {
                this.payload = new int[16];
                this.secondary = new ArrayDeque();
                this.tag = i;
            }
                break;
        }
    }

    /**
     * Keeps the change list, an int and the motion event; an empty list is rejected only after the
     * fields have been assigned.
     */
    public TaggedValue(ArrayList list, int i, MotionEvent tag) {
        this.tag = 0;
        this.payload = list;
        this.offset = i;
        this.secondary = tag;
        if (list.isEmpty()) {
            throw new IllegalArgumentException("changes cannot be empty");
        }
    }

    /**
     * Key made of two strings and an int, rendered by toString; for example ("a", "b", 3) prints
     * as a-b-3.
     */
    public TaggedValue(String str, String str2, int i) {
        this.tag = 9;
        this.payload = str;
        this.secondary = str2;
        this.offset = i;
    }

    /**
     * Stores i2 + 1 at lane i, so a zero slot reads back through getValueAt as -1, meaning unset.
     * For example, storing 4 at lane 20 with offset 0 writes 5 to index 20.
     */
    public void setLaneValue(int i, int i2) {
        boolean z = true;

        // Negative lanes are reported through Preconditions.throwIllegalArgument before any state
        // changes.
        if (i < 0) {
            z = false;
        }
        if (!z) {
            Preconditions.throwIllegalArgument("Negative lanes are not supported");
        }
        // The window must cover lane i before the write, because the array index is i - offset and
        // would otherwise fall outside the array.
        shiftWindow(i);
        ((int[]) this.payload)[i - this.offset] = i2 + 1;
    }

    /**
     * Moves or grows the lane window so that lane i lies inside the array, then drops deque items
     * whose key falls outside the new range. A lane less than 131072 slots above the current start
     * only grows the array. Any other lane recentres the window at max(i - length/2, 0).
     */
    public void shiftWindow(int i) {
        ArrayDeque items = (ArrayDeque) this.secondary;
        int i2 = this.offset;
        int i3 = i - i2;
        // 131072 is the largest capacity ensureCapacity accepts. Lanes below offset, or that far
        // above it, force the window to move instead of grow.
        if (0 > i3 || i3 >= 131072) {
            // Example: with length 16, offset 0 and i = 200000, the new offset is 199992, so lane
            // i lands at index 8.
            this.offset = Math.max(i - ((int[]) this.payload).length / 2, 0);
            int i4 = this.offset - i2;
            // Moving right by i4 slots: the helper call runs only when i4 is smaller than the
            // array length, and then the last i4 slots, or all of them, are zeroed. In the example
            // above i4 exceeds the length, so the whole array is zeroed.
            if (0 <= i4) {
                int[] iArr = (int[]) this.payload;
                if (i4 < iArr.length) {
                    Wwwwwwwwwwwwwwwwwwww_2.Il(0, i4, iArr.length, iArr, iArr);
                }
                int[] iArr2 = (int[]) this.payload;
                Arrays.fill(iArr2, Math.max(0, iArr2.length - i4), ((int[]) this.payload).length, 0);
            } else {
                // Moving left by i5 slots: if the grown array would stay under the cap,
                // ensureCapacity grows it and passes i5 on to its helper call. Otherwise the
                // helper runs when i5 is below the length, and the first i5 slots are zeroed.
                int i5 = -i4;
                int[] iArr3 = (int[]) this.payload;
                if (iArr3.length + i5 < 131072) {
                    ensureCapacity(i5 + iArr3.length + 1, i5);
                } else {
                    if (i5 < iArr3.length) {
                        Wwwwwwwwwwwwwwwwwwww_2.Il(i5, 0, iArr3.length - i5, iArr3, iArr3);
                    }
                    int[] iArr4 = (int[]) this.payload;
                    Arrays.fill(iArr4, 0, Math.min(iArr4.length, i5), 0);
                }
            }
        } else {
            // In range: grow just enough to hold index i3, with no shift.
            ensureCapacity(i3 + 1, 0);
        }
        // Trimming stops at the first in-range item at each end. This relies on the deque being
        // ordered by key, the same order binarySearch assumes.
        while (!items.isEmpty() && ((Wwwwwwwwwwwwwwwwwwwwwww) items.first()).Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww < this.offset) {
            items.removeFirst();
        }
        while (!items.isEmpty() && ((Wwwwwwwwwwwwwwwwwwwwwww) items.last()).Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww > this.offset + ((int[]) this.payload).length) {
            items.removeLast();
        }
    }

    /**
     * Resets the lane array through the helper call and empties the item deque; offset is left
     * unchanged.
     */
    public void clear() {
        Wwwwwwwwwwwwwwwwwwww_2.O0000000000(0, 0, 6, (int[]) this.payload);
        ((ArrayDeque) this.secondary).clear();
    }

    /**
     * Grows the lane array to at least i slots by repeated doubling; for example, length 16 and i
     * = 40 gives 32, then 64. A request above 131072 is reported through
     * Preconditions.throwIllegalArgument. i2 is passed unchanged to the helper together with the
     * old and new arrays. When the array is already large enough nothing happens and i2 is
     * ignored.
     */
    public void ensureCapacity(int i, int i2) {
        if (i > 131072) {
            Preconditions.throwIllegalArgument("Requested item capacity " + i + " is larger than max supported: 131072!");
        }
        int[] iArr = (int[]) this.payload;
        if (iArr.length < i) {
            int length = iArr.length;
            while (length < i) {
                length *= 2;
            }
            int[] iArr2 = (int[]) this.payload;
            int[] iArr3 = new int[length];

            Wwwwwwwwwwwwwwwwwwww_2.IIlllll(i2, 0, 12, iArr2, iArr3);

            this.payload = iArr3;
        }
    }

    /**
     * Reads every remaining element of this stream into a vector. Each pass reads a tag byte,
     * decodes the element with readTagged, and stores its fully loaded form if it is
     * InMemoryRepresentable, or its primitive form otherwise. A stream already at its end yields
     * an empty vector built with capacity 0.
     */
    public EncodableVector readNext() throws IOException {
        LimitedStream stream = (LimitedStream) this.payload;
        int read = stream.read();
        if (read < 0) {
            return new EncodableVector(0);
        }
        EncodableVector vector = new EncodableVector();
        do {
            Asn1Encodable encodable = readTagged(read);
            vector.add(encodable instanceof InMemoryRepresentable ? ((InMemoryRepresentable) encodable).getLoadedObject() : encodable.toPrimitive());
            read = stream.read();
        } while (read >= 0);
        return vector;
    }

    /**
     * Builds a tagged object of class i and number i2 from the rest of the stream. A single
     * element is wrapped directly, with first argument 3. Zero or several elements are wrapped as
     * a Sequence, with first argument 4, using the shared empty sequence when there are none.
     * Class 64, the application class in X.690, gets an extra ApplicationTaggedObject wrapper.
     */
    public AbstractTaggedObject produceTag(int i, int i2) throws IOException {
        EncodableVector vector = readNext();
        int count = vector.count;
        TaggedObject taggedObject;
        if (count == 1) {
            Asn1Encodable single = vector.get(0);
            taggedObject = new TaggedObject(3, i, i2, single, 0);
        } else {
            Sequence emptySequence = Sequences.EMPTY;
            Sequence sequence = count < 1 ? Sequences.EMPTY : new Sequence(vector);
            taggedObject = new TaggedObject(4, i, i2, sequence, 0);
        }
        if (i != 64) {
            return taggedObject;
        }
        return new ApplicationTaggedObject(taggedObject, 0);
    }

    /**
     * Decodes one element whose identifier byte i has already been read. It returns either a
     * parser for the contents or, for primitive universal and application types, a finished
     * object. Bits 0xC0 of i give the tag class and bit 0x20 marks constructed encoding, as in
     * X.690. Child parsers are new instances with tag 8 that share the byte buffers and carry the
     * length limit, so nested elements go through this same code.
     */
    public Asn1Encodable readTagged(int i) throws IOException {
        byte[][] buffers = (byte[][]) this.secondary;
        int limit = this.offset;
        LimitedStream stream = (LimitedStream) this.payload;
        boolean z = stream instanceof IndefiniteLengthStream;
        boolean isConstructed = false;
        // Before the next tag of an indefinite-length content is read, the end-of-contents check
        // runs with eofOnEndMarker switched off.
        if (z) {
            IndefiniteLengthStream indefinite = (IndefiniteLengthStream) stream;
            indefinite.eofOnEndMarker = false;
            indefinite.checkForEndMarker();
        }
        int tagNo = Asn1Reader.readTagNumber(stream, i);
        // The flag passed to readLength is true for tag numbers 3, 4, 8, 16 and 17. A negative
        // result means the indefinite-length form.
        int length = Asn1Reader.readLength(stream, limit, tagNo == 3 || tagNo == 4 || tagNo == 16 || tagNo == 17 || tagNo == 8);
        if (length < 0) {
            // Indefinite length is allowed only for constructed encodings, so a primitive
            // identifier with it is rejected.
            if ((i & 32) == 0) {
                throw new IOException("indefinite-length primitive encoding encountered");
            }
            // The child parser reads through an IndefiniteLengthStream bounded by the same limit
            // as the parent.
            IndefiniteLengthStream indefiniteStream = new IndefiniteLengthStream(stream, limit);
            TaggedValue parser = new TaggedValue(indefiniteStream, limit, buffers, 8);
            int tagClass = i & 192;
            // Universal class: tag numbers 3, 4, 8, 16 and 17 map to their BER parsers, and any
            // other number is rejected.
            if (tagClass == 0) {
                if (tagNo == 3) {
                    return new ConstructedBitStringParser(parser);
                }
                if (tagNo == 4) {
                    return new OctetStringParser(parser);
                }
                if (tagNo == 8) {
                    return new ConstructedParser(parser);
                }
                if (tagNo == 16) {
                    ConstructedParser constructedParser = new ConstructedParser(0);
                    constructedParser.parser = parser;
                    return constructedParser;
                } else if (tagNo == 17) {
                    ConstructedParser constructedParser = new ConstructedParser(1);
                    constructedParser.parser = parser;
                    return constructedParser;
                } else {
                    throw new Asn1ParsingException("unknown BER object encountered: 0x" + Integer.toHexString(tagNo));
                }
            }
            // Other classes are not rejected. The application class gets an
            // ApplicationSpecificParser, and the context-specific or private class gets a
            // BerTaggedObjectParser.
            if (64 == tagClass) {
                return new ApplicationSpecificParser(64, tagNo, parser);
            }
            return new BerTaggedObjectParser(tagClass, tagNo, parser);
        }
        // Definite length: the element's content is bounded to length bytes inside the outer
        // limit.
        DefiniteLengthStream definite = new DefiniteLengthStream(stream, length, limit);
        // (i & 224) == 0 means universal class with primitive encoding.
        if ((i & 224) == 0) {
            if (tagNo == 3) {
                return new PrimitiveBitStringParser(definite);
            }
            if (tagNo == 4) {
                OctetStringParser octetStringParser = new OctetStringParser();
                octetStringParser.stream = definite;
                return octetStringParser;
            }
            // Tag numbers 8, 16 and 17 are never accepted in primitive form.
            if (tagNo == 8) {
                throw new Asn1ParsingException("externals must use constructed encoding (see X.690 8.18)");
            }
            if (tagNo == 16) {
                throw new Asn1ParsingException("sets must use constructed encoding (see X.690 8.11.1/8.12.1)");
            }
            if (tagNo == 17) {
                throw new Asn1ParsingException("sequences must use constructed encoding (see X.690 8.9.1/8.10.1)");
            }
            // All other primitive universal types are built here from the content using the shared
            // buffers. An IllegalArgumentException from that step is rethrown as
            // Asn1ParsingException.
            try {
                return Asn1Reader.createPrimitive(tagNo, definite, buffers);
            } catch (IllegalArgumentException e) {
                throw new Asn1ParsingException("corrupted stream detected", e);
            }
        }
        // Constructed or non-universal content: the child parser is limited to exactly the bytes
        // left in this element.
        TaggedValue parser = new TaggedValue(definite, definite.remaining, buffers, 8);
        int tagClass = i & 192;
        if (tagClass != 0) {
            if ((i & 32) != 0) {
                isConstructed = true;
            }
            // The application class is read eagerly. Primitive content becomes an OctetString
            // inside a DlApplicationSpecific, and constructed content is read in full through the
            // child's readNext.
            if (64 == tagClass) {
                AbstractTaggedObject taggedObject;
                if (!isConstructed) {
                    byte[] contents = definite.toByteArray();
                    TaggedObject primitiveObject = new TaggedObject(4, tagClass, tagNo, new OctetString(contents), 2);
                    taggedObject = primitiveObject;
                    if (tagClass == 64) {
                        taggedObject = new DlApplicationSpecific(primitiveObject);
                    }
                } else {
                    taggedObject = TaggedObject.createConstructed(tagClass, tagNo, parser.readNext());
                }
                return (DlApplicationSpecific) taggedObject;
            }
            // Context-specific and private classes stay lazy, passing the constructed flag on to
            // the DlTaggedObjectParser.
            return new DlTaggedObjectParser(tagClass, tagNo, isConstructed, parser);
        }
        // Universal constructed types use the same tag numbers as the indefinite branch, but
        // ConstructedParser modes 3 and 4 instead of 0 and 1 for numbers 16 and 17.
        if (tagNo == 3) {
            return new ConstructedBitStringParser(parser);
        }
        if (tagNo == 4) {
            return new OctetStringParser(parser);
        }
        if (tagNo == 8) {
            return new ConstructedParser(parser);
        }
        if (tagNo == 16) {
            ConstructedParser constructedParser = new ConstructedParser(3);
            constructedParser.parser = parser;
            return constructedParser;
        } else if (tagNo == 17) {
            ConstructedParser constructedParser = new ConstructedParser(4);
            constructedParser.parser = parser;
            return constructedParser;
        } else {
            throw new Asn1ParsingException("unknown DL object encountered: 0x" + Integer.toHexString(tagNo));
        }
    }

    /**
     * Returns offset as it stands; in the lane window mode that is the first lane the array
     * covers.
     */
    public int getLanesCount() {
        return this.offset;
    }

    /**
     * Reads the value stored for lane i and undoes the +1 from setLaneValue. Lanes outside the
     * window and lanes never set both give -1. With offset 10 and a 16-slot array, lanes 10
     * through 25 are looked up, and lane 26 returns -1 at once.
     */
    public int getValueAt(int i) {
        int i2 = this.offset;
        if (i < i2 || i >= ((int[]) this.payload).length + i2) {
            return -1;
        }
        return ((int[]) this.payload)[i - i2] - 1;
    }

    /**
     * Finds the item whose key equals i by binary search over the deque. A miss gives a negative
     * index, which getOrNull turns into null.
     */
    public int[] getLanes(int i) {
        ArrayDeque items = (ArrayDeque) this.secondary;
        Wwwwwwwwwwwwwwwwwwwwwww item = (Wwwwwwwwwwwwwwwwwwwwwww) kotlin.collections.CollectionsKt.getOrNull(items, binarySearch(i, items));
        if (item != null) {
            return item.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;
        }

        return null;
    }

    /**
     * Both branches return payload as a TagEdge, so the tag does not change the result.
     */
    public app.swipe.model.TagEdge getTagEdge() {
        switch (this.tag) {
            case 10:
                return (app.swipe.model.TagEdge) this.payload;
            default:
                return (app.swipe.model.TagEdge) this.payload;
        }
    }

    /**
     * Tag 9 prints the two strings and the number joined by dashes; every other tag falls back to
     * Object.toString.
     */
    @Override
    public String toString() {
        switch (this.tag) {
            case 9:
                return (String) this.payload + "-" + ((String) this.secondary) + "-" + this.offset;
            default:
                return super.toString();
        }
    }

    /**
     * Reads the next token from the byte buffer, skipping whitespace, NUL characters and
     * %-comments. Brackets and braces give single-character tokens, / starts a literal name, <<
     * and >> give dictionary markers, and ( starts a string. Text that parses as a number gives
     * INTEGER or REAL, and anything else is read as a NAME word. previous must be the token
     * returned just before, because RD and -| take their byte count from it. Returns null when the
     * buffer ends before a token starts, or when a string is left unclosed.
     */
    public bk.Token parseToken(bk.Token previous) throws IOException {
        ByteBuffer buffer = (ByteBuffer) payload;
        while (true) {
            boolean skippedSpace = false;
            while (true) {
                bk.Token number = null;
                // If only whitespace was left, the outer loop runs again, finds the buffer still
                // empty and returns null, so both cases end the same way.
                if (!buffer.hasRemaining()) {
                    if (skippedSpace) {
                        break;
                    }
                    return null;
                }
                char readChar = readChar();
                if (readChar == '%') {
                    // a comment runs to the end of the line
                    while (buffer.hasRemaining()) {
                        char commentChar = readChar();
                        if (commentChar == '\r' || commentChar == '\n') {
                            break;
                        }
                    }
                    continue;
                }
                if (readChar != '(') {
                    if (readChar == ')') {
                        throw new IOException("unexpected closing parenthesis");
                    }
                    if (readChar == '[') {
                        Object stringKind = bk.Token.STRING;
                        bk.TokenKind kind = bk.Token.START_ARRAY;
                        return new bk.Token(readChar, kind);
                    }
                    if (readChar == '{') {
                        Object stringKind = bk.Token.STRING;
                        bk.TokenKind kind = bk.Token.START_PROC;
                        return new bk.Token(readChar, kind);
                    }
                    if (readChar == ']') {
                        Object stringKind = bk.Token.STRING;
                        bk.TokenKind kind = bk.Token.END_ARRAY;
                        return new bk.Token(readChar, kind);
                    }
                    if (readChar == '}') {
                        Object stringKind = bk.Token.STRING;
                        bk.TokenKind kind = bk.Token.END_PROC;
                        return new bk.Token(readChar, kind);
                    }
                    if (readChar == '/') {
                        Object stringKind = bk.Token.STRING;
                        String readWord = readWord();
                        bk.TokenKind kind = bk.Token.LITERAL;
                        return new bk.Token(kind, readWord);
                    }
                    // A single < does not start a dictionary: the extra byte read for the check is
                    // pushed back, and < is returned as a one-character NAME token.
                    if (readChar == '<') {
                        if (readChar() == readChar) {
                            Object stringKind = bk.Token.STRING;
                            bk.TokenKind kind = bk.Token.START_DICT;
                            return new bk.Token(kind, "<<");
                        }
                        ((Buffer) buffer).position(buffer.position() - 1);
                        Object stringKind = bk.Token.STRING;
                        bk.TokenKind kind = bk.Token.NAME;
                        return new bk.Token(readChar, kind);
                    }
                    if (readChar == '>') {
                        if (readChar() == readChar) {
                            Object stringKind = bk.Token.STRING;
                            bk.TokenKind kind = bk.Token.END_DICT;
                            return new bk.Token(kind, ">>");
                        }
                        ((Buffer) buffer).position(buffer.position() - 1);
                        Object stringKind = bk.Token.STRING;
                        bk.TokenKind kind = bk.Token.NAME;
                        return new bk.Token(readChar, kind);
                    }
                    // Whitespace and NUL only set the flag, and the loop moves on to the next
                    // byte.
                    if (Character.isWhitespace(readChar) || readChar == 0) {
                        skippedSpace = true;
                        continue;
                    }
                    ((Buffer) buffer).position(buffer.position() - 1);
                    ((Buffer) buffer).mark();
                    // The first byte of the possible number was pushed back and marked, so a
                    // failed number parse can reset to this spot and reread the text as a word.
                    StringBuilder sb = new StringBuilder();
                    char readChar2 = readChar();
                    // An optional leading sign, then any run of digits; hasDigits records whether
                    // there was at least one digit.
                    if (readChar2 == '+' || readChar2 == '-') {
                        sb.append(readChar2);
                        readChar2 = readChar();
                    }
                    boolean hasDigits = false;
                    while (Character.isDigit(readChar2)) {
                        sb.append(readChar2);
                        readChar2 = readChar();
                        hasDigits = true;
                    }
                    // numbers: integers, reals with optional exponent and radix numbers like 16#FF
                    numberParse: {
                        char fractionChar;
                        StringBuilder radix;
                        // A dot switches to a real number, with the sign and digits read so far as
                        // the integer part. A # instead makes the digits so far the radix and
                        // starts a fresh builder for the value.
                        if (readChar2 == '.') {
                            sb.append(readChar2);
                            fractionChar = readChar();
                            radix = null;
                        } else {
                            if (readChar2 != '#') {
                                // Plain integer, accepted only if at least one digit was read; the
                                // byte that ended it is pushed back. For example, "42 " gives
                                // INTEGER 42 and leaves the space for the next call. A sign alone,
                                // or no digits at all, resets to the mark.
                                if (sb.length() != 0 && hasDigits) {
                                    ((Buffer) buffer).position(buffer.position() - 1);
                                    Object stringKind = bk.Token.STRING;
                                    String text = sb.toString();
                                    bk.TokenKind kind = bk.Token.INTEGER;
                                    number = new bk.Token(kind, text);
                                    break numberParse;
                                }
                                ((Buffer) buffer).reset();
                                break numberParse;
                            }
                            StringBuilder sb2 = new StringBuilder();
                            fractionChar = readChar();
                            radix = sb;
                            sb = sb2;
                        }
                        // At least one digit must follow the dot or #; otherwise the mark is
                        // restored and the text is read as a word.
                        if (Character.isDigit(fractionChar)) {
                            sb.append(fractionChar);
                            char readChar3;
                            for (readChar3 = readChar(); Character.isDigit(readChar3); readChar3 = readChar()) {
                                sb.append(readChar3);
                            }
                            // Only an uppercase E starts an exponent, which may carry a minus sign
                            // and needs at least one digit. For example, -1.5E3 becomes REAL
                            // -1.5E3, while 1.5E followed by a space resets and is read as a word.
                            if (readChar3 == 'E') {
                                sb.append(readChar3);
                                char readChar4 = readChar();
                                if (readChar4 == '-') {
                                    sb.append(readChar4);
                                    readChar4 = readChar();
                                }
                                if (!Character.isDigit(readChar4)) {
                                    ((Buffer) buffer).reset();
                                    break numberParse;
                                }
                                sb.append(readChar4);
                                for (char readChar5 = readChar(); Character.isDigit(readChar5); readChar5 = readChar()) {
                                    sb.append(readChar5);
                                }
                            }
                            ((Buffer) buffer).position(buffer.position() - 1);
                            // The radix form is converted at once: 8#17 parses 17 in base 8 and
                            // yields INTEGER 15. A digit that is invalid for the radix makes
                            // Integer.parseInt throw NumberFormatException.
                            if (radix != null) {
                                Integer value = Integer.parseInt(sb.toString(), Integer.parseInt(radix.toString()));
                                Object stringKind = bk.Token.STRING;
                                String text = value.toString();
                                bk.TokenKind kind = bk.Token.INTEGER;
                                number = new bk.Token(kind, text);
                            } else {
                                Object stringKind = bk.Token.STRING;
                                String text = sb.toString();
                                bk.TokenKind kind = bk.Token.REAL;
                                number = new bk.Token(kind, text);
                            }
                        } else {
                            ((Buffer) buffer).reset();
                        }
                    }
                    // A number token is returned here. A null means the mark was restored and the
                    // same bytes are now read as a word.
                    if (number != null) {
                        return number;
                    }
                    String readWord2 = readWord();
                    if (readWord2 == null) {
                        throw new bk.MalformedFontException("Could not read token at position " + buffer.position());
                    }
                    // RD and -| introduce binary data, so the previous token must be an INTEGER
                    // that gives the byte count.
                    if (!readWord2.equals("RD") && !readWord2.equals("-|")) {
                        Object stringKind = bk.Token.STRING;
                        bk.TokenKind kind = bk.Token.NAME;
                        return new bk.Token(kind, readWord2);
                    }
                    if (previous == null || previous.kind != bk.Token.INTEGER) {
                        throw new IOException("expected INTEGER before -| or RD");
                    }
                    // One byte after the keyword is skipped before the data. For example, INTEGER
                    // 4 followed by RD and a space returns the next 4 bytes as a CHARSTRING token.
                    // A count below zero or above the remaining bytes is rejected.
                    int size = previous.intValue();
                    buffer.get();
                    if (size < 0 || size > buffer.remaining()) {
                        throw new IOException("invalid charstring length " + size + " at position " + buffer.position());
                    }
                    byte[] bArr = new byte[size];
                    buffer.get(bArr);
                    bk.TokenKind kind = bk.Token.CHARSTRING;
                    return new bk.Token(bArr, kind);
                }
                // string in parentheses; offset holds the nesting depth
                StringBuilder sb5 = new StringBuilder();
                // The loop runs until the ) that closes the string at depth zero. Any line break,
                // including an escaped n or r, is stored as a newline.
                while (buffer.hasRemaining()) {
                    char readChar6 = readChar();
                    if (readChar6 == '\n' || readChar6 == '\r') {
                        sb5.append("\n");
                    } else if (readChar6 == '\\') {
                        char readChar7 = readChar();
                        if (readChar7 == '(') {
                            sb5.append('(');
                        } else if (readChar7 == ')') {
                            sb5.append(')');
                        } else if (readChar7 == '\\') {
                            sb5.append('\\');
                        } else if (readChar7 == 'b') {
                            sb5.append('\b');
                        } else if (readChar7 == 'f') {
                            sb5.append('\f');
                        } else if (readChar7 == 'n' || readChar7 == 'r') {
                            sb5.append("\n");
                        } else if (readChar7 == 't') {
                            sb5.append('\t');
                        }
                        if (Character.isDigit(readChar7)) {
                            sb5.append((char) Integer.parseInt(String.valueOf(new char[]{readChar7, readChar(), readChar()}), 8));
                        }
                    } else if (readChar6 == '(') {
                        offset++;
                        sb5.append('(');
                    } else if (readChar6 == ')') {
                        if (offset == 0) {
                            Object stringKind = bk.Token.STRING;
                            String text = sb5.toString();
                            bk.TokenKind kind = bk.Token.STRING;
                            return new bk.Token(kind, text);
                        }
                        sb5.append(')');
                        offset--;
                    } else {
                        sb5.append(readChar6);
                    }
                }
                // The buffer ran out before the string was closed.
                return null;
            }
        }
    }

    /**
     * Collects bytes up to the next whitespace or delimiter. The mark set before each byte lets
     * the delimiter be pushed back for the next token. Returns null rather than an empty string.
     */
    public String readWord() {
        ByteBuffer buffer = (ByteBuffer) payload;
        StringBuilder sb = new StringBuilder();
        while (buffer.hasRemaining()) {
            ((Buffer) buffer).mark();
            char readChar = readChar();
            if (Character.isWhitespace(readChar) || readChar == '(' || readChar == ')' || readChar == '<' || readChar == '>' || readChar == '[' || readChar == ']' || readChar == '{' || readChar == '}' || readChar == '/' || readChar == '%') {
                ((Buffer) buffer).reset();
                break;
            } else {
                sb.append(readChar);
            }
        }
        String sb2 = sb.toString();
        if (sb2.length() == 0) {
            return null;
        }
        return sb2;
    }

    /**
     * Returns the token read ahead and immediately parses the next one, passing the returned token
     * as previous so that an INTEGER followed by RD or -| can size its data. A bad token therefore
     * throws from the call that returns the token before it. Once parsing yields null, the next
     * call returns null.
     */
    public bk.Token getTag() throws IOException {
        bk.Token current = (bk.Token) secondary;
        secondary = parseToken(current);
        return current;
    }

    /**
     * Scans lanes from index - 1 down to 0 and returns the first that matches, or -1 if none does.
     * Lanes below the window start read as -1 through getValueAt and so count as matches. With
     * offset 10, a search from 12 that finds nothing at 11 or 10 returns 9.
     */
    public int findLastIndex(int index, int value) {
        for (int i = index - 1; -1 < i; i--) {
            if (matchesOrSentinel(i, value)) {
                return i;
            }
        }
        return -1;
    }

    /**
     * True for an equal value and also for the results -1 (unset or outside the window) and -2.
     */
    public boolean matchesOrSentinel(int index, int value) {
        int currentValue = getValueAt(index);
        return currentValue == value || currentValue == -1 || currentValue == -2;
    }

    // items are kept in chunks of four; the fifth slot links to the next chunk
    public void append(Object obj) {
        // offset counts the slots used in the tail chunk. When all four are full, a new chunk is
        // linked from slot 4 and becomes the tail. For example, the fifth append creates the
        // second chunk, stores the item at its index 0 and leaves offset at 1.
        int i = this.offset;
        if (i == 4) {
            Object[] objArr = new Object[5];
            ((Object[]) this.secondary)[4] = objArr;
            this.secondary = objArr;
            i = 0;
        }
        ((Object[]) this.secondary)[i] = obj;
        this.offset = i + 1;
    }

    /**
     * Returns the change list given to the ArrayList constructor as the same list object.
     */
    public List getItems() {
        return (ArrayList) this.payload;
    }

    public char readChar() {
        return (char) ((ByteBuffer) this.payload).get();
    }

    /**
     * Compares the public key taken from each signature with the expected key in secondary. It
     * returns true at the first signature whose key is non-null and different, after logging both
     * keys under PublicKeyUnmatch. It returns false when the array is null or empty, when every
     * key matches, or when the keys come back null.
     */
    public boolean verifySignatures(l2.AppContext context) {
        String str = (String) this.secondary;
        Signature[] signatureArr = ((PackageInfo) this.payload).signatures;
        if (signatureArr != null) {
            if (signatureArr.length != 0) {
                for (Signature signature : signatureArr) {
                    String publicKey = kq.SignatureUtils.getPublicKey(context, signature.toByteArray());
                    if (publicKey != null && !TextUtils.equals(publicKey, str)) {
                        app.util7.EventLogger.log(context, "biz", "PublicKeyUnmatch", HashAndStringSteps.concat("Got ", publicKey, ", expected ", str));
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * Image pipeline callback for a new encoded result with status bits i; a null image is
     * ignored. It records the image format, may set a sample size, and then decodes the image on
     * the calling thread unless the decoder's flag is set or the image is not valid. Success and
     * failure are both reported through the decoder's fields. Once decoding starts the image is
     * closed on every path, and the decoded result's reference is closed after it is handed on.
     */
    @Override
    public void Wwwwwwwwwwwwwwwwwwwwwwwwwwww(e6.ImageData image, int i) {
        if (image != null) {
            Kkkkkkkkkkkkkkkkkkkkkkkk_2 producerContext = ((com.facebook.imagepipeline.producers.Wwwwwwwwwwwwwwwwwwwww_2) this.secondary).Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;
            image.ensureMetadata();
            // The format name is stored in the producer context under the key image_format.
            String str = image.format.name;
            ((com.facebook.imagepipeline.producers.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2) producerContext).Wwwwwwwwwwwwwwwwwwwwwwww(str, "image_format");
            // A sample size is chosen only when status bit 16 is clear, and then only if the
            // decoder's flag is set or the source URI is not a network URI. The offset from the
            // constructor is passed to SampleSizes.determine.
            if (!com.facebook.imagepipeline.producers.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwww(i, 16)) {
                h6.RequestInfo request = ((com.facebook.imagepipeline.producers.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2) (Kkkkkkkkkkkkkkkkkkkkkkkk_2) this.payload).Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;
                if (((com.facebook.imagepipeline.producers.Wwwwwwwwwwwwwwwwwwwww_2) this.secondary).Wwwwwwwwwwwwwwwwwwwwwwwwwww.Illllll
                        || !t4.UriUtils.isNetworkUri(request.sourceUri)) {
                    y5.ResizeSpec resizeSpec = request.resizeSpec;
                    image.sampleSize = SampleSizes.determine(image, this.offset);
                }
            }
            ((com.facebook.imagepipeline.producers.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2) (Kkkkkkkkkkkkkkkkkkkkkkkk_2) this.payload).Wwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwww
                    .getClass();
            com.facebook.imagepipeline.producers.Wwwwwwwwwwwwwwwwwwwww_2 decoder = (com.facebook.imagepipeline.producers.Wwwwwwwwwwwwwwwwwwwww_2) this.secondary;
            image.ensureMetadata();
            // Decoding goes ahead for progressive images, or when the status check on i returns
            // false.
            if (image.format == app.imagecodec.ImageFormats.PROGRESSIVE
                    || !com.facebook.imagepipeline.producers.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(i)) {
                boolean finished;
                // The decoder's flag is read under the decoder's own lock. When it is set, or the
                // image is not valid, nothing is decoded and this method does not close the image.
                synchronized (decoder) {
                    finished = decoder.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww;
                }
                if (!finished && e6.ImageData.isValid(image)) {
                    image.ensureMetadata();
                    String formatName = image.format.name;
                    image.ensureMetadata();
                    // Width and height form a size string such as 640x480 for the extras map.
                    int width = image.width;
                    image.ensureMetadata();
                    String size = width + "x" + image.height;
                    String sampleSize = String.valueOf(image.sampleSize);
                    boolean isLast = com.facebook.imagepipeline.producers.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(i);
                    int isCompleteLast;
                    // A complete last result means the last-status check is true and status bit 8
                    // is clear; status bit 4 is read into isPlaceholder.
                    if (isLast && !com.facebook.imagepipeline.producers.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwww(i,
                            8)) {
                        isCompleteLast = 1;
                    } else {
                        isCompleteLast = 0;
                    }
                    boolean isPlaceholder = com.facebook.imagepipeline.producers.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwww(i,
                            4);
                    ((com.facebook.imagepipeline.producers.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2) decoder.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww).Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww
                            .getClass();
                    try {
                        Wwwwwwwww_2 scheduler = decoder.Wwwwwwwwwwwwwwwwwwwwwwwwwwww;
                        long queueTime;
                        // Queue time is the difference of two scheduler fields, read together
                        // under the scheduler's lock so the pair is consistent.
                        synchronized (scheduler) {
                            queueTime = scheduler.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww
                                    - scheduler.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;
                        }
                        String uri = String.valueOf(((com.facebook.imagepipeline.producers.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2) decoder.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww).Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.sourceUri);
                        // Partial results, those neither complete-last nor placeholder, decode
                        // only the length and quality the decoder reports. Complete or placeholder
                        // results use the full size and FULL_QUALITY.
                        int length = isCompleteLast == 0 && !isPlaceholder
                                ? decoder.Wwwwwwwwwwwwwwwwwwwww(image)
                                : image.getSize();
                        e6.QualityInfo quality;
                        if (isCompleteLast == 0 && !isPlaceholder) {
                            quality = decoder.Wwwwwwwwwwwwwwwwwwww();
                        } else {
                            quality = e6.QualityInfo.FULL_QUALITY;
                        }
                        // The name DecodeProducer is passed to a method on one of the decoder's
                        // fields before decoding. A failure or a success then passes it again,
                        // together with the extras.
                        decoder.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(decoder.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww,
                                "DecodeProducer");
                        p4.ResourceRef reference = null;
                        e6.DecodedImage decoded = null;
                        Exception e;
                        // An ImageDecodeException is logged with the URI, the first bytes in hex
                        // and the size, then rethrown into the inner catch so that it takes the
                        // same failure path as any other exception.
                        try {
                            decoded = decoder.Wwwwwwwwwwwwwwwwww(image, length, quality);
                        } catch (c6.ImageDecodeException decodeException) {
                            decoded = null;
                            try {
                                e6.ImageData encodedImage = decodeException.getEncodedImage();
                                m4.LogUtil.warn("ProgressiveDecoder",
                                        "%s, {uri: %s, firstEncodedBytes: %s, length: %d}",
                                        decodeException.getMessage(), uri, encodedImage.getFirstBytesAsHex(),
                                        encodedImage.getSize());
                                throw decodeException;
                            } catch (Exception e1) {
                                e = e1;
                                // On failure the extras are built with a null decoded image, the
                                // failure is passed on with them, the decoder handles the
                                // exception, and the method returns. The outer finally still
                                // closes the image.
                                ExtrasMap extras = decoder.HashAndStringSteps(decoded,
                                        queueTime, quality, isLast, formatName, size, sampleSize);
                                decoder.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwww(decoder.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww,
                                        "DecodeProducer", e, extras);
                                decoder.Wwwwwwwwwwwwwwwwwww(e);
                                return;
                            }
                        } catch (Exception e1) {
                            e = e1;
                            ExtrasMap extras = decoder.HashAndStringSteps(decoded,
                                    queueTime, quality, isLast, formatName, size, sampleSize);
                            decoder.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwww(decoder.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww,
                                    "DecodeProducer", e, extras);
                            decoder.Wwwwwwwwwwwwwwwwwww(e);
                            return;
                        }
                        int currentSampleSize;
                        try {
                            currentSampleSize = image.sampleSize;
                        } catch (Exception e1) {
                            e = e1;
                            ExtrasMap extras = decoder.HashAndStringSteps(decoded,
                                    queueTime, quality, isLast, formatName, size, sampleSize);
                            decoder.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwww(decoder.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww,
                                    "DecodeProducer", e, extras);
                            decoder.Wwwwwwwwwwwwwwwwwww(e);
                            return;
                        }
                        // A sample size other than 1 sets status bit 0x10 before the status is
                        // passed on with the result.
                        if (currentSampleSize != 1) {
                            i |= 0x10;
                        }
                        ExtrasMap extras = decoder.HashAndStringSteps(decoded,
                                queueTime, quality, isLast, formatName, size, sampleSize);
                        decoder.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwww(decoder.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww,
                                "DecodeProducer", extras);
                        decoder.Wwwwwwwwwwwwwwww(image, decoded);
                        app.closeable.LeakTracker leakTracker = (app.closeable.LeakTracker) decoder.Wwwwwwwwwwwwwwwwwwwwwwwwwww.Illll.Illlllllllll;
                        // A decoded image is wrapped in a ResourceRef using the default releaser
                        // and the decoder's leak tracker; a null result is passed on as a null
                        // reference.
                        if (decoded != null) {
                            app.text.ResourceReleaser releaser = p4.ResourceRef.DEFAULT_RELEASER;
                            leakTracker.ensureInitialized();
                            reference = p4.ResourceRef.create(decoded, releaser, leakTracker, null);
                        }
                        // This method's reference is closed in finally, even if passing it on
                        // throws.
                        try {
                            decoder.Wwwwwwwwwwwwwwwww(com.facebook.imagepipeline.producers.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(i));
                            decoder.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwww(i,
                                    reference);
                        } finally {
                            p4.ResourceRef.closeSafely(reference);
                        }
                        return;
                    } finally {
                        image.close();
                    }
                }
            }
        }
    }
}
