/*
 * Makes ActivityBirthplaceBinding instantiable; its constructor passes the binding component and
 * root view unchanged to the superclass.
 */
package com.brilalix.kome.main.databinding;

/**
 * Binds activity_birthplace.
 */
public class ActivityBirthplaceBindingImpl extends ActivityBirthplaceBinding {
    public ActivityBirthplaceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root);
    }
}
