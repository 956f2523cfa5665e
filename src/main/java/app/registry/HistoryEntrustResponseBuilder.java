/*
 * Builds HistoryEntrustResponse messages, collecting EntrustRecord entries from direct adds, from
 * merging other messages, or from parsing wire data. The list starts as the shared immutable empty
 * list, and bit 0x1 of bitField records whether the builder owns a private ArrayList.
 * ensureHistoryEntrustsIsMutable copies the list before the first write, and buildPartial freezes
 * an owned list and clears the bit, so a built message and later writes to the builder never share
 * a writable list. build adds only the isInitialized check to buildPartial, and that check returns
 * true here.
 */
package app.registry;

import java.io.IOException;

public final class HistoryEntrustResponseBuilder extends com.google.protobuf.GeneratedMessage.Builder<HistoryEntrustResponseBuilder> {
  private int bitField;
  /**
   * Starts as the immutable empty list; entries are only added or replaced after
   * ensureHistoryEntrustsIsMutable has swapped in a private copy.
   */
  private java.util.List<EntrustRecord> historyEntrusts = java.util.Collections.emptyList();

  public static final com.google.protobuf.Descriptors.Descriptor getDescriptor() {
    return Registry.codecSlot51;
  }

  @Override
  protected com.google.protobuf.GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
    return Registry.decoderSlot52;
  }

  private HistoryEntrustResponseBuilder() {
  }

  static HistoryEntrustResponseBuilder create() {
    return new HistoryEntrustResponseBuilder();
  }

  @Override
  public HistoryEntrustResponseBuilder clear() {
    super.clear();
    this.historyEntrusts = java.util.Collections.emptyList();
    // Clearing the ownership bit makes the next add copy the list instead of writing into the
    // shared empty one.
    this.bitField &= ~0x00000001;
    return this;
  }

  @Override
  public HistoryEntrustResponseBuilder clone() {
    // Copies by way of a built message: buildPartial freezes the current list, so the clone and
    // this builder each copy it on their next write.
    return create().mergeFrom(this.buildPartial());
  }

  @Override
  public com.google.protobuf.Descriptors.Descriptor getDescriptorForType() {
    return HistoryEntrustResponse.getDescriptor();
  }

  public HistoryEntrustResponse getDefaultInstanceForType() {
    return HistoryEntrustResponse.getDefaultInstance();
  }

  public HistoryEntrustResponse build() {
    HistoryEntrustResponse result = this.buildPartial();
    if(!result.isInitialized()) {
      throw newUninitializedMessageException(result);
    }

    return result;
  }

  public HistoryEntrustResponse buildPartial() {
    HistoryEntrustResponse result = new HistoryEntrustResponse(this);
    int frombitField = this.bitField;
    int tobitField = 0;
    // Only a list the builder owns is wrapped; a list still borrowed from a merged message, or the
    // empty default, is passed on as it is.
    if((this.bitField & 0x00000001) == 0x00000001) {
      this.historyEntrusts = java.util.Collections.unmodifiableList(this.historyEntrusts);
      // With the bit clear, a later add copies the now frozen list, so the returned message does
      // not see that change.
      this.bitField &= ~0x00000001;
    }

    result.historyEntrusts = this.historyEntrusts;
    result.bitField = tobitField;
    this.onBuilt();
    return result;
  }

  @Override
  public HistoryEntrustResponseBuilder mergeFrom(com.google.protobuf.Message other) {
    if(other instanceof HistoryEntrustResponse) {
      return this.mergeFrom((HistoryEntrustResponse)other);
    } else {
      super.mergeFrom(other);
      return this;
    }
  }

  public HistoryEntrustResponseBuilder mergeFrom(HistoryEntrustResponse other) {
    // Merging the default instance changes nothing, unknown fields included.
    if(other == HistoryEntrustResponse.getDefaultInstance()) {
      return this;
    }

    if(!other.historyEntrusts.isEmpty()) {
      // An empty builder borrows the other message's list without copying and leaves the bit
      // clear, so the next write copies it first. Example: merging a message with 3 records into
      // an empty builder shares those 3; a following add builds a new ArrayList of 4.
      if(this.historyEntrusts.isEmpty()) {
        this.historyEntrusts = other.historyEntrusts;
        this.bitField &= ~0x00000001;
      } else {
        // Otherwise the other message's records are appended after the existing ones, keeping
        // their order.
        this.ensureHistoryEntrustsIsMutable();
        this.historyEntrusts.addAll(other.historyEntrusts);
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
  public HistoryEntrustResponseBuilder mergeFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws IOException {
    com.google.protobuf.UnknownFieldSet.Builder unknownFields = com.google.protobuf.UnknownFieldSet.newBuilder(this.getUnknownFields());
    while(true) {
      // A tag is the field number shifted left by three plus the wire type, so 10 is field 1,
      // length-delimited; 0 means the input has ended.
      int tag = input.readTag();
      switch(tag) {
      case 0:
        this.setUnknownFields(unknownFields.build());
        this.onChanged();
        return this;
      case 10: {
        EntrustRecordBuilder subBuilder = EntrustRecord.newBuilder();
        input.readMessage(subBuilder, extensionRegistry);
        // Each nested record is built partially and appended, so repeated field-1 entries pile up
        // in stream order.
        this.addHistoryEntrusts(subBuilder.buildPartial());
        break;
      }
      default:
        // Unrecognised tags are kept in unknownFields; a false return means an end-group tag,
        // which also ends this message.
        if(!this.parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
          this.setUnknownFields(unknownFields.build());
          this.onChanged();
          return this;
        }
      }
    }
  }

  private void ensureHistoryEntrustsIsMutable() {
    if((this.bitField & 0x00000001) != 0x00000001) {
      // The copy makes the list private to this builder and leaves any borrowed or frozen list
      // untouched.
      this.historyEntrusts = new java.util.ArrayList<EntrustRecord>(this.historyEntrusts);
      this.bitField |= 0x00000001;
    }
  }

  public java.util.List<EntrustRecord> getHistoryEntrustsList() {
    // A read-only view, so entries can only be changed through the set, add and clear methods.
    return java.util.Collections.unmodifiableList(this.historyEntrusts);
  }

  public int getHistoryEntrustsCount() {
    return this.historyEntrusts.size();
  }

  public EntrustRecord getHistoryEntrusts(int index) {
    return this.historyEntrusts.get(index);
  }

  public HistoryEntrustResponseBuilder setHistoryEntrusts(int index, EntrustRecord value) {
    // Null entries are refused before the list is touched.
    if(value == null) {
      throw new NullPointerException();
    }

    this.ensureHistoryEntrustsIsMutable();
    // set throws IndexOutOfBoundsException unless index is below the current count.
    this.historyEntrusts.set(index, value);
    this.onChanged();
    return this;
  }

  public HistoryEntrustResponseBuilder addHistoryEntrusts(EntrustRecord value) {
    if(value == null) {
      throw new NullPointerException();
    }

    this.ensureHistoryEntrustsIsMutable();
    this.historyEntrusts.add(value);
    this.onChanged();
    return this;
  }

  public HistoryEntrustResponseBuilder clearHistoryEntrusts() {
    // Dropping the bit with the empty list makes the next add start a fresh copy.
    this.historyEntrusts = java.util.Collections.emptyList();
    this.bitField &= ~0x00000001;
    this.onChanged();
    return this;
  }

}
