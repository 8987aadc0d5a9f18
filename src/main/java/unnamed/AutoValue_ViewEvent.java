/*
 * Holds one non-null view. Equality and hash depend only on that view, and any ViewEvent with an
 * equal view counts as equal.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;

/**
 * The value class of ViewEvent that AutoValue would generate: equal when the views are equal.
 */
final class AutoValue_ViewEvent extends ViewEvent {
  private final View view;

  AutoValue_ViewEvent(View view) {
    // Rejecting null here lets view(), equals and hashCode use the view without checks.
    if (view == null) {
      throw new NullPointerException("Null view");
    }
    this.view = view;
  }

  @NonNull @Override public View view() {
    return view;
  }

  @Override public String toString() {
    return "ViewEvent{view=" + view + "}";
  }

  @Override public boolean equals(Object o) {
    return o == this || (o instanceof ViewEvent && view.equals(((ViewEvent) o).view()));
  }

  @Override public int hashCode() {
    return 1000003 ^ view.hashCode();
  }
}
