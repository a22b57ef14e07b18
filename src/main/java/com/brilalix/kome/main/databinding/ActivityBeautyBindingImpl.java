/*
 * Makes ActivityBeautyBinding instantiable; its constructor passes the binding component and root
 * view unchanged to the superclass.
 */
package com.brilalix.kome.main.databinding;

/**
 * Binds activity_beauty.
 */
public class ActivityBeautyBindingImpl extends ActivityBeautyBinding {
    public ActivityBeautyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root);
    }
}
