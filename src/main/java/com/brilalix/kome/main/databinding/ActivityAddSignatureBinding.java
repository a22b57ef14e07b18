package com.brilalix.kome.main.databinding;

/**
 * Binding of activity_add_signature, a root with no variables and no views by id.
 */
public abstract class ActivityAddSignatureBinding extends PlainLayoutBinding {
  protected ActivityAddSignatureBinding(Object _bindingComponent, android.view.View _root) {
    super(_bindingComponent, _root);
  }
}
