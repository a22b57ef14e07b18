/*
 * Concrete binding for the fragment_discover layout; its constructor only forwards the component
 * and root view to its parent.
 */
package com.brilalix.kome.main.databinding;

/**
 * Binds fragment_discover.
 */
public class FragmentDiscoverBindingImpl extends FragmentDiscoverBinding {
    public FragmentDiscoverBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root);
    }
}
