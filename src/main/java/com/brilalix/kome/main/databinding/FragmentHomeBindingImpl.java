/*
 * Concrete binding for fragment_home; the constructor only passes the component and root view to
 * FragmentHomeBinding.
 */
package com.brilalix.kome.main.databinding;

/**
 * Binds fragment_home.
 */
public class FragmentHomeBindingImpl extends FragmentHomeBinding {
    public FragmentHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root);
    }
}
