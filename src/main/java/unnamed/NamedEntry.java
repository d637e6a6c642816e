package unnamed;

/**
 * An entry that has a display name (TitledItem gives its title).
 */
public abstract class NamedEntry {
    public abstract String getName();
}
