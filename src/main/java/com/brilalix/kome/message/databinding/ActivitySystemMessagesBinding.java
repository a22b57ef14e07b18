/*
 * Holds the four views of the system messages screen as public final fields. The generated
 * subclass sets them once, casting each view it finds by id to the type declared here.
 */
package com.brilalix.kome.message.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of activity_system_messages.
 */
public abstract class ActivitySystemMessagesBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout clTitle;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvSystemMessageRecycler;

  @NonNull
  public final android.widget.TextView tvUnreadCount;

  @NonNull
  public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout vfSystemMessageRefreshLayout;

  /**
   * The parameter order must match the slot order the subclass passes, from clTitle at slot 1 to
   * the refresh layout at slot 4.
   */
  protected ActivitySystemMessagesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout clTitle,
      androidx.recyclerview.widget.RecyclerView rvSystemMessageRecycler,
      android.widget.TextView tvUnreadCount,
      androidx.swiperefreshlayout.widget.SwipeRefreshLayout vfSystemMessageRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clTitle = clTitle;
    this.rvSystemMessageRecycler = rvSystemMessageRecycler;
    this.tvUnreadCount = tvUnreadCount;
    this.vfSystemMessageRefreshLayout = vfSystemMessageRefreshLayout;
  }
}
