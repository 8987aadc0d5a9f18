/*
 * AutoValue type for an event on a view; instances come only from create, which builds the
 * generated subclass.
 */
package unnamed;

import android.view.View;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;

import com.google.auto.value.AutoValue;

/**
 * View事件的抽象类，提供创建方法，实现类为AutoValue_ViewEvent
 */
@AutoValue public abstract class ViewEvent extends ViewHolder {
  /**
   * Package-private so only same-package subclasses, such as the generated one, can extend it.
   */
  ViewEvent() {
  }

  /**
   * Always returns a new AutoValue_ViewEvent wrapping the view.
   */
  @CheckResult public static @NonNull ViewEvent create(@NonNull View view) {
    return new AutoValue_ViewEvent(view);
  }

}
