/*
 * Holds a protobuf message of four optional string fields numbered 1 to 4, each with a presence
 * bit in bitField, 0x1 to 0x8 in field order. Each field holds an Object that is either a String
 * or a ByteString: the public getters decode bytes into a String on demand, and the private Bytes
 * getters encode the other way for serialization, each caching its result back into the field.
 * Instances are made by HkQuotaResponseBuilder, and getSerializedSize caches the total length of
 * what writeTo emits.
 */
package app.registry;

import java.io.IOException;

public final class HkQuotaResponse extends com.google.protobuf.GeneratedMessage {
  /**
   * Shared empty instance whose four fields are set to empty strings by the static block at the
   * end.
   */
  private static final HkQuotaResponse defaultInstance = new HkQuotaResponse(true);
  int bitField;
  /**
   * Holds a String or a ByteString; parsing stores raw bytes, and the getters below swap the
   * stored form.
   */
  Object totalQuota;
  Object surplusQuota;
  Object hkquotaStatus;
  Object statusName;
  private byte memoizedIsInitialized = -1;
  /**
   * -1 marks a size not yet computed.
   */
  private int memoizedSerializedSize = -1;

  HkQuotaResponse(HkQuotaResponseBuilder builder) {
    super(builder);
  }

  private HkQuotaResponse(boolean noInit) {
  }

  public static HkQuotaResponse getDefaultInstance() {
    return defaultInstance;
  }

  public HkQuotaResponse getDefaultInstanceForType() {
    return defaultInstance;
  }

  private void initFields() {
    this.totalQuota = "";
    this.surplusQuota = "";
    this.hkquotaStatus = "";
    this.statusName = "";
  }

  public static final com.google.protobuf.Descriptors.Descriptor getDescriptor() {
    return Registry.codecSlot74;
  }

  @Override
  protected com.google.protobuf.GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
    return Registry.decoderSlot75;
  }

  public static HkQuotaResponse parseFrom(com.google.protobuf.CodedInputStream input) throws IOException {
    // No required fields exist, so building partially loses no check.
    return newBuilder().mergeFrom(input).buildPartial();
  }

  public static HkQuotaResponseBuilder newBuilder() {
    return HkQuotaResponseBuilder.create();
  }

  public HkQuotaResponseBuilder newBuilderForType() {
    return newBuilder();
  }

  public static HkQuotaResponseBuilder newBuilder(HkQuotaResponse prototype) {
    return newBuilder().mergeFrom(prototype);
  }

  public HkQuotaResponseBuilder toBuilder() {
    return newBuilder(this);
  }

  @Override
  protected HkQuotaResponseBuilder newBuilderForType(com.google.protobuf.GeneratedMessage.BuilderParent parent) {
    return newBuilder();
  }

  private com.google.protobuf.ByteString getTotalQuotaBytes() {
    Object ref = this.totalQuota;
    com.google.protobuf.ByteString bytes;
    if(ref instanceof String) {
      // Caching the encoded bytes lets getSerializedSize and writeTo share one encoding.
      bytes = com.google.protobuf.ByteString.copyFromUtf8((String)ref);
      this.totalQuota = bytes;
    } else {
      bytes = (com.google.protobuf.ByteString)ref;
    }

    return bytes;
  }

  public boolean hasTotalQuota() {
    // Presence is kept apart from the value, so an explicitly set empty string still counts as
    // present.
    return (this.bitField & 0x00000001) == 0x00000001;
  }

  public String getTotalQuota() {
    Object ref = this.totalQuota;
    if(ref instanceof String) {
      return (String)ref;
    } else {
      com.google.protobuf.ByteString bytes = (com.google.protobuf.ByteString)ref;
      String value = bytes.toStringUtf8();
      // Bytes that are not valid UTF-8 are not replaced by the decoded text, so writeTo still
      // emits the original bytes; the decoded text is returned either way.
      if(com.google.protobuf.Internal.isValidUtf8(bytes)) {
        this.totalQuota = value;
      }

      return value;
    }
  }

  private com.google.protobuf.ByteString getSurplusQuotaBytes() {
    Object ref = this.surplusQuota;
    com.google.protobuf.ByteString bytes;
    if(ref instanceof String) {
      bytes = com.google.protobuf.ByteString.copyFromUtf8((String)ref);
      this.surplusQuota = bytes;
    } else {
      bytes = (com.google.protobuf.ByteString)ref;
    }

    return bytes;
  }

  public boolean hasSurplusQuota() {
    // Bit 0x2 marks field 2 as present, independent of whether its text is empty.
    return (this.bitField & 0x00000002) == 0x00000002;
  }

  public String getSurplusQuota() {
    Object ref = this.surplusQuota;
    if(ref instanceof String) {
      return (String)ref;
    } else {
      com.google.protobuf.ByteString bytes = (com.google.protobuf.ByteString)ref;
      String value = bytes.toStringUtf8();
      // Same rule as for totalQuota: only valid UTF-8 is swapped for its String.
      if(com.google.protobuf.Internal.isValidUtf8(bytes)) {
        this.surplusQuota = value;
      }

      return value;
    }
  }

  private com.google.protobuf.ByteString getHkquotaStatusBytes() {
    Object ref = this.hkquotaStatus;
    com.google.protobuf.ByteString bytes;
    if(ref instanceof String) {
      bytes = com.google.protobuf.ByteString.copyFromUtf8((String)ref);
      this.hkquotaStatus = bytes;
    } else {
      bytes = (com.google.protobuf.ByteString)ref;
    }

    return bytes;
  }

  public boolean hasHkquotaStatus() {
    // Bit 0x4 goes with field 3.
    return (this.bitField & 0x00000004) == 0x00000004;
  }

  public String getHkquotaStatus() {
    Object ref = this.hkquotaStatus;
    if(ref instanceof String) {
      return (String)ref;
    } else {
      com.google.protobuf.ByteString bytes = (com.google.protobuf.ByteString)ref;
      String value = bytes.toStringUtf8();
      // Invalid UTF-8 stays stored as bytes here too.
      if(com.google.protobuf.Internal.isValidUtf8(bytes)) {
        this.hkquotaStatus = value;
      }

      return value;
    }
  }

  private com.google.protobuf.ByteString getStatusNameBytes() {
    Object ref = this.statusName;
    com.google.protobuf.ByteString bytes;
    if(ref instanceof String) {
      bytes = com.google.protobuf.ByteString.copyFromUtf8((String)ref);
      this.statusName = bytes;
    } else {
      bytes = (com.google.protobuf.ByteString)ref;
    }

    return bytes;
  }

  public boolean hasStatusName() {
    // Bit 0x8, the highest bit this class tests, goes with field 4.
    return (this.bitField & 0x00000008) == 0x00000008;
  }

  public String getStatusName() {
    Object ref = this.statusName;
    if(ref instanceof String) {
      return (String)ref;
    } else {
      com.google.protobuf.ByteString bytes = (com.google.protobuf.ByteString)ref;
      String value = bytes.toStringUtf8();
      // The cached form changes only when the bytes decode cleanly.
      if(com.google.protobuf.Internal.isValidUtf8(bytes)) {
        this.statusName = value;
      }

      return value;
    }
  }

  @Override
  public void writeTo(com.google.protobuf.CodedOutputStream output) throws IOException {
    this.getSerializedSize();
    // Only fields whose bit is set are written, in field-number order; an unset field takes no
    // bytes.
    if((this.bitField & 0x00000001) == 0x00000001) {
      output.writeBytes(1, this.getTotalQuotaBytes());
    }

    if((this.bitField & 0x00000002) == 0x00000002) {
      output.writeBytes(2, this.getSurplusQuotaBytes());
    }

    if((this.bitField & 0x00000004) == 0x00000004) {
      output.writeBytes(3, this.getHkquotaStatusBytes());
    }

    if((this.bitField & 0x00000008) == 0x00000008) {
      output.writeBytes(4, this.getStatusNameBytes());
    }

    // Unknown fields kept from parsing go out after the known ones.
    this.getUnknownFields().writeTo(output);
  }

  @Override
  public final boolean isInitialized() {
    byte isInitialized = this.memoizedIsInitialized;
    if(isInitialized != -1) {
      return isInitialized == 1;
    }

    // No field is required, so the check succeeds and the answer is cached.
    this.memoizedIsInitialized = 1;
    return true;
  }

  @Override
  public int getSerializedSize() {
    int size = this.memoizedSerializedSize;
    if(size != -1) {
      return size;
    }

    size = 0;
    if((this.bitField & 0x00000001) == 0x00000001) {
      // Example: a present totalQuota of "100" costs 1 tag byte, 1 length byte and 3 data bytes, 5
      // in all.
      size += com.google.protobuf.CodedOutputStream.computeBytesSize(1, this.getTotalQuotaBytes());
    }

    if((this.bitField & 0x00000002) == 0x00000002) {
      size += com.google.protobuf.CodedOutputStream.computeBytesSize(2, this.getSurplusQuotaBytes());
    }

    if((this.bitField & 0x00000004) == 0x00000004) {
      size += com.google.protobuf.CodedOutputStream.computeBytesSize(3, this.getHkquotaStatusBytes());
    }

    if((this.bitField & 0x00000008) == 0x00000008) {
      size += com.google.protobuf.CodedOutputStream.computeBytesSize(4, this.getStatusNameBytes());
    }

    // Unknown fields count toward the total so it matches what writeTo emits.
    size += this.getUnknownFields().getSerializedSize();
    this.memoizedSerializedSize = size;
    return size;
  }

  static {
    // Sets the default instance's fields to empty strings, which the private constructor leaves
    // unset.
    defaultInstance.initFields();
  }
}
