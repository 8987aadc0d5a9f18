package unnamed;

import android.view.View;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;

import com.google.auto.value.AutoValue;

/**
 * View事件的抽象类，提供创建方法，实现类为CrashReporter2
 */
@AutoValue public abstract class ViewEvent extends ViewHolder {
  /**
   * Package-private so instances come only from create or subclasses in this package.
   */
  ViewEvent() {
  }

  /**
   * Always returns a new CrashReporter2 wrapping the view.
   */
  @CheckResult public static @NonNull ViewEvent create(@NonNull View view) {
    return new CrashReporter2(view);
  }

}
