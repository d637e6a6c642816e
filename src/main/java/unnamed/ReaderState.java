/*
 * Mutable bag of reader fields with no behaviour. Each field starts at its Java default value.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class ReaderState {
   public b44 session;
   public Function2 listener;
   public to0 owner;
   public v54 progress;
   public Object value;
   public boolean dirty;
   public boolean loading;
   public boolean visible;
}
