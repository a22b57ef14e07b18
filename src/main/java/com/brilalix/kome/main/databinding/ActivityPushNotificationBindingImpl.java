/*
 * Concrete binding for the activity_push_notification layout; the constructor adds nothing and
 * just passes the component and root view upward.
 */
package com.brilalix.kome.main.databinding;

/**
 * Binds activity_push_notification.
 */
public class ActivityPushNotificationBindingImpl extends ActivityPushNotificationBinding {
    public ActivityPushNotificationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root);
    }
}
