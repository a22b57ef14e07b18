/*
 * Concrete binding for activity_random; the constructor only passes the component and root view to
 * ActivityRandomBinding.
 */
package com.brilalix.kome.main.databinding;

/**
 * Binds activity_random.
 */
public class ActivityRandomBindingImpl extends ActivityRandomBinding {
    public ActivityRandomBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root);
    }
}
