/*
 * Concrete binding for fragment_zb_home; the constructor only passes the component and root view
 * to FragmentZbHomeBinding.
 */
package com.brilalix.kome.main.databinding;

/**
 * Binds fragment_zb_home.
 */
public class FragmentZbHomeBindingImpl extends FragmentZbHomeBinding {
    public FragmentZbHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root);
    }
}
