/*
 * Finishes the given activity when a dialog button is clicked, when the dialog is cancelled, or
 * when the object is run as a Runnable, since all three paths end in run.
 */
package unnamed;

import android.app.Activity;
import android.content.DialogInterface;

public final class ActivityFinisher
    implements
    DialogInterface.OnClickListener,
    DialogInterface.OnCancelListener,
    Runnable {

    private final Activity activity;

    public ActivityFinisher(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        run();
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        run();
    }

    @Override
    public void run() {
        activity.finish();
    }
}
