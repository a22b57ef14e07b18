/*
 * Concrete binding for activity_real; the constructor only passes the component and root view to
 * ActivityRealBinding.
 */
package com.brilalix.kome.main.databinding;

/**
 * Binds activity_real.
 */
public class ActivityRealBindingImpl extends ActivityRealBinding {
    public ActivityRealBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root);
    }
}
