/*
 * Concrete binding for the fragment_all_type layout; its constructor only forwards the component
 * and root view to its parent.
 */
package com.brilalix.kome.main.databinding;

/**
 * Binds fragment_all_type.
 */
public class FragmentAllTypeBindingImpl extends FragmentAllTypeBinding {
    public FragmentAllTypeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root);
    }
}
