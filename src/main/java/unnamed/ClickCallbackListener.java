/*
 * Each instance pairs one callback with one fixed source id; onClick passes that id and the
 * clicked view on and keeps nothing else.
 */
package unnamed;

import android.view.View;

/**
 * Click listener of the data-binding classes: hands each click to the binding with the source id
 * the binding gave it, so one _internalCallbackOnClick serves all the views of a layout.
 */
public final class ClickCallbackListener implements View.OnClickListener {
    final ClickCallback mListener;
    final int mSourceId;

    public ClickCallbackListener(ClickCallback listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onClick(View callbackArg_0) {
        mListener._internalCallbackOnClick(mSourceId, callbackArg_0);
    }

    /**
     * The single method every listener here calls; ClickCallback.Listener and the nested Listener
     * both extend it without adding any.
     */
    public interface ClickCallback {
        void _internalCallbackOnClick(int sourceId, View callbackArg_0);
    }

    /** The same callback under the name some bindings use. */
    public interface Listener extends ClickCallback {
    }
}
