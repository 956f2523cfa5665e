/*
 * Builds the protobuf file descriptor for the UserInfo message once, when this class is
 * initialized, from the embedded serialized descriptor. It then publishes three shared statics:
 * the file descriptor, the message descriptor and a field accessor table that binds the five named
 * fields to UserInfo and UserInfoBuilder. Both of those classes read codecSlot1 and decoderSlot2
 * from here, so they depend on this static block having run first.
 */
package app;

public final class DependencyRegistry {
  static com.google.protobuf.Descriptors.Descriptor codecSlot1;
  static com.google.protobuf.GeneratedMessage.FieldAccessorTable decoderSlot2;
  static com.google.protobuf.Descriptors.FileDescriptor registry;

  public static com.google.protobuf.Descriptors.FileDescriptor getRegistry() {
    return DependencyRegistry.registry;
  }

  static {
    String[] descriptorData = {
      "\n\rhk_user.proto\022\007hkstock\"b\n\010UserInfo\022\020\n\010" +
      "ClientId\030\001 \002(\t\022\021\n\tStockName\030\002 \002(\t\022\021\n\tSto" +
      "ckCode\030\003 \002(\t\022\016\n\006Prefix\030\004 \002(\t\022\016\n\006Suffix\030\005" +
      " \002(\tB\033\n\003appB\022DependencyRegistryP\001"
    };
    com.google.protobuf.Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
      new com.google.protobuf.Descriptors.FileDescriptor.InternalDescriptorAssigner() {
        public com.google.protobuf.ExtensionRegistry assignDescriptors(com.google.protobuf.Descriptors.FileDescriptor root) {
          // The root must be stored before the next line, because getRegistry reads it back to
          // fetch the first message type.
          DependencyRegistry.registry = root;
          DependencyRegistry.codecSlot1 = DependencyRegistry.getRegistry().getMessageTypes().get(0);
          // The names are matched by position to the descriptor's fields, so their order must
          // follow the field order.
          DependencyRegistry.decoderSlot2 = new com.google.protobuf.GeneratedMessage.FieldAccessorTable(DependencyRegistry.codecSlot1, new String[]{"ClientId", "StockName", "StockCode", "Prefix", "Suffix"}, UserInfo.class, UserInfoBuilder.class);
          return null;
        }
      };
    com.google.protobuf.Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData,
      new com.google.protobuf.Descriptors.FileDescriptor[]{}, assigner
    );
  }
}
