/*
 * Concrete binding for the activity_video_upload layout; its constructor only forwards the
 * component and root view to its parent.
 */
package com.brilalix.kome.main.databinding;

/**
 * Binds activity_video_upload.
 */
public class ActivityVideoUploadBindingImpl extends ActivityVideoUploadBinding {
    public ActivityVideoUploadBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root);
    }
}
