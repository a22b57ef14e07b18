package com.brilalix.kome.main.databinding;

/**
 * Binding of fragment_followed_home, a root with no variables and no views by id.
 */
public abstract class FragmentFollowedHomeBinding extends PlainLayoutBinding {
  protected FragmentFollowedHomeBinding(Object _bindingComponent, android.view.View _root) {
    super(_bindingComponent, _root);
  }
}
