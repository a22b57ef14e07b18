/*
 * Concrete binding for activity_zy_ph; the constructor only passes the component and root view to
 * ActivityZyPhBinding.
 */
package com.brilalix.kome.main.databinding;

/**
 * Binds activity_zy_ph.
 */
public class ActivityZyPhBindingImpl extends ActivityZyPhBinding {
    public ActivityZyPhBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root);
    }
}
