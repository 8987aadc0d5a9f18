/*
 * Each command holds exactly one of an action or a consumer, chosen by its constructor, and the
 * other stays null. execute() runs only the action. execute(T) prefers the consumer and otherwise
 * falls back to the action, dropping the value.
 */
package unnamed;

/**
 * What a binding adapter runs when its view fires: either an action without a parameter or a
 * consumer of the view's value (a checked state, a chip's text).
 */
public class BindingCommand<T> {
    private BindingAction execute;
    private BindingConsumer<T> consumer;

    public BindingCommand(BindingAction execute) {
        this.execute = execute;
    }

    public BindingCommand(BindingConsumer<T> consumer) {
        this.consumer = consumer;
    }

    /**
     * Runs the action; a command made with a consumer does nothing here.
     */
    public void execute() {
        if (execute != null) {
            execute.call();
        }
    }

    /**
     * Hands the value to the consumer; a command made with an action runs that action instead.
     */
    public void execute(T parameter) {
        if (consumer != null) {
            consumer.call(parameter);
        } else {
            execute();
        }
    }
}
