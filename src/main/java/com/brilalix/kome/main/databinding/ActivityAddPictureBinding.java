package com.brilalix.kome.main.databinding;

/**
 * Binding of activity_add_picture, a root with no variables and no views by id.
 */
public abstract class ActivityAddPictureBinding extends PlainLayoutBinding {
  protected ActivityAddPictureBinding(Object _bindingComponent, android.view.View _root) {
    super(_bindingComponent, _root);
  }
}
