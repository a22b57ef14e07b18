/*
 * Concrete binding for fragment_cp; the constructor only passes the component and root view to
 * FragmentCpBinding.
 */
package com.brilalix.kome.main.databinding;

/**
 * Binds fragment_cp.
 */
public class FragmentCpBindingImpl extends FragmentCpBinding {
    public FragmentCpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root);
    }
}
