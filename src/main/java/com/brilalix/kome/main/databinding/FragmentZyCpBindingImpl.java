/*
 * Concrete binding for fragment_zy_cp; the constructor only passes the component and root view to
 * FragmentZyCpBinding.
 */
package com.brilalix.kome.main.databinding;

/**
 * Binds fragment_zy_cp.
 */
public class FragmentZyCpBindingImpl extends FragmentZyCpBinding {
    public FragmentZyCpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root);
    }
}
