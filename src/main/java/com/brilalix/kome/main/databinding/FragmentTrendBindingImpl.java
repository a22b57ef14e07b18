/*
 * Concrete binding for fragment_trend; the constructor only passes the component and root view to
 * FragmentTrendBinding.
 */
package com.brilalix.kome.main.databinding;

/**
 * Binds fragment_trend.
 */
public class FragmentTrendBindingImpl extends FragmentTrendBinding {
    public FragmentTrendBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root);
    }
}
