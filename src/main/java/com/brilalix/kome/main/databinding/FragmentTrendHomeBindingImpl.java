/*
 * Concrete binding for the fragment_trend_home layout; its constructor only forwards the component
 * and root view to its parent.
 */
package com.brilalix.kome.main.databinding;

/**
 * Binds fragment_trend_home.
 */
public class FragmentTrendHomeBindingImpl extends FragmentTrendHomeBinding {
    public FragmentTrendHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root);
    }
}
