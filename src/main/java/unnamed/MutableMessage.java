package unnamed;

public abstract class MutableMessage implements Cloneable, MessageBuilderOwner {

  /**
   * Starts as the shared FieldSet.EMPTY until unknown fields are set.
   */
  public FieldSet unknownFields = FieldSet.EMPTY;

  public abstract Message newBuilder();

  public abstract MutableMessage mergeFrom(
          InputStream2 input, ExtensionRegistry extensionRegistry);

  public abstract MutableMessage copyOf(ObjectFactory2 other);
}
