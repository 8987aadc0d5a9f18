/*
 * Checks BaseViewModel under Robolectric in two ways. First, a startActivity call reaches an
 * observing screen as one event: a map holding the target class and the bundle, which a later
 * observer does not receive again. Second, a view model added as a lifecycle observer of an
 * activity gets its create-to-destroy callbacks in order, as recorded by RecordingViewModel.
 */
package com.cydadex.mvvm.base;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Bundle;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class BaseViewModelTest {

    @Test
    public void startActivityReachesTheScreenOnceWithItsBundle() {
        // setup() takes the activity to resumed, so an observer bound to it with observe() is
        // active and can receive values at once.
        AppCompatActivity screen = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        BaseViewModel viewModel = new BaseViewModel(RuntimeEnvironment.getApplication());
        List<Map<String, Object>> seen = new ArrayList<>();
        viewModel.getUiChangeLiveData().getStartActivityEvent().observe(screen, seen::add);

        Bundle bundle = new Bundle();
        bundle.putString("url", "page");
        viewModel.startActivity(Activity.class, bundle);
        // Delivery may be posted to the main looper, so idling runs it before anything is counted.
        shadowOf(Looper.getMainLooper()).idle();
        // An observer that comes later (a screen made again) does not get the event a second time.
        viewModel.getUiChangeLiveData().getStartActivityEvent().observe(screen, seen::add);
        shadowOf(Looper.getMainLooper()).idle();

        // One entry in all: the first observer got the event, and the second observer got nothing.
        assertEquals(1, seen.size());
        // The event map carries the target class under CLASS_KEY and the caller's bundle under
        // BUNDLE_KEY.
        assertEquals(Activity.class, seen.get(0).get(BaseViewModel.ActivityExtras.CLASS_KEY));
        assertEquals("page", ((Bundle) seen.get(0).get(BaseViewModel.ActivityExtras.BUNDLE_KEY)).getString("url"));
    }

    @Test
    public void theViewModelFollowsItsScreensLifecycle() {
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        RecordingViewModel viewModel = new RecordingViewModel(RuntimeEnvironment.getApplication());
        // The observer is added while the activity is only built, so every event from setup()
        // onward reaches the view model.
        controller.get().getLifecycle().addObserver(viewModel);
        controller.setup().pause().stop().destroy();

        assertEquals(List.of("create", "start", "resume", "pause", "stop", "destroy"), viewModel.events);
    }

    static class RecordingViewModel extends BaseViewModel {
        /**
         * Holds the callback names in call order; RecordingViewModel only records, so the list
         * shows the order in which BaseViewModel's callbacks were invoked.
         */
        final List<String> events = new ArrayList<>();

        RecordingViewModel(@NonNull android.app.Application application) {
            super(application);
        }

        @Override public void onCreate() { events.add("create"); }
        @Override public void onStart() { events.add("start"); }
        @Override public void onResume() { events.add("resume"); }
        @Override public void onPause() { events.add("pause"); }
        @Override public void onStop() { events.add("stop"); }
        @Override public void onDestroy() { events.add("destroy"); }
    }
}
