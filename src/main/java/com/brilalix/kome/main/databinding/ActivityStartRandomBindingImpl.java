/*
 * Concrete binding for the activity_start_random layout; its constructor only forwards the
 * component and root view to its parent.
 */
package com.brilalix.kome.main.databinding;

/**
 * Binds activity_start_random.
 */
public class ActivityStartRandomBindingImpl extends ActivityStartRandomBinding {
    public ActivityStartRandomBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root);
    }
}
