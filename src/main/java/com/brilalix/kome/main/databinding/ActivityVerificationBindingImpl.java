/*
 * Concrete binding for the activity_verification layout; the constructor adds nothing and just
 * passes the component and root view upward.
 */
package com.brilalix.kome.main.databinding;

/**
 * Binds activity_verification.
 */
public class ActivityVerificationBindingImpl extends ActivityVerificationBinding {
    public ActivityVerificationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root);
    }
}
