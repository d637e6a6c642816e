/*
 * A table from MessageType ordinal to switch case: ordinal 4 maps to case 1, and every other
 * ordinal stays 0.
 */
package unnamed;

public abstract class MessageTypeSwitchMap {

   public static final int[] MESSAGE_TYPE;

   static {
      int[] map = new int[MessageType.values().length];
      try {
         map[4] = 1;
      } catch (NoSuchFieldError e) {
      }
      MESSAGE_TYPE = map;
   }
}
