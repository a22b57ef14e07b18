/*
 * Holds the views of the private chat screen as public final fields, one per view with an id, so
 * callers reach each view without a lookup. The generated subclass fills the fields once, in the
 * constructor: it finds the views in the inflated layout and casts each one to the type declared
 * here. Only a subclass can build an instance, since the constructor is protected.
 */
package com.brilalix.kome.message.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of activity_private_chat.
 */
public abstract class ActivityPrivateChatBinding extends ViewDataBinding {
  /**
   * Set once in the constructor. Like every field below, it refers to the same view for the life
   * of the binding.
   */
  @NonNull
  public final android.widget.LinearLayout bottomAction;

  @NonNull
  public final android.widget.FrameLayout clVoice;

  @NonNull
  public final android.widget.EditText editText;

  @NonNull
  public final com.brilalix.kome.common.widgets.LineIndicatorView indicatorLine;

  @NonNull
  public final android.widget.ImageView ivChatVip;

  @NonNull
  public final android.widget.ImageView ivGf;

  /**
   * Declared as a TextView, so callers reach it only through TextView methods. The same holds for
   * ivMsgTranslate, ivPic, ivSend and ivVideoPhone.
   */
  @NonNull
  public final android.widget.TextView ivGift;

  @NonNull
  public final android.widget.TextView ivMsgTranslate;

  @NonNull
  public final android.widget.TextView ivPic;

  /**
   * Typed as a plain View, so callers get only View methods, such as visibility and background,
   * without a cast.
   */
  @NonNull
  public final android.view.View ivRecommendItemState;

  @NonNull
  public final android.widget.TextView ivSend;

  @NonNull
  public final android.widget.TextView ivVideoPhone;

  @NonNull
  public final android.widget.ImageView lavKiss;

  @NonNull
  public final android.widget.LinearLayout llBanner;

  @NonNull
  public final android.widget.TextView llcChatLeft;

  @NonNull
  public final android.widget.TextView llcChatRight;

  @NonNull
  public final android.widget.LinearLayout llcKissTime;

  @NonNull
  public final android.widget.LinearLayout llcKissYy;

  /**
   * A Banner from the com.youth.banner library, not a platform widget.
   */
  @NonNull
  public final com.youth.banner.Banner msgBanner;

  @NonNull
  public final com.brilalix.kome.common.widgets.emotion.EmotionPanelView panelEmotion;

  @NonNull
  public final com.brilalix.kome.message.widget.VoicePanelView panelVoice;

  @NonNull
  public final com.brilalix.kome.common.widgets.EventRecyclerView recyclerview;

  @NonNull
  public final android.widget.RelativeLayout rlTitle;

  /**
   * Its id comes from the common module's resources rather than this module's, as the subclass's
   * id table shows.
   */
  @NonNull
  public final android.widget.TextView tvChatTitle;

  @NonNull
  public final android.widget.TextView tvIntimatelevel;

  @NonNull
  public final android.widget.TextView tvKissYy;

  @NonNull
  public final android.widget.TextView tvUnreadCount;

  /**
   * The order of the view parameters must match the order in which the subclass passes its cast
   * slots. If two views of the same type were swapped here, the code would still compile but would
   * bind the wrong view. The subclass passes 0 as the local field count because the layout
   * observes nothing.
   */
  protected ActivityPrivateChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout bottomAction,
      android.widget.FrameLayout clVoice,
      android.widget.EditText editText,
      com.brilalix.kome.common.widgets.LineIndicatorView indicatorLine,
      android.widget.ImageView ivChatVip,
      android.widget.ImageView ivGf,
      android.widget.TextView ivGift,
      android.widget.TextView ivMsgTranslate,
      android.widget.TextView ivPic,
      android.view.View ivRecommendItemState,
      android.widget.TextView ivSend,
      android.widget.TextView ivVideoPhone,
      android.widget.ImageView lavKiss,
      android.widget.LinearLayout llBanner,
      android.widget.TextView llcChatLeft,
      android.widget.TextView llcChatRight,
      android.widget.LinearLayout llcKissTime,
      android.widget.LinearLayout llcKissYy,
      com.youth.banner.Banner msgBanner,
      com.brilalix.kome.common.widgets.emotion.EmotionPanelView panelEmotion,
      com.brilalix.kome.message.widget.VoicePanelView panelVoice,
      com.brilalix.kome.common.widgets.EventRecyclerView recyclerview,
      android.widget.RelativeLayout rlTitle,
      android.widget.TextView tvChatTitle,
      android.widget.TextView tvIntimatelevel,
      android.widget.TextView tvKissYy,
      android.widget.TextView tvUnreadCount) {
    // Java requires super to run first, so the fields are assigned only after the base class has
    // stored the root.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomAction = bottomAction;
    this.clVoice = clVoice;
    this.editText = editText;
    this.indicatorLine = indicatorLine;
    this.ivChatVip = ivChatVip;
    this.ivGf = ivGf;
    this.ivGift = ivGift;
    this.ivMsgTranslate = ivMsgTranslate;
    this.ivPic = ivPic;
    this.ivRecommendItemState = ivRecommendItemState;
    this.ivSend = ivSend;
    this.ivVideoPhone = ivVideoPhone;
    this.lavKiss = lavKiss;
    this.llBanner = llBanner;
    this.llcChatLeft = llcChatLeft;
    this.llcChatRight = llcChatRight;
    this.llcKissTime = llcKissTime;
    this.llcKissYy = llcKissYy;
    this.msgBanner = msgBanner;
    this.panelEmotion = panelEmotion;
    this.panelVoice = panelVoice;
    this.recyclerview = recyclerview;
    this.rlTitle = rlTitle;
    this.tvChatTitle = tvChatTitle;
    this.tvIntimatelevel = tvIntimatelevel;
    this.tvKissYy = tvKissYy;
    this.tvUnreadCount = tvUnreadCount;
  }
}
