/*
 * Makes ActivityChatPriceBinding instantiable; its constructor passes the binding component and
 * root view unchanged to the superclass.
 */
package com.brilalix.kome.main.databinding;

/**
 * Binds activity_chat_price.
 */
public class ActivityChatPriceBindingImpl extends ActivityChatPriceBinding {
    public ActivityChatPriceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root);
    }
}
