/*
 * Makes ActivityPersonalDetailsBinding instantiable; its constructor passes the binding component
 * and root view unchanged to the superclass.
 */
package com.brilalix.kome.main.databinding;

/**
 * Binds activity_personal_details.
 */
public class ActivityPersonalDetailsBindingImpl extends ActivityPersonalDetailsBinding {
    public ActivityPersonalDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root);
    }
}
