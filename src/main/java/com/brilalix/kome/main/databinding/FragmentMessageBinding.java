package com.brilalix.kome.main.databinding;

/**
 * Binding of fragment_message, a root with no variables and no views by id.
 */
public abstract class FragmentMessageBinding extends PlainLayoutBinding {
  protected FragmentMessageBinding(Object _bindingComponent, android.view.View _root) {
    super(_bindingComponent, _root);
  }
}
