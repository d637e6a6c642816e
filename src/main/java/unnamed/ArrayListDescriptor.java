/*
 * Serial descriptor for a list that reports the name kotlin.collections.ArrayList, handing its
 * element descriptor to ListIndexType.
 */
package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;

public final class ArrayListDescriptor extends ListIndexType {

   @Override
   public final String getSerialName() {
      return "kotlin.collections.ArrayList";
   }

   public ArrayListDescriptor(SerialDescriptor elementDescriptor) {
      super(elementDescriptor);
   }
}
