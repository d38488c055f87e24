package layout;

/**
 * Base class of base.CompatBaseLayout. Nothing in the program calls a member of either class, so it
 * declares none.
 */
public class BaseLayout {
}
