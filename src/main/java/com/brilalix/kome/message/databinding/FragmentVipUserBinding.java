/*
 * Holds the three views of the VIP user fragment as public final fields, filled once by the
 * generated subclass with the views it finds by id.
 */
package com.brilalix.kome.message.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of fragment_vip_user.
 */
public abstract class FragmentVipUserBinding extends ViewDataBinding {
  /**
   * Declared as a TextView, so callers reach it only through TextView methods.
   */
  @NonNull
  public final android.widget.TextView clVuTop;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvVipUser;

  @NonNull
  public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeVipUserRefresh;

  protected FragmentVipUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView clVuTop,
      androidx.recyclerview.widget.RecyclerView rvVipUser,
      androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeVipUserRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clVuTop = clVuTop;
    this.rvVipUser = rvVipUser;
    this.swipeVipUserRefresh = swipeVipUserRefresh;
  }
}
