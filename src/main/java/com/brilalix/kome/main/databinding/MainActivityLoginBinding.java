/*
 * Holds typed references to ten views of the main_activity_login layout, set once in the protected
 * constructor and exposed as public final fields. A subclass supplies every view together with the
 * binding component, root view and local field count, and those last three go straight to
 * ViewDataBinding.
 */
package com.brilalix.kome.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of main_activity_login.
 */
public abstract class MainActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout llLoginFacebook;

  @NonNull
  public final android.widget.LinearLayout llLoginGoogle;

  @NonNull
  public final android.widget.LinearLayout llLoginPhone;

  @NonNull
  public final android.widget.LinearLayout llLoginVisitor;

  @NonNull
  public final android.widget.TextView tvLastLoginFacebook;

  @NonNull
  public final android.widget.TextView tvLastLoginGoogle;

  @NonNull
  public final android.widget.TextView tvLastLoginVisitor;

  @NonNull
  public final android.widget.TextView tvPrivacyPollicy;

  @NonNull
  public final android.widget.TextView tvUserAgreement;

  /**
   * The one VideoView here; the other nine fields are four LinearLayout rows and five TextViews.
   */
  @NonNull
  public final android.widget.VideoView vvLoginVideo;

  /**
   * The super call runs first, as Java requires, so ViewDataBinding is set up before each view
   * argument is stored unchanged in the field of the same name.
   */
  protected MainActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout llLoginFacebook, android.widget.LinearLayout llLoginGoogle, android.widget.LinearLayout llLoginPhone, android.widget.LinearLayout llLoginVisitor, android.widget.TextView tvLastLoginFacebook, android.widget.TextView tvLastLoginGoogle, android.widget.TextView tvLastLoginVisitor, android.widget.TextView tvPrivacyPollicy, android.widget.TextView tvUserAgreement, android.widget.VideoView vvLoginVideo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llLoginFacebook = llLoginFacebook;
    this.llLoginGoogle = llLoginGoogle;
    this.llLoginPhone = llLoginPhone;
    this.llLoginVisitor = llLoginVisitor;
    this.tvLastLoginFacebook = tvLastLoginFacebook;
    this.tvLastLoginGoogle = tvLastLoginGoogle;
    this.tvLastLoginVisitor = tvLastLoginVisitor;
    this.tvPrivacyPollicy = tvPrivacyPollicy;
    this.tvUserAgreement = tvUserAgreement;
    this.vvLoginVideo = vvLoginVideo;
  }
}
