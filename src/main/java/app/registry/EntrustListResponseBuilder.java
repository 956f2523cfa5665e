/*
 * Mutable builder for EntrustListResponse that collects EntrustOrder entries and freezes them into
 * a message. Bit 0x1 of bitField records that entrusts is an ArrayList this builder owns. Without
 * that bit the list may be empty, unmodifiable or shared with a built message, and
 * ensureEntrustsIsMutable copies it before any write. buildPartial wraps the list as unmodifiable
 * and gives up ownership, so later edits copy again and never reach a message already built.
 * Stream parsing appends one order per field-1 record and keeps unrecognized fields.
 */
package app.registry;

import java.io.IOException;

public final class EntrustListResponseBuilder extends com.google.protobuf.GeneratedMessage.Builder<EntrustListResponseBuilder> {
  /**
   * Only bit 0x1 is used: set while entrusts is a private, writable copy.
   */
  private int bitField;
  private java.util.List<EntrustOrder> entrusts = java.util.Collections.emptyList();

  public static final com.google.protobuf.Descriptors.Descriptor getDescriptor() {
    return Registry.codecSlot19;
  }

  @Override
  protected com.google.protobuf.GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
    return Registry.decoderSlot20;
  }

  private EntrustListResponseBuilder() {
  }

  static EntrustListResponseBuilder create() {
    return new EntrustListResponseBuilder();
  }

  @Override
  public EntrustListResponseBuilder clear() {
    super.clear();
    this.entrusts = java.util.Collections.emptyList();
    this.bitField &= ~0x00000001;
    return this;
  }

  @Override
  public EntrustListResponseBuilder clone() {
    // buildPartial freezes the current list, so the clone and this builder share it until either
    // writes and makes its own copy.
    return create().mergeFrom(this.buildPartial());
  }

  @Override
  public com.google.protobuf.Descriptors.Descriptor getDescriptorForType() {
    return EntrustListResponse.getDescriptor();
  }

  public EntrustListResponse getDefaultInstanceForType() {
    return EntrustListResponse.getDefaultInstance();
  }

  public EntrustListResponse build() {
    EntrustListResponse result = this.buildPartial();
    // isInitialized always returns true here, so this branch is not taken.
    if(!result.isInitialized()) {
      throw newUninitializedMessageException(result);
    }

    return result;
  }

  public EntrustListResponse buildPartial() {
    EntrustListResponse result = new EntrustListResponse(this);
    int frombitField = this.bitField;
    int tobitField = 0;
    if((this.bitField & 0x00000001) == 0x00000001) {
      // Freezing and clearing the bit hands the same list to the message without copying; the next
      // add or set on this builder copies it first.
      this.entrusts = java.util.Collections.unmodifiableList(this.entrusts);
      this.bitField &= ~0x00000001;
    }

    result.entrusts = this.entrusts;
    result.bitField = tobitField;
    this.onBuilt();
    return result;
  }

  @Override
  public EntrustListResponseBuilder mergeFrom(com.google.protobuf.Message other) {
    if(other instanceof EntrustListResponse) {
      return this.mergeFrom((EntrustListResponse)other);
    } else {
      super.mergeFrom(other);
      return this;
    }
  }

  public EntrustListResponseBuilder mergeFrom(EntrustListResponse other) {
    if(other == EntrustListResponse.getDefaultInstance()) {
      return this;
    }

    if(!other.entrusts.isEmpty()) {
      if(this.entrusts.isEmpty()) {
        // An empty builder adopts the other message's list as is, with the ownership bit cleared,
        // so it is copied before any change instead of altered in place.
        this.entrusts = other.entrusts;
        this.bitField &= ~0x00000001;
      } else {
        this.ensureEntrustsIsMutable();
        this.entrusts.addAll(other.entrusts);
      }

      this.onChanged();
    }

    this.mergeUnknownFields(other.getUnknownFields());
    return this;
  }

  @Override
  public final boolean isInitialized() {
    return true;
  }

  @Override
  public EntrustListResponseBuilder mergeFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws IOException {
    // Starts from the unknown fields already held, so a second merge keeps those from the first.
    com.google.protobuf.UnknownFieldSet.Builder unknownFields = com.google.protobuf.UnknownFieldSet.newBuilder(this.getUnknownFields());
    while(true) {
      int tag = input.readTag();
      switch(tag) {
      case 0:
        this.setUnknownFields(unknownFields.build());
        this.onChanged();
        return this;
      // Tag 10 is field 1 with wire type 2 (1 << 3 | 2): a length-delimited EntrustOrder, parsed
      // into a fresh sub-builder and appended, so records accumulate in stream order.
      case 10: {
        EntrustOrderBuilder subBuilder = EntrustOrder.newBuilder();
        input.readMessage(subBuilder, extensionRegistry);
        this.addEntrusts(subBuilder.buildPartial());
        break;
      }
      default:
        // parseUnknownField stores the field in unknownFields and returns false on an end-group
        // tag, which ends this message.
        if(!this.parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
          this.setUnknownFields(unknownFields.build());
          this.onChanged();
          return this;
        }
      }
    }
  }

  private void ensureEntrustsIsMutable() {
    if((this.bitField & 0x00000001) != 0x00000001) {
      this.entrusts = new java.util.ArrayList<EntrustOrder>(this.entrusts);
      this.bitField |= 0x00000001;
    }
  }

  public java.util.List<EntrustOrder> getEntrustsList() {
    // Read-only view, so callers cannot change the list without going through
    // ensureEntrustsIsMutable.
    return java.util.Collections.unmodifiableList(this.entrusts);
  }

  public int getEntrustsCount() {
    return this.entrusts.size();
  }

  public EntrustOrder getEntrusts(int index) {
    return this.entrusts.get(index);
  }

  /**
   * index must already exist; List.set throws for an out-of-range index.
   */
  public EntrustListResponseBuilder setEntrusts(int index, EntrustOrder value) {
    if(value == null) {
      throw new NullPointerException();
    }

    this.ensureEntrustsIsMutable();
    this.entrusts.set(index, value);
    this.onChanged();
    return this;
  }

  public EntrustListResponseBuilder addEntrusts(EntrustOrder value) {
    if(value == null) {
      throw new NullPointerException();
    }

    this.ensureEntrustsIsMutable();
    this.entrusts.add(value);
    this.onChanged();
    return this;
  }

  public EntrustListResponseBuilder clearEntrusts() {
    this.entrusts = java.util.Collections.emptyList();
    this.bitField &= ~0x00000001;
    this.onChanged();
    return this;
  }

}
