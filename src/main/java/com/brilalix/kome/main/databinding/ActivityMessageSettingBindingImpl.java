/*
 * Makes ActivityMessageSettingBinding instantiable; its constructor passes the binding component
 * and root view unchanged to the superclass.
 */
package com.brilalix.kome.main.databinding;

/**
 * Binds activity_message_setting.
 */
public class ActivityMessageSettingBindingImpl extends ActivityMessageSettingBinding {
    public ActivityMessageSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root);
    }
}
