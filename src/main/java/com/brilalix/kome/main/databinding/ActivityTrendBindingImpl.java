/*
 * Concrete binding for activity_trend; the constructor only passes the component and root view to
 * ActivityTrendBinding.
 */
package com.brilalix.kome.main.databinding;

/**
 * Binds activity_trend.
 */
public class ActivityTrendBindingImpl extends ActivityTrendBinding {
    public ActivityTrendBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root);
    }
}
