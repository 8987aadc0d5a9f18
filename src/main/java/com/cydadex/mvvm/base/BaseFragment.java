/*
 * Base fragment for the MVVM screens: onCreateView inflates the layout initContentView names, and
 * onViewCreated binds the view model, hooks up its UI events and runs the subclass hooks. The view
 * model belongs to the fragment and outlives the view, so each view creation adds the observers
 * and bus subscriptions and onDestroyView takes them down.
 */
package com.cydadex.mvvm.base;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.trello.rxlifecycle3.components.support.RxFragment;

import java.lang.reflect.ParameterizedType;
import java.util.Map;

/**
 * Base of the app's fragments: binds the layout to the view model, lets the view model follow
 * the fragment's lifecycle and carries out its UI events. initData runs once per fragment,
 * whatEverInitData each time the view is made again (coming back in a navigation graph).
 */
public abstract class BaseFragment<V extends ViewDataBinding, VM extends BaseViewModel> extends RxFragment {
    protected V binding;
    protected VM viewModel;
    private AlertDialog dialog;
    /**
     * Lives on the fragment object, not the view, so it stays true when the view is rebuilt and
     * initData is not repeated.
     */
    private boolean dataInitialized;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself; the container only supplies layout params.
        binding = DataBindingUtil.inflate(inflater, initContentView(inflater, container, savedInstanceState), container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViewDataBinding();
        registerUIChangeLiveDataCallBack();
        if (!dataInitialized) {
            dataInitialized = true;
            initData();
        }
        initViewObservable();
        whatEverInitData();
        // Paired with removeRxBus in onDestroyView, so the subscriptions exist only while there is
        // a view.
        viewModel.registerRxBus();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The view model observes the fragment's own lifecycle, which outlives the view, so each
        // add in initViewDataBinding is undone here.
        getLifecycle().removeObserver(viewModel);
        viewModel.removeRxBus();
        if (binding != null) {
            binding.unbind();
        }
        dismissDialog();
    }

    /**
     * The view model is initViewModel's, or else the one of the class named by this fragment's
     * second type argument.
     */
    @SuppressWarnings("unchecked")
    private void initViewDataBinding() {
        viewModel = initViewModel();
        if (viewModel == null) {
            // Works only when the concrete class extends BaseFragment directly with real type
            // arguments; for example MyFragment extends BaseFragment<FragmentMyBinding,
            // MyViewModel> gives MyViewModel.class at index 1.
            ParameterizedType type = (ParameterizedType) getClass().getGenericSuperclass();
            Class<VM> modelClass = (Class<VM>) type.getActualTypeArguments()[1];
            // The provider is scoped to the fragment, so the same instance comes back after the
            // view is rebuilt.
            viewModel = new ViewModelProvider(this).get(modelClass);
        }
        binding.setVariable(initVariableId(), viewModel);
        // The view's lifecycle owner stops LiveData in the layout from updating once the view is
        // destroyed.
        binding.setLifecycleOwner(getViewLifecycleOwner());
        getLifecycle().addObserver(viewModel);
        viewModel.injectLifecycleProvider(this);
    }

    @SuppressWarnings("unchecked")
    private void registerUIChangeLiveDataCallBack() {
        BaseViewModel.UIChangeLiveData uc = viewModel.getUiChangeLiveData();
        // These observers use the view's lifecycle owner, so they end with the view and are
        // registered afresh on the next onViewCreated.
        uc.getShowDialogEvent().observe(getViewLifecycleOwner(), title -> showDialog(title));
        uc.getDismissDialogEvent().observe(getViewLifecycleOwner(), v -> dismissDialog());
        uc.getStartActivityEvent().observe(getViewLifecycleOwner(), params -> {
            Intent intent = new Intent(getActivity(), (Class<?>) params.get(BaseViewModel.ActivityExtras.CLASS_KEY));
            Bundle bundle = (Bundle) params.get(BaseViewModel.ActivityExtras.BUNDLE_KEY);
            if (bundle != null) {
                intent.putExtras(bundle);
            }
            startActivity(intent);
        });
        uc.getStartThirdActivityEvent().observe(getViewLifecycleOwner(), params -> {
            Intent intent = (Intent) ((Map<String, Object>) params).get(BaseViewModel.ActivityExtras.INTENT_KEY);
            if (intent != null) {
                startActivity(intent);
            }
        });
        uc.getFinishEvent().observe(getViewLifecycleOwner(), v -> requireActivity().finish());
        uc.getOnBackPressedEvent().observe(getViewLifecycleOwner(), v -> requireActivity().onBackPressed());
    }

    /**
     * The dialog is made once and reused; the user can't cancel it, so it stays until
     * dismissDialog runs, and each call only replaces its message.
     */
    public void showDialog(String title) {
        if (dialog == null) {
            dialog = new AlertDialog.Builder(requireContext()).setCancelable(false).create();
        }
        dialog.setMessage(title);
        dialog.show();
    }

    public void dismissDialog() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    /** The layout's id. */
    public abstract int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    /** The binding variable the view model is set to (BR.viewModel). */
    public abstract int initVariableId();

    /** A view model shared with the activity, say, or null to make the fragment's own. */
    public VM initViewModel() {
        return null;
    }

    public void initData() {
    }

    public void initViewObservable() {
    }

    public void whatEverInitData() {
    }
}
