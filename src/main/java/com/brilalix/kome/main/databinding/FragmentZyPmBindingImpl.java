/*
 * Concrete binding for fragment_zy_pm; the constructor only passes the component and root view to
 * FragmentZyPmBinding.
 */
package com.brilalix.kome.main.databinding;

/**
 * Binds fragment_zy_pm.
 */
public class FragmentZyPmBindingImpl extends FragmentZyPmBinding {
    public FragmentZyPmBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root);
    }
}
