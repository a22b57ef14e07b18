package com.brilalix.kome.main.databinding;

/**
 * Binding of item_text, a root with no variables and no views by id.
 */
public abstract class ItemTextBinding extends PlainLayoutBinding {
  protected ItemTextBinding(Object _bindingComponent, android.view.View _root) {
    super(_bindingComponent, _root);
  }
}
