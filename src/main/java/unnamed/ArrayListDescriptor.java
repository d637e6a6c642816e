package unnamed;

public final class ArrayListDescriptor extends ListIndexType {

   @Override
   public final String typeName() {
      // The serial name reported for this descriptor. Element handling comes from the superclass.
      return "kotlin.collections.ArrayList";
   }

   public ArrayListDescriptor(SerialDescriptor elementDescriptor) {
      super(elementDescriptor);
   }
}
