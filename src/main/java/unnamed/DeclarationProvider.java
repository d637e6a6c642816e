/*
 * Exposes one reflective GenericDeclaration: a class, method or constructor.
 */
package unnamed;

import java.lang.reflect.GenericDeclaration;

public interface DeclarationProvider {
    GenericDeclaration getDeclaration();
}
