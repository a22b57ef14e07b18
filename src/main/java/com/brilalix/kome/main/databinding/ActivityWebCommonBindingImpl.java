/*
 * Concrete binding for the activity_web_common layout; its constructor only forwards the component
 * and root view to its parent.
 */
package com.brilalix.kome.main.databinding;

/**
 * Binds activity_web_common.
 */
public class ActivityWebCommonBindingImpl extends ActivityWebCommonBinding {
    public ActivityWebCommonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root);
    }
}
