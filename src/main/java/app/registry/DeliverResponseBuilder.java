/*
 * Collects BusinessRecord entries and turns them into a DeliverResponse through build or
 * buildPartial. Bit 0x1 of bitField records whether historyDelivers is an ArrayList this builder
 * owns. When the bit is clear, the list may be an empty list, a list taken from another message,
 * or an unmodifiable wrapper, and ensureHistoryDeliversIsMutable copies it before any add or set.
 * buildPartial hands the list to the message and clears the bit, so later edits make a copy
 * instead of touching the built message. Entries arrive through addHistoryDelivers,
 * setHistoryDelivers, mergeFrom of another message, or wire parsing of tag 10.
 */
package app.registry;

import java.io.IOException;

public final class DeliverResponseBuilder extends com.google.protobuf.GeneratedMessage.Builder<DeliverResponseBuilder> {
  private int bitField;
  private java.util.List<BusinessRecord> historyDelivers = java.util.Collections.emptyList();

  public static final com.google.protobuf.Descriptors.Descriptor getDescriptor() {
    return Registry.codecSlot57;
  }

  @Override
  protected com.google.protobuf.GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
    return Registry.decoderSlot58;
  }

  private DeliverResponseBuilder() {
  }

  static DeliverResponseBuilder create() {
    return new DeliverResponseBuilder();
  }

  @Override
  public DeliverResponseBuilder clear() {
    super.clear();
    this.historyDelivers = java.util.Collections.emptyList();
    this.bitField &= ~0x00000001;
    return this;
  }

  @Override
  public DeliverResponseBuilder clone() {
    // buildPartial freezes the current list first, so the clone and this builder share it until
    // either one writes and copies.
    return create().mergeFrom(this.buildPartial());
  }

  @Override
  public com.google.protobuf.Descriptors.Descriptor getDescriptorForType() {
    return DeliverResponse.getDescriptor();
  }

  public DeliverResponse getDefaultInstanceForType() {
    return DeliverResponse.getDefaultInstance();
  }

  public DeliverResponse build() {
    DeliverResponse result = this.buildPartial();
    if(!result.isInitialized()) {
      // Not reached for this type, because DeliverResponse.isInitialized returns true.
      throw newUninitializedMessageException(result);
    }

    return result;
  }

  public DeliverResponse buildPartial() {
    DeliverResponse result = new DeliverResponse(this);
    int frombitField = this.bitField;
    int tobitField = 0;
    if((this.bitField & 0x00000001) == 0x00000001) {
      // Wraps the owned ArrayList so the message cannot change it. Clearing the bit then makes
      // this builder's next write start from a fresh copy.
      this.historyDelivers = java.util.Collections.unmodifiableList(this.historyDelivers);
      this.bitField &= ~0x00000001;
    }

    result.historyDelivers = this.historyDelivers;
    result.bitField = tobitField;
    this.onBuilt();
    return result;
  }

  @Override
  public DeliverResponseBuilder mergeFrom(com.google.protobuf.Message other) {
    if(other instanceof DeliverResponse) {
      return this.mergeFrom((DeliverResponse)other);
    } else {
      super.mergeFrom(other);
      return this;
    }
  }

  public DeliverResponseBuilder mergeFrom(DeliverResponse other) {
    // An identity check against the default instance skips a merge that could add nothing.
    if(other == DeliverResponse.getDefaultInstance()) {
      return this;
    }

    if(!other.historyDelivers.isEmpty()) {
      // When this builder holds no entries yet, it adopts the other message's list without
      // copying. Clearing the bit makes the first later write copy that list.
      if(this.historyDelivers.isEmpty()) {
        this.historyDelivers = other.historyDelivers;
        this.bitField &= ~0x00000001;
      } else {
        // Otherwise the other entries are appended after the existing ones. For example, merging
        // [a] into a builder holding [b, c] gives [b, c, a].
        this.ensureHistoryDeliversIsMutable();
        this.historyDelivers.addAll(other.historyDelivers);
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
  public DeliverResponseBuilder mergeFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws IOException {
    // Seeded with the unknown fields already held, so unknown data from earlier merges is kept
    // alongside new data.
    com.google.protobuf.UnknownFieldSet.Builder unknownFields = com.google.protobuf.UnknownFieldSet.newBuilder(this.getUnknownFields());
    while(true) {
      int tag = input.readTag();
      switch(tag) {
      // readTag returns 0 at the end of the input, which ends the loop and stores the collected
      // unknown fields.
      case 0:
        this.setUnknownFields(unknownFields.build());
        this.onChanged();
        return this;
      // Tag 10 is field 1 with wire type 2, since (1 << 3) | 2 = 10. Each occurrence is one
      // length-delimited BusinessRecord appended to the list.
      case 10: {
        BusinessRecordBuilder subBuilder = BusinessRecord.newBuilder();
        input.readMessage(subBuilder, extensionRegistry);
        // buildPartial does not check whether the nested record is initialized.
        this.addHistoryDelivers(subBuilder.buildPartial());
        break;
      }
      default:
        // parseUnknownField returns false on an end-group tag, which ends this message. Any other
        // unknown field is stored and the loop goes on.
        if(!this.parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
          this.setUnknownFields(unknownFields.build());
          this.onChanged();
          return this;
        }
      }
    }
  }

  private void ensureHistoryDeliversIsMutable() {
    if((this.bitField & 0x00000001) != 0x00000001) {
      // Copies whatever list is held into a new ArrayList, so a list shared with a built message
      // or another message is not changed by this builder's writes.
      this.historyDelivers = new java.util.ArrayList<BusinessRecord>(this.historyDelivers);
      this.bitField |= 0x00000001;
    }
  }

  public java.util.List<BusinessRecord> getHistoryDeliversList() {
    // Returns a read-only view, so callers must change entries through the add and set methods,
    // which keep the ownership bit correct.
    return java.util.Collections.unmodifiableList(this.historyDelivers);
  }

  public int getHistoryDeliversCount() {
    return this.historyDelivers.size();
  }

  public BusinessRecord getHistoryDelivers(int index) {
    return this.historyDelivers.get(index);
  }

  public DeliverResponseBuilder setHistoryDelivers(int index, BusinessRecord value) {
    // Null elements are refused here and in addHistoryDelivers. An index outside the list makes
    // ArrayList.set throw IndexOutOfBoundsException after the copy.
    if(value == null) {
      throw new NullPointerException();
    }

    this.ensureHistoryDeliversIsMutable();
    this.historyDelivers.set(index, value);
    this.onChanged();
    return this;
  }

  public DeliverResponseBuilder addHistoryDelivers(BusinessRecord value) {
    if(value == null) {
      throw new NullPointerException();
    }

    this.ensureHistoryDeliversIsMutable();
    this.historyDelivers.add(value);
    this.onChanged();
    return this;
  }

  public DeliverResponseBuilder clearHistoryDelivers() {
    // Replaces the reference instead of clearing in place, because the current list may be shared
    // with a built message.
    this.historyDelivers = java.util.Collections.emptyList();
    this.bitField &= ~0x00000001;
    this.onChanged();
    return this;
  }

}
