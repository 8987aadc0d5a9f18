/*
 * Supplies view models through one process-wide factory. It builds BaseViewModel subclasses with
 * the Application and leaves other ViewModel types to the no-argument default. getInstance creates
 * that instance once, using double-checked locking on a volatile field.
 */
package com.cydadex.mvvm.base;

import android.annotation.SuppressLint;
import android.app.Application;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

public class ViewModelFactory extends ViewModelProvider.NewInstanceFactory {

    @SuppressLint("StaticFieldLeak")
    private static volatile ViewModelFactory INSTANCE;
    private final Application application;

    private ViewModelFactory(Application application) {
        this.application = application;
    }

    /**
     * Only the first Application passed in is kept; later arguments are ignored once INSTANCE
     * exists.
     */
    public static ViewModelFactory getInstance(Application application) {
        if (INSTANCE == null) {
            synchronized (ViewModelFactory.class) {
                if (INSTANCE == null) {
                    INSTANCE = new ViewModelFactory(application);
                }
            }
        }
        return INSTANCE;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // BaseViewModel subclasses need a public constructor that takes exactly one Application. A
        // missing constructor, or one that throws, surfaces as a RuntimeException wrapping the
        // cause.
        if (BaseViewModel.class.isAssignableFrom(modelClass)) {
            try {
                return modelClass.getConstructor(Application.class).newInstance(application);
            } catch (Exception e) {
                throw new RuntimeException("Cannot create an instance of " + modelClass, e);
            }
        }
        return super.create(modelClass);
    }

    /**
     * Goes through ViewModelProviders.of(activity) without passing this factory, so the activity's
     * default factory creates the instance and create above is not consulted.
     */
    public <T extends ViewModel> T createViewModel(FragmentActivity activity, Class<T> cls) {
        return ViewModelProviders.of(activity).get(cls);
    }
}
