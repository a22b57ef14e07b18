/*
 * Concrete binding for activity_web; the constructor only passes the component and root view to
 * ActivityWebBinding.
 */
package com.brilalix.kome.main.databinding;

/**
 * Binds activity_web.
 */
public class ActivityWebBindingImpl extends ActivityWebBinding {
    public ActivityWebBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root);
    }
}
