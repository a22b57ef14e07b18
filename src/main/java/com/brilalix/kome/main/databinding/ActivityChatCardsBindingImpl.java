/*
 * Makes ActivityChatCardsBinding instantiable; its constructor passes the binding component and
 * root view unchanged to the superclass.
 */
package com.brilalix.kome.main.databinding;

/**
 * Binds activity_chat_cards.
 */
public class ActivityChatCardsBindingImpl extends ActivityChatCardsBinding {
    public ActivityChatCardsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root);
    }
}
