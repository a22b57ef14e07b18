package com.brilalix.kome.main.databinding;

/**
 * Binding of activity_voice_sign, a root with no variables and no views by id.
 */
public abstract class ActivityVoiceSignBinding extends PlainLayoutBinding {
  protected ActivityVoiceSignBinding(Object _bindingComponent, android.view.View _root) {
    super(_bindingComponent, _root);
  }
}
