/*
 * Holds an authentication token string and a Note as a Thrift struct with field ids 1 and 2, and
 * moves them to and from a TProtocol. write emits only the non-null fields, then a stop marker;
 * read loops over incoming fields until that marker, matching each by id and wire type. A field
 * counts as set exactly when it is non-null, and that one rule drives copying, comparison and
 * serialization.
 */
package app.note.rpc;

import java.io.Serializable;
import org.apache.thrift.TBase;
import org.apache.thrift.TException;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.protocol.TType;

public class NoteManagerView implements TBase<NoteManagerView>, Serializable, Cloneable {
    
  public String authenticationToken;
    
  public Note note;
    
  public static final TStruct STRUCT_DESC = new TStruct("createNote_args");
  /**
   * Type byte 11 is TType.STRING and 12 is TType.STRUCT; these ids and types must match the case
   * labels in read for a round trip to work.
   */
  public static final TField AUTHENTICATION_TOKEN_FIELD_DESC = new TField("authenticationToken", (byte) 11, (short) 1);
  public static final TField NOTE_FIELD_DESC = new TField("note", (byte) 12, (short) 2);
    
  public NoteManagerView() {
  }
    
  public void setAuthenticationToken(String authenticationToken) {
    this.authenticationToken = authenticationToken;
  }
    
  public void setNote(Note note) {
    this.note = note;
  }
  
  public boolean isSetAuthenticationToken() {
    return this.authenticationToken != null;
  }
  
  public boolean isSetNote() {
    return this.note != null;
  }
  
  public void clear() {
    this.authenticationToken = null;
    this.note = null;
  }
  
  /**
   * Fields absent from the input keep whatever values this object already held, since nothing is
   * cleared before reading.
   */
  public void read(TProtocol iprot) throws TException {
    TField field;
    
    iprot.readStructBegin();
    
    while (true)
    {
      field = iprot.readFieldBegin();
      if (field.type == TType.STOP) { 
        break;
      }
      // An unknown id, or a known id arriving with the wrong wire type, is skipped whole so the
      // stream stays aligned for the next field.
      switch (field.id) {
        case 1:
          if (field.type == TType.STRING) {
            this.authenticationToken = iprot.readString();
          } else { 
            TProtocolUtil.skip(iprot, field.type);
          }
          break;
        case 2:
          if (field.type == TType.STRUCT) {
            // A fresh Note replaces any earlier one and then reads its own nested struct from the
            // same protocol.
            this.note = new Note();
            this.note.read(iprot);
          } else { 
            TProtocolUtil.skip(iprot, field.type);
          }
          break;
        default:
          TProtocolUtil.skip(iprot, field.type);
      }
      iprot.readFieldEnd();
    }
    iprot.readStructEnd();
    validate();
  }
  
  public void write(TProtocol oprot) throws TException {
    validate();
    
    oprot.writeStructBegin(STRUCT_DESC);
    // A null field is omitted entirely, so a reader sees it as unset rather than as an empty
    // value.
    if (this.authenticationToken != null) {
      oprot.writeFieldBegin(AUTHENTICATION_TOKEN_FIELD_DESC);
      oprot.writeString(this.authenticationToken);
      oprot.writeFieldEnd();
    }
    if (this.note != null) {
      oprot.writeFieldBegin(NOTE_FIELD_DESC);
      this.note.write(oprot);
      oprot.writeFieldEnd();
    }
    oprot.writeFieldStop();
    oprot.writeStructEnd();
  }
    
  public NoteManagerView(NoteManagerView other) {
    if (other.isSetAuthenticationToken()) {
      // The String reference is shared, while the Note is rebuilt through its copy constructor.
      this.authenticationToken = other.authenticationToken;
    }
    if (other.isSetNote()) {
      this.note = new Note(other.note);
    }
  }
  
  public NoteManagerView deepCopy() {
    return new NoteManagerView(this);
  }
  
  @Override
  public int compareTo(NoteManagerView other) {
    // An object of a different runtime class, such as a subclass, is ordered by class name before
    // any field is compared.
    if (!NoteManagerView.class.equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;
    NoteManagerView typedOther = other;

    // Unset sorts before set because false compares below true: this unset and other set gives -1.
    lastComparison = Boolean.valueOf(isSetAuthenticationToken()).compareTo(Boolean.valueOf(typedOther.isSetAuthenticationToken()));
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetAuthenticationToken()) {
      lastComparison = authenticationToken.compareTo(typedOther.authenticationToken);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetNote()).compareTo(Boolean.valueOf(typedOther.isSetNote()));
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetNote()) {
      lastComparison = note.compareTo(typedOther.note);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    return 0;
  }
  
  /**
   * Runs after every read and before every write; with an empty body, null fields pass through
   * both unchanged.
   */
  public void validate() {
  }
  
}
