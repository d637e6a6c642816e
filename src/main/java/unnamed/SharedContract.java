package unnamed;

/**
 * One of the interfaces of the R8-merged FontResolver. The tree calls none of its members, so it
 * declares none.
 */
public interface SharedContract {
}
