/*
 * Adds to Styled one accessor that returns a ParameterType color scheme.
 */
package unnamed;

public interface HasColorScheme extends Styled {
    ParameterType colorScheme();
}
