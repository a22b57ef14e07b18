/*
 * Concrete binding for the activity_video_verification layout; the constructor adds nothing and
 * just passes the component and root view upward.
 */
package com.brilalix.kome.main.databinding;

/**
 * Binds activity_video_verification.
 */
public class ActivityVideoVerificationBindingImpl extends ActivityVideoVerificationBinding {
    public ActivityVideoVerificationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root);
    }
}
