/*
 * Concrete binding for the activity_video_player layout; its constructor only forwards the
 * component and root view to its parent.
 */
package com.brilalix.kome.main.databinding;

/**
 * Binds activity_video_player.
 */
public class ActivityVideoPlayerBindingImpl extends ActivityVideoPlayerBinding {
    public ActivityVideoPlayerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root);
    }
}
