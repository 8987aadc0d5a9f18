/*
 * Called by BindingCommand.execute() when the command was made with it.
 */
package unnamed;

/**
 * A command's action without a parameter.
 */
public interface BindingAction {
    void call();
}
