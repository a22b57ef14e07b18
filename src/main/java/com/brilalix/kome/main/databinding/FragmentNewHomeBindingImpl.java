/*
 * Concrete binding for the fragment_new_home layout; its constructor only forwards the component
 * and root view to its parent.
 */
package com.brilalix.kome.main.databinding;

/**
 * Binds fragment_new_home.
 */
public class FragmentNewHomeBindingImpl extends FragmentNewHomeBinding {
    public FragmentNewHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root);
    }
}
