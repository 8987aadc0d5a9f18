/*
 * Abstract holder of a non-null View; its package-private constructor limits subclasses to this
 * package.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;

public abstract class ViewHolder {
    ViewHolder() {
    }

    /**
     * Returns the view.
     */
    @NonNull
    public abstract View view();
}
