/*
 * Accumulates PriceRangeRequest entries and turns them into PriceStepsResponse messages, from
 * single adds, merges of other messages, or a protobuf stream. Bit 0x1 of bitField records whether
 * priceSteps is a private ArrayList that this builder may modify. Without that bit, the list may
 * be shared with a built message or with a merged message, so ensurePriceStepsIsMutable copies it
 * before any write. buildPartial freezes the list and hands it over, so later changes to the
 * builder copy the list again instead of altering the built message.
 */
package app.registry;

import java.io.IOException;

public final class PriceStepsResponseBuilder extends com.google.protobuf.GeneratedMessage.Builder<PriceStepsResponseBuilder> {
  private int bitField;
  /**
   * Starts as the immutable empty list with the owned bit clear, so the first add copies it into
   * an ArrayList.
   */
  private java.util.List<PriceRangeRequest> priceSteps = java.util.Collections.emptyList();

  public static final com.google.protobuf.Descriptors.Descriptor getDescriptor() {
    return Registry.codecSlot84;
  }

  @Override
  protected com.google.protobuf.GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
    return Registry.decoderSlot85;
  }

  private PriceStepsResponseBuilder() {
  }

  static PriceStepsResponseBuilder create() {
    return new PriceStepsResponseBuilder();
  }

  @Override
  public PriceStepsResponseBuilder clear() {
    super.clear();
    this.priceSteps = java.util.Collections.emptyList();
    // Clearing the owned bit along with the fresh empty list stops the next add from writing into
    // the immutable empty list.
    this.bitField &= ~0x00000001;
    return this;
  }

  @Override
  public PriceStepsResponseBuilder clone() {
    // buildPartial freezes the list, and the new builder then shares it without the owned bit.
    // Either builder therefore copies the list before changing it.
    return create().mergeFrom(this.buildPartial());
  }

  @Override
  public com.google.protobuf.Descriptors.Descriptor getDescriptorForType() {
    return PriceStepsResponse.getDescriptor();
  }

  public PriceStepsResponse getDefaultInstanceForType() {
    return PriceStepsResponse.getDefaultInstance();
  }

  public PriceStepsResponse build() {
    PriceStepsResponse result = this.buildPartial();
    if(!result.isInitialized()) {
      throw newUninitializedMessageException(result);
    }

    return result;
  }

  public PriceStepsResponse buildPartial() {
    PriceStepsResponse result = new PriceStepsResponse(this);
    int frombitField = this.bitField;
    int tobitField = 0;
    if((this.bitField & 0x00000001) == 0x00000001) {
      // The built message and this builder now share the read-only list. Clearing the bit makes
      // the next write in this builder copy the list first, so the message never sees later
      // changes.
      this.priceSteps = java.util.Collections.unmodifiableList(this.priceSteps);
      this.bitField &= ~0x00000001;
    }

    result.priceSteps = this.priceSteps;
    result.bitField = tobitField;
    this.onBuilt();
    return result;
  }

  @Override
  public PriceStepsResponseBuilder mergeFrom(com.google.protobuf.Message other) {
    if(other instanceof PriceStepsResponse) {
      return this.mergeFrom((PriceStepsResponse)other);
    } else {
      super.mergeFrom(other);
      return this;
    }
  }

  public PriceStepsResponseBuilder mergeFrom(PriceStepsResponse other) {
    if(other == PriceStepsResponse.getDefaultInstance()) {
      return this;
    }

    if(!other.priceSteps.isEmpty()) {
      // Sharing the other message's list without the owned bit avoids a copy until this builder
      // changes. When this list is not empty, merging [a] with [b, c] copies [a] and appends,
      // giving [a, b, c].
      if(this.priceSteps.isEmpty()) {
        this.priceSteps = other.priceSteps;
        this.bitField &= ~0x00000001;
      } else {
        this.ensurePriceStepsIsMutable();
        this.priceSteps.addAll(other.priceSteps);
      }

      this.onChanged();
    }

    // Unknown fields of the other message are merged even when it has no entries.
    this.mergeUnknownFields(other.getUnknownFields());
    return this;
  }

  @Override
  public final boolean isInitialized() {
    return true;
  }

  @Override
  public PriceStepsResponseBuilder mergeFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws IOException {
    com.google.protobuf.UnknownFieldSet.Builder unknownFields = com.google.protobuf.UnknownFieldSet.newBuilder(this.getUnknownFields());
    while(true) {
      // Tag 0 marks the end of input. Tag 10 is field 1 with wire type 2, a length-delimited
      // sub-message.
      int tag = input.readTag();
      switch(tag) {
      case 0:
        this.setUnknownFields(unknownFields.build());
        this.onChanged();
        return this;
      case 10: {
        PriceRangeRequestBuilder subBuilder = PriceRangeRequest.newBuilder();
        input.readMessage(subBuilder, extensionRegistry);
        // The entry is built with buildPartial, so no initialization check runs on it before it is
        // appended.
        this.addPriceSteps(subBuilder.buildPartial());
        break;
      }
      default:
        // parseUnknownField stores the field in unknownFields and returns false on an end-group
        // tag. Either stop path commits the collected unknown fields.
        if(!this.parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
          this.setUnknownFields(unknownFields.build());
          this.onChanged();
          return this;
        }
      }
    }
  }

  private void ensurePriceStepsIsMutable() {
    if((this.bitField & 0x00000001) != 0x00000001) {
      this.priceSteps = new java.util.ArrayList<PriceRangeRequest>(this.priceSteps);
      this.bitField |= 0x00000001;
    }
  }

  public java.util.List<PriceRangeRequest> getPriceStepsList() {
    // Returns a read-only view, so callers cannot change the list behind the owned bit.
    return java.util.Collections.unmodifiableList(this.priceSteps);
  }

  public int getPriceStepsCount() {
    return this.priceSteps.size();
  }

  public PriceRangeRequest getPriceSteps(int index) {
    // An index outside 0 to count minus one throws IndexOutOfBoundsException from the list.
    return this.priceSteps.get(index);
  }

  public PriceStepsResponseBuilder setPriceSteps(int index, PriceRangeRequest value) {
    if(value == null) {
      // Null entries are refused before the list is copied or changed.
      throw new NullPointerException();
    }

    this.ensurePriceStepsIsMutable();
    this.priceSteps.set(index, value);
    this.onChanged();
    return this;
  }

  public PriceStepsResponseBuilder addPriceSteps(PriceRangeRequest value) {
    if(value == null) {
      throw new NullPointerException();
    }

    this.ensurePriceStepsIsMutable();
    this.priceSteps.add(value);
    this.onChanged();
    return this;
  }

  public PriceStepsResponseBuilder clearPriceSteps() {
    this.priceSteps = java.util.Collections.emptyList();
    this.bitField &= ~0x00000001;
    this.onChanged();
    return this;
  }

}
