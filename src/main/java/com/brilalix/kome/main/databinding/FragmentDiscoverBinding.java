package com.brilalix.kome.main.databinding;

/**
 * Binding of fragment_discover, a root with no variables and no views by id.
 */
public abstract class FragmentDiscoverBinding extends PlainLayoutBinding {
  protected FragmentDiscoverBinding(Object _bindingComponent, android.view.View _root) {
    super(_bindingComponent, _root);
  }
}
