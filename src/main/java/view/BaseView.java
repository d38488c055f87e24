package view;

/**
 * Base class of base.CompatBaseView. Nothing in the program calls a member of either class, so it
 * declares none.
 */
public class BaseView {
}
