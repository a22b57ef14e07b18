/*
 * Makes ActivityChooseLanguageBinding instantiable; its constructor passes the binding component
 * and root view unchanged to the superclass.
 */
package com.brilalix.kome.main.databinding;

/**
 * Binds activity_choose_language.
 */
public class ActivityChooseLanguageBindingImpl extends ActivityChooseLanguageBinding {
    public ActivityChooseLanguageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root);
    }
}
