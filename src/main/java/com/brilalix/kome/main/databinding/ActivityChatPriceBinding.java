package com.brilalix.kome.main.databinding;

/**
 * Binding of activity_chat_price, a root with no variables and no views by id.
 */
public abstract class ActivityChatPriceBinding extends PlainLayoutBinding {
  protected ActivityChatPriceBinding(Object _bindingComponent, android.view.View _root) {
    super(_bindingComponent, _root);
  }
}
