package com.brilalix.kome.main.databinding;

/**
 * Binding of activity_video_verification, a root with no variables and no views by id.
 */
public abstract class ActivityVideoVerificationBinding extends PlainLayoutBinding {
  protected ActivityVideoVerificationBinding(Object _bindingComponent, android.view.View _root) {
    super(_bindingComponent, _root);
  }
}
