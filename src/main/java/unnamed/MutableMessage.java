/*
 * A base for protobuf-lite builders that holds unknown-field bytes. It declares abstract hooks to
 * create a builder, to merge from an input stream using an extension registry, and to copy from a
 * generated message.
 */
package unnamed;
import kotlin.reflect.jvm.internal.impl.protobuf.CodedInputStream;
import kotlin.reflect.jvm.internal.impl.protobuf.ExtensionRegistryLite;
import kotlin.reflect.jvm.internal.impl.protobuf.ByteString;
import kotlin.reflect.jvm.internal.impl.protobuf.MessageLite;

public abstract class MutableMessage implements Cloneable, MessageLite.Builder {

  /**
   * Starts as the shared ByteString.EMPTY until unknown fields are set.
   */
  public ByteString unknownFields = ByteString.EMPTY;

  public abstract MessageLite newBuilder();

  public abstract MutableMessage mergeFrom(
          CodedInputStream input, ExtensionRegistryLite extensionRegistry);

  public abstract MutableMessage copyOf(kotlin.reflect.jvm.internal.impl.protobuf.GeneratedMessageLite other);
}
