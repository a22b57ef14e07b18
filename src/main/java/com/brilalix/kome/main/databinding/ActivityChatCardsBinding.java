package com.brilalix.kome.main.databinding;

/**
 * Binding of activity_chat_cards, a root with no variables and no views by id.
 */
public abstract class ActivityChatCardsBinding extends PlainLayoutBinding {
  protected ActivityChatCardsBinding(Object _bindingComponent, android.view.View _root) {
    super(_bindingComponent, _root);
  }
}
