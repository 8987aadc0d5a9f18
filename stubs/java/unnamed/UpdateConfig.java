/*
 * Stand-in for UpdatePlugin's UpdateConfig, which no registry serves: what to ask, how to read
 * the answer, and which worker asks.
 */
package unnamed;

public class UpdateConfig {
    CheckRequest checkEntity;
    UpdateParser updateParser;
    Class<? extends BaseRequest> checkWorker;

    public static UpdateConfig createConfig() {
        return new UpdateConfig();
    }

    public UpdateConfig setCheckEntity(CheckRequest checkEntity) {
        this.checkEntity = checkEntity;
        return this;
    }

    public UpdateConfig setUpdateParser(UpdateParser updateParser) {
        this.updateParser = updateParser;
        return this;
    }

    public UpdateConfig setCheckWorker(Class<? extends BaseRequest> checkWorker) {
        this.checkWorker = checkWorker;
        return this;
    }
}
