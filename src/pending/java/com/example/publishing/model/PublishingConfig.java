/*
 * Holds a four-field record (a URI string, an order value, an ascending flag and a public
 * description) and moves it to and from a binary protocol stream. read walks field headers until a
 * zero-type marker and dispatches on field id, while write emits one header and value per present
 * field and ends with a zero byte. Presence is tracked two ways: the object fields count as set
 * when non-null, and the boolean uses a slot in __isset_vector. equals, compareTo, toString and
 * the copy constructor all consult those presence checks, so an unset field is ignored or ordered
 * first rather than compared by value.
 */
package com.example.publishing.model;

import com.example.thrift.TBase;
import com.example.thrift.protocol.TBinaryProtocol;
import com.example.thrift.protocol.TField;
import com.example.thrift.protocol.TProtocol;
import com.example.thrift.protocol.TProtocolUtil;
import com.example.thrift.protocol.TStruct;
import com.example.thrift.util.TBaseHelper;

import java.io.Serializable;

public class PublishingConfig
        implements
        TBase<PublishingConfig>,
        Serializable, Cloneable {

    /**
     * Index of the ascending flag's slot in __isset_vector, and the only slot the array has.
     */
    public static final int __ASCENDING_ISSET_ID = 0;
    /**
     * Each field descriptor pairs a name with a type code and a field id; write emits these
     * headers, and read matches incoming headers on the same ids 1 to 4 and type codes.
     */
    public static final TStruct STRUCT_DESC = new TStruct("Publishing");
    public static final TField URI_FIELD_DESC = new TField("uri", (byte) 11, (short) 1);
    public static final TField ORDER_FIELD_DESC = new TField("order", (byte) 8, (short) 2);
    public static final TField ASCENDING_FIELD_DESC = new TField("ascending", (byte) 2, (short) 3);
    public static final TField PUBLIC_DESCRIPTION_FIELD_DESC = new TField("publicDescription", (byte) 11, (short) 4);
    /**
     * Needed only for ascending, because a primitive boolean has no null to mark it as absent.
     */
    public boolean[] __isset_vector;
    public String uri;
    public CategoryContentDaoImpl order;
    public boolean ascending;
    public String publicDescription;

    /**
     * A fresh array is all false, so ascending starts unset even though its value is false.
     */
    public PublishingConfig() {
        __isset_vector = new boolean[1];
    }

    /**
     * Resets ascending's presence bit as well as its value; otherwise the old bit would make false
     * count as a present value.
     */
    public void clear() {
        uri = null;
        order = null;
        setAscendingIsSet(false);
        ascending = false;
        publicDescription = null;
    }

    @Override
    public TBase deepCopy() {
        // Delegates to deepCopy_2, which builds the copy through the copy constructor.
        return deepCopy_2();
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null)
            return false;
        if (obj instanceof PublishingConfig)
            return equals((PublishingConfig) obj);
        else
            return false;
    }

    public CategoryContentDaoImpl getOrder() {
        return order;
    }

    public String getPublicDescription() {
        return publicDescription;
    }

    public String getUri() {
        return uri;
    }

    public boolean isAscending() {
        return ascending;
    }

    /**
     * Presence of ascending comes from the bit, not the value, so a false value can still be
     * present.
     */
    public boolean isSetAscending() {
        return __isset_vector[0];
    }

    public boolean isSetOrder() {
        return order != null;
    }

    public boolean isSetPublicDescription() {
        return publicDescription != null;
    }

    public boolean isSetUri() {
        return uri != null;
    }

    /**
     * The argument must be a TBinaryProtocol instance; a null protocol throws
     * NullPointerException, and any other protocol type fails the cast.
     */
    public void read(TProtocol iprot) {
        // the protocol is expected to be the binary one
        if ((TBinaryProtocol) iprot == null)
            throw null;
        TStruct ignored = TBinaryProtocol.ANONYMOUS_STRUCT;
        do {
            TField field = iprot.readFieldBegin();
            // A zero type marks the end of the struct, matching the zero byte that write emits
            // last.
            if (field.type == 0)
                break;
            switch (field.id) {
                case 1:
                    if (field.type == 11) {
                        uri = iprot.readString();
                        break;
                    }
                    // When the id is known but the type code differs from the descriptor's, the
                    // value is skipped and the field keeps whatever it held before read.
                    TProtocolUtil.skip(iprot, field.type, Integer.MAX_VALUE);
                    break;

                case 2:
                    if (field.type == 8) {
                        // The wire carries the order as an int, turned back into an order value by
                        // findByValue.
                        order = CategoryContentDaoImpl.findByValue(iprot.readI32());
                        break;
                    }
                    TProtocolUtil.skip(iprot, field.type, Integer.MAX_VALUE);
                    break;

                case 3:
                    if (field.type == 2) {
                        ascending = iprot.readBool();
                        // Without setting the bit, a received false would look absent to write,
                        // equals and toString.
                        setAscendingIsSet(true);
                        break;
                    }
                    TProtocolUtil.skip(iprot, field.type, Integer.MAX_VALUE);
                    break;

                case 4:
                    if (field.type == 11) {
                        publicDescription = iprot.readString();
                        break;
                    }
                    TProtocolUtil.skip(iprot, field.type, Integer.MAX_VALUE);
                    break;

                // Unknown field ids are skipped, so extra fields in the input do not stop the
                // read.
                default:
                    TProtocolUtil.skip(iprot, field.type, Integer.MAX_VALUE);
                    break;
            }
        } while (true);

        validate();
    }

    public void setAscending(boolean ascending) {
        this.ascending = ascending;
        setAscendingIsSet(true);
    }

    /**
     * Changes only the presence bit; the stored ascending value is left as it is.
     */
    public void setAscendingIsSet(boolean value) {
        __isset_vector[0] = value;
    }

    public void setOrder(CategoryContentDaoImpl order) {
        this.order = order;
    }

    /**
     * Passing true does nothing, since presence of order is simply a non-null value.
     */
    public void setOrderIsSet(boolean value) {
        if (!value)
            order = null;
    }

    public void setPublicDescription(String publicDescription) {
        this.publicDescription = publicDescription;
    }

    public void setPublicDescriptionIsSet(boolean value) {
        if (!value)
            publicDescription = null;
    }

    public void setUri(String uri) {
        this.uri = uri;
    }

    public void setUriIsSet(boolean value) {
        if (!value)
            uri = null;
    }

    /**
     * Unset fields are left out entirely; for example, uri "a" plus a set ascending of true gives
     * "Publishing(uri:a, ascending:true)".
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("Publishing(");
        boolean first = true;
        if (isSetUri()) {
            sb.append("uri:");
            if (uri == null)
                sb.append("null");
            else
                sb.append(uri);
            first = false;
        }
        if (isSetOrder()) {
            if (!first)
                sb.append(", ");
            sb.append("order:");
            if (order == null)
                sb.append("null");
            else
                sb.append(order);
            first = false;
        }
        if (isSetAscending()) {
            if (!first)
                sb.append(", ");
            sb.append("ascending:");
            sb.append(ascending);
            first = false;
        }
        if (isSetPublicDescription()) {
            if (!first)
                sb.append(", ");
            sb.append("publicDescription:");
            if (publicDescription == null)
                sb.append("null");
            else
                sb.append(publicDescription);
            first = false;
        }
        sb.append(")");
        return sb.toString();
    }

    /**
     * Leaves the old value in place, but write, equals, compareTo and toString all ignore it once
     * the bit is cleared.
     */
    public void unsetAscending() {
        __isset_vector[0] = false;
    }

    public void unsetOrder() {
        order = null;
    }

    public void unsetPublicDescription() {
        publicDescription = null;
    }

    public void unsetUri() {
        uri = null;
    }

    /**
     * Checks nothing, so read and write accept any combination of present and absent fields.
     */
    public void validate() {
    }

    /**
     * Fields go out in id order, each as a header from its descriptor followed by the value, and a
     * zero byte ends the sequence.
     */
    public void write(TProtocol oprot) {
        validate();
        if ((TBinaryProtocol) oprot == null)
            throw null;
        if (uri != null && isSetUri()) {
            oprot.writeFieldBegin(URI_FIELD_DESC);
            oprot.writeString(uri);
        }
        if (order != null && isSetOrder()) {
            oprot.writeFieldBegin(ORDER_FIELD_DESC);
            // The order is sent as its int value, which read maps back through findByValue.
            oprot.writeI32(order.getValue());
        }
        // Written whenever the presence bit is set, so a present false goes out as the byte 0.
        if (isSetAscending()) {
            oprot.writeFieldBegin(ASCENDING_FIELD_DESC);
            // boolean is written as a single byte
            ((TBinaryProtocol) oprot).writeByte((byte) (ascending ? 1 : 0));
        }
        if (publicDescription != null && isSetPublicDescription()) {
            oprot.writeFieldBegin(PUBLIC_DESCRIPTION_FIELD_DESC);
            oprot.writeString(publicDescription);
        }
        // field stop marker
        ((TBinaryProtocol) oprot).writeByte((byte) 0);
    }

    /**
     * Orders field by field in id order, and the first difference decides the result.
     */
    @Override
    public int compareTo(PublishingConfig typedOther) {
        if (!PublishingConfig.class.equals(typedOther.getClass()))
            return PublishingConfig.class.getName().compareTo(PublishingConfig.class.getName());
        // Boolean ordering puts false before true, so an unset field sorts first: this without uri
        // against other with uri gives -1.
        int lastComparison = Boolean.valueOf(isSetUri()).compareTo(Boolean.valueOf(typedOther.isSetUri()));
        if (lastComparison != 0)
            return lastComparison;
        if (isSetUri()) {
            lastComparison = uri.compareTo(typedOther.uri);
            if (lastComparison != 0)
                return lastComparison;
        }
        lastComparison = Boolean.valueOf(isSetOrder()).compareTo(Boolean.valueOf(typedOther.isSetOrder()));
        if (lastComparison != 0)
            return lastComparison;
        if (isSetOrder()) {
            lastComparison = order.compareTo(typedOther.order);
            if (lastComparison != 0)
                return lastComparison;
        }
        lastComparison = Boolean.valueOf(isSetAscending()).compareTo(Boolean.valueOf(typedOther.isSetAscending()));
        if (lastComparison != 0)
            return lastComparison;
        if (isSetAscending()) {
            // Value comparison of the flags only happens when both sides have the bit set.
            lastComparison = TBaseHelper.compareTo(ascending, typedOther.ascending);
            if (lastComparison != 0)
                return lastComparison;
        }
        lastComparison = Boolean.valueOf(isSetPublicDescription()).compareTo(Boolean.valueOf(typedOther.isSetPublicDescription()));
        if (lastComparison != 0)
            return lastComparison;
        if (isSetPublicDescription()) {
            lastComparison = publicDescription.compareTo(typedOther.publicDescription);
            if (lastComparison != 0)
                return lastComparison;
        }
        // All four fields agree in presence and value, so the two instances rank the same.
        return 0;
    }

    public PublishingConfig deepCopy_2() {
        return new PublishingConfig(this);
    }

    /**
     * Copies the presence bits first, then the fields; String is immutable, so sharing uri and
     * publicDescription is harmless, and order refers to the same object as in the source.
     */
    public PublishingConfig(PublishingConfig other) {
        __isset_vector = new boolean[1];
        System.arraycopy(other.__isset_vector, 0, __isset_vector, 0, other.__isset_vector.length);
        if (other.isSetUri())
            uri = other.uri;
        if (other.isSetOrder())
            order = other.order;
        // Copied regardless of the bit, because the bit itself was already copied by arraycopy
        // above.
        ascending = other.ascending;
        if (other.isSetPublicDescription())
            publicDescription = other.publicDescription;
    }

    /**
     * Equality requires the same set of present fields, and present fields must hold equal values;
     * for example, two copies that both lack uri are equal on that field.
     */
    public boolean equals(PublishingConfig other) {
        if (other == null)
            return false;
        boolean this_present_uri = isSetUri();
        boolean that_present_uri = other.isSetUri();
        if (this_present_uri || that_present_uri) {
            if (!this_present_uri || !that_present_uri)
                return false;
            if (!uri.equals(other.uri))
                return false;
        }
        boolean this_present_order = isSetOrder();
        boolean that_present_order = other.isSetOrder();
        if (this_present_order || that_present_order) {
            if (!this_present_order || !that_present_order)
                return false;
            if (!order.equals(other.order))
                return false;
        }
        boolean this_present_ascending = isSetAscending();
        boolean that_present_ascending = other.isSetAscending();
        // When neither side has the bit set, the ascending values are not compared, so differing
        // stale values still count as equal.
        if (this_present_ascending || that_present_ascending) {
            if (!this_present_ascending || !that_present_ascending)
                return false;
            if (ascending != other.ascending)
                return false;
        }
        boolean this_present_publicDescription = isSetPublicDescription();
        boolean that_present_publicDescription = other.isSetPublicDescription();
        if (this_present_publicDescription || that_present_publicDescription) {
            if (!this_present_publicDescription || !that_present_publicDescription)
                return false;
            if (!publicDescription.equals(other.publicDescription))
                return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return 0;
    }
}
