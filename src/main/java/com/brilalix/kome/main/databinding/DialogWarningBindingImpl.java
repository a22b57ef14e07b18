/*
 * Concrete binding for dialog_warning; the constructor only passes the component and root view to
 * DialogWarningBinding.
 */
package com.brilalix.kome.main.databinding;

/**
 * Binds dialog_warning.
 */
public class DialogWarningBindingImpl extends DialogWarningBinding {
    public DialogWarningBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root);
    }
}
