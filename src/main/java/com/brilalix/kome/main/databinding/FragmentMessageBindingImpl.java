/*
 * Concrete binding for the fragment_message layout; its constructor only forwards the component
 * and root view to its parent.
 */
package com.brilalix.kome.main.databinding;

/**
 * Binds fragment_message.
 */
public class FragmentMessageBindingImpl extends FragmentMessageBinding {
    public FragmentMessageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root);
    }
}
