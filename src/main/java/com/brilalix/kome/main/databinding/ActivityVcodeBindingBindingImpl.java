/*
 * Concrete binding for the activity_vcode_binding layout; the constructor adds nothing and just
 * passes the component and root view upward.
 */
package com.brilalix.kome.main.databinding;

/**
 * Binds activity_vcode_binding.
 */
public class ActivityVcodeBindingBindingImpl extends ActivityVcodeBindingBinding {
    public ActivityVcodeBindingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root);
    }
}
