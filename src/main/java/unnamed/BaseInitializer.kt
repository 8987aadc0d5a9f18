/*
 * Sets the application only when none is set yet, so an application set earlier is kept and
 * repeated calls change nothing.
 */
package unnamed

import android.app.Application
import android.content.Context
import com.cydadex.mvvm.base.BaseApplication

/**
 * Makes the application reachable through BaseApplication.getInstance() for the utilities, when
 * the startup initializers run before the Application's onCreate.
 */
object BaseInitializer {
    fun init(context: Context) {
        if (BaseApplication.getInstance() == null) {
            BaseApplication.setApplication(context.applicationContext as Application)
        }
    }
}
