package com.brilalix.kome.main.databinding;

/**
 * Binding of activity_video_player, a root with no variables and no views by id.
 */
public abstract class ActivityVideoPlayerBinding extends PlainLayoutBinding {
  protected ActivityVideoPlayerBinding(Object _bindingComponent, android.view.View _root) {
    super(_bindingComponent, _root);
  }
}
