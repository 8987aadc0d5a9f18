/*
 * Contract for subclasses that install an update given a context and path.
 */
package unnamed;

import android.content.Context;

public abstract class Installer {
  public abstract void install(Context context, String path,  UpdateInfo update);
}
