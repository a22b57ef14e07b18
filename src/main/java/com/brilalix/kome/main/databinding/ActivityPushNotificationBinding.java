package com.brilalix.kome.main.databinding;

/**
 * Binding of activity_push_notification, a root with no variables and no views by id.
 */
public abstract class ActivityPushNotificationBinding extends PlainLayoutBinding {
  protected ActivityPushNotificationBinding(Object _bindingComponent, android.view.View _root) {
    super(_bindingComponent, _root);
  }
}
