/*
 * Concrete binding for the activity_publish layout; its constructor only forwards the component
 * and root view to its parent.
 */
package com.brilalix.kome.main.databinding;

/**
 * Binds activity_publish.
 */
public class ActivityPublishBindingImpl extends ActivityPublishBinding {
    public ActivityPublishBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root);
    }
}
