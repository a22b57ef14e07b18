package com.brilalix.kome.main.databinding;

/**
 * Binding of activity_video_upload, a root with no variables and no views by id.
 */
public abstract class ActivityVideoUploadBinding extends PlainLayoutBinding {
  protected ActivityVideoUploadBinding(Object _bindingComponent, android.view.View _root) {
    super(_bindingComponent, _root);
  }
}
