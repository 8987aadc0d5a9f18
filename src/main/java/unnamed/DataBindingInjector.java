/*
 * Declares one callback that hands a ViewDataBinding subtype to its implementer.
 */
package unnamed;

import androidx.databinding.ViewDataBinding;

public interface DataBindingInjector<V extends ViewDataBinding> {
    void injecDataBinding(V binding);
}
