/*
 * Every screen extends this generic base. onCreate registers the activity with the app's activity
 * manager and runs initParam. It then binds the layout, creates the view model and wires its UI
 * events to this activity. Next come initData and initViewObservable, and only then does the view
 * model join the RxBus. onDestroy undoes these steps. The view model drives the screen only
 * through uiChangeLiveData, so a subclass needs to supply little more than a layout id and a
 * binding variable id.
 */
package com.qk.bsl.mvvm.view.activity.base

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import com.cydadex.mvvm.base.BaseViewModel
import com.cydadex.mvvm.base.BaseViewModel.ActivityExtras
import com.cydadex.mvvm.base.ViewModelFactory
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity
import java.lang.reflect.ParameterizedType
import unnamed.AppContextHolder

/**
 * Base of the app's screens: binds the layout to the view model, lets the view model follow the
 * screen's lifecycle and carries out the view model's UI events (dialog, start, finish, back).
 */
abstract class BaseActivity<V : ViewDataBinding, VM : BaseViewModel> : RxAppCompatActivity() {
    protected lateinit var binding: V
    protected lateinit var viewModel: VM
    private var dialog: AlertDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Removed again in onDestroy, so the manager holds only live screens.
        AppContextHolder.getAppManager().addActivity(this)
        initParam()
        // This must precede the event wiring and the hooks, which all use the lateinit viewModel
        // and binding; touching either earlier throws UninitializedPropertyAccessException.
        initViewDataBinding(savedInstanceState)
        registerUIChangeLiveDataCallBack()
        initData()
        initViewObservable()
        // The view model subscribes to the bus only after the screen is fully set up, and
        // onDestroy drops that subscription.
        viewModel.registerRxBus()
    }

    override fun onDestroy() {
        super.onDestroy()
        AppContextHolder.getAppManager().removeActivity(this)
        // Detaches the view model that initViewDataBinding added as a lifecycle observer, so it
        // gets no further lifecycle events.
        lifecycle.removeObserver(viewModel)
        viewModel.removeRxBus()
        // Releases the binding's links to its views and variables.
        binding.unbind()
        // Closes a dialog still showing at destruction. If no dialog was ever shown, dialog is
        // null and the call does nothing.
        dismissDialog()
    }

    /**
     * The view model is initViewModel's, or else the one of the class named by this screen's
     * second type argument.
     */
    @Suppress("UNCHECKED_CAST")
    private fun initViewDataBinding(savedInstanceState: Bundle?) {
        binding = DataBindingUtil.setContentView(this, initContentView(savedInstanceState))
        // A view model returned by the subclass wins; only a null result falls back to the
        // factory.
        viewModel = initViewModel() ?: run {
            // This works only when the direct superclass is BaseActivity with concrete type
            // arguments; a generic class in between makes these casts fail. Index 1 is VM because
            // V comes first.
            val type = javaClass.genericSuperclass as ParameterizedType
            val modelClass = type.actualTypeArguments[1] as Class<VM>
            ViewModelFactory.getInstance(application).createViewModel(this, modelClass)
        }
        // Without this, the layout's expressions see no view model. The id must match the layout's
        // variable.
        binding.setVariable(initVariableId(), viewModel)
        // Lets LiveData used in layout expressions update the views while this screen is active.
        binding.lifecycleOwner = this
        lifecycle.addObserver(viewModel)
        // Hands this RxAppCompatActivity to the view model as its lifecycle provider.
        viewModel.injectLifecycleProvider(this)
    }

    private fun registerUIChangeLiveDataCallBack() {
        // Every event is observed with this activity as owner, so it is delivered only while the
        // activity is at least started, and observation stops at destruction.
        val uc = viewModel.uiChangeLiveData
        uc.showDialogEvent.observe(this, Observer { title -> showDialog(title) })
        uc.dismissDialogEvent.observe(this, Observer<Any?> { dismissDialog() })
        // The params must hold a Class under CLASS_KEY. A missing bundle gives null, and the
        // screen then starts with no extras.
        uc.startActivityEvent.observe(this, Observer { params ->
            startActivity(params[ActivityExtras.CLASS_KEY] as Class<*>, params[ActivityExtras.BUNDLE_KEY] as Bundle?)
        })
        // A null intent is skipped instead of started.
        uc.startThirdActivityEvent.observe(this, Observer { params ->
            (params[ActivityExtras.INTENT_KEY] as Intent?)?.let { startActivity(it) }
        })
        uc.finishEvent.observe(this, Observer<Any?> { finish() })
        uc.onBackPressedEvent.observe(this, Observer<Any?> { onBackPressed() })
    }

    fun showDialog(title: String?) {
        // One dialog is made lazily and reused, so repeated calls only change its message.
        if (dialog == null) {
            // Not cancelable, so Back and outside taps cannot close it; only dismissDialog does.
            dialog = AlertDialog.Builder(this).setCancelable(false).create()
        }
        dialog?.setMessage(title)
        dialog?.show()
    }

    fun dismissDialog() {
        dialog?.dismiss()
    }

    /**
     * Used by the startActivityEvent observer and by subclasses. A null bundle starts the class
     * with no extras.
     */
    fun startActivity(clz: Class<*>, bundle: Bundle?) {
        val intent = Intent(this, clz)
        if (bundle != null) {
            intent.putExtras(bundle)
        }
        startActivity(intent)
    }

    /** The layout's id. */
    abstract fun initContentView(savedInstanceState: Bundle?): Int

    /** The binding variable the view model is set to (BR.viewModel). */
    abstract fun initVariableId(): Int

    /** A view model made by the screen itself, or null to make the default one. */
    open fun initViewModel(): VM? = null

    /** Reads the intent's extras, before the layout is bound. */
    open fun initParam() {}

    /**
     * Runs after binding and the UI event wiring, so viewModel and binding are ready; screens
     * start their loading here.
     */
    open fun initData() {}

    /**
     * Runs right after initData, for registering callbacks on view model fields; it follows the
     * loads started in initData.
     */
    open fun initViewObservable() {}
}
