/*
 * Makes ActivityAddPictureBinding instantiable; its constructor passes the binding component and
 * root view unchanged to the superclass.
 */
package com.brilalix.kome.main.databinding;

/**
 * Binds activity_add_picture.
 */
public class ActivityAddPictureBindingImpl extends ActivityAddPictureBinding {
    public ActivityAddPictureBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root);
    }
}
