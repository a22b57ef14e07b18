/*
 * Concrete binding for the activity_vcode_login layout; its constructor only forwards the
 * component and root view to its parent.
 */
package com.brilalix.kome.main.databinding;

/**
 * Binds activity_vcode_login.
 */
public class ActivityVcodeLoginBindingImpl extends ActivityVcodeLoginBinding {
    public ActivityVcodeLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root);
    }
}
