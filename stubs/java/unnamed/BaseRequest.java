/*
 * Stand-in for UpdatePlugin's CheckWorker (the app calls it BaseRequest), which no registry
 * serves: sends the update check and gives back the server's text. UpdateManager runs it off the
 * main thread.
 */
package unnamed;

public abstract class BaseRequest {

    protected abstract String sendRequest(CheckRequest request) throws Exception;
}
