/*
 * Receives the value a command passes to execute(T) when the command was made with it.
 */
package unnamed;

/**
 * A command's action that takes the value the bound view hands in.
 */
public interface BindingConsumer<T> {
    void call(T t);
}
