/*
 * Makes ActivityGiftWallBinding instantiable; its constructor passes the binding component and
 * root view unchanged to the superclass.
 */
package com.brilalix.kome.main.databinding;

/**
 * Binds activity_gift_wall.
 */
public class ActivityGiftWallBindingImpl extends ActivityGiftWallBinding {
    public ActivityGiftWallBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root);
    }
}
