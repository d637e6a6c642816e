/*
 * Base for function objects whose arity is the index given at construction. toString renders the
 * object through TypeProviders.factory.renderLambdaToString and checks that the rendering is
 * non-null.
 */
package unnamed;

import java.io.Serializable;
import kotlin.jvm.internal.FunctionBase;

public abstract class SizedItemBase implements FunctionBase, Serializable {
   public final int index;

   public SizedItemBase(int index) {
      this.index = index;
   }

   @Override
   public final int getArity() {
      return this.index;
   }

   @Override
   public final String toString() {
      String rendered = TypeProviders.factory.renderLambdaToString(this);
      rendered.getClass();
      return rendered;
   }
}
