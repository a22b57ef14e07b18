/*
 * Concrete binding for the activity_trend_date layout; its constructor only forwards the component
 * and root view to its parent.
 */
package com.brilalix.kome.main.databinding;

/**
 * Binds activity_trend_date.
 */
public class ActivityTrendDateBindingImpl extends ActivityTrendDateBinding {
    public ActivityTrendDateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root);
    }
}
