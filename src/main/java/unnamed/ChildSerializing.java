package unnamed;

/**
 * Serializer that also hands out its element serializers, in element index order.
 */
public interface ChildSerializing extends KSerializer {

    public abstract KSerializer[] childSerializers();
}
