/*
 * Stand-in for UpdatePlugin's FileCreator (the app calls it CacheFileCreator), which no registry
 * serves: names the file a new version is downloaded to.
 */
package unnamed;

import java.io.File;

public abstract class CacheFileCreator {

    public abstract File create(UpdateInfo info);

    public abstract File createForDaemon(UpdateInfo info);
}
