/*
 * Concrete binding for fragment_pm; the constructor only passes the component and root view to
 * FragmentPmBinding.
 */
package com.brilalix.kome.main.databinding;

/**
 * Binds fragment_pm.
 */
public class FragmentPmBindingImpl extends FragmentPmBinding {
    public FragmentPmBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root);
    }
}
