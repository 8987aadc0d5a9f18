/*
 * Turns a click on a view into a call to the listener with that view and the source id fixed in
 * the constructor, so one listener can serve many views.
 */
package unnamed;

import android.view.View;

/**
 * Click listener of the data-binding classes, the same as ClickCallbackListener; some bindings
 * name it so.
 */
public final class ClickCallback implements View.OnClickListener {
    final Listener mListener;
    final int mSourceId;

    public ClickCallback(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onClick(View callbackArg_0) {
        mListener._internalCallbackOnClick(mSourceId, callbackArg_0);
    }

    /**
     * Adds no method; _internalCallbackOnClick is all an implementation provides.
     */
    public interface Listener extends ClickCallbackListener.ClickCallback {
    }
}
