/*
 * Concrete binding for item_text; the constructor only passes the component and root view to
 * ItemTextBinding.
 */
package com.brilalix.kome.main.databinding;

/**
 * Binds item_text.
 */
public class ItemTextBindingImpl extends ItemTextBinding {
    public ItemTextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root);
    }
}
