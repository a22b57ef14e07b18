/*
 * Maps this module's layout resource ids and root-view tags to their binding classes, and answers
 * the reverse lookups the data binding library asks a mapper for. getDataBinder turns a resource
 * id into an internal number from 1 to 83 through a static sparse table. It then checks that the
 * root view carries a tag and sends the number to one of two switch methods, which compare the tag
 * text and construct the matching binding. getLayoutId maps a tag string back to a resource id,
 * and convertBrIdToString names binding variable ids. collectDependencies returns the mappers of
 * other modules for layouts this one doesn't register.
 */
package com.brilalix.kome.main;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brilalix.kome.main.databinding.ActivityAboutUsBindingImpl;
import com.brilalix.kome.main.databinding.ActivityAddPictureBindingImpl;
import com.brilalix.kome.main.databinding.ActivityAddSignatureBindingImpl;
import com.brilalix.kome.main.databinding.ActivityBannedBindingImpl;
import com.brilalix.kome.main.databinding.ActivityBeautyBindingImpl;
import com.brilalix.kome.main.databinding.ActivityBindingPhoneBindingImpl;
import com.brilalix.kome.main.databinding.ActivityBirthplaceBindingImpl;
import com.brilalix.kome.main.databinding.ActivityBlockBindingImpl;
import com.brilalix.kome.main.databinding.ActivityCertificationInstructionsBindingImpl;
import com.brilalix.kome.main.databinding.ActivityChatCardsBindingImpl;
import com.brilalix.kome.main.databinding.ActivityChatPriceBindingImpl;
import com.brilalix.kome.main.databinding.ActivityChooseLanguageBindingImpl;
import com.brilalix.kome.main.databinding.ActivityChooselanguageNewBindingImpl;
import com.brilalix.kome.main.databinding.ActivityCompleteBindingImpl;
import com.brilalix.kome.main.databinding.ActivityCpGxBindingImpl;
import com.brilalix.kome.main.databinding.ActivityDeleteAccountBindingImpl;
import com.brilalix.kome.main.databinding.ActivityEditBindingImpl;
import com.brilalix.kome.main.databinding.ActivityEditorDataBindingImpl;
import com.brilalix.kome.main.databinding.ActivityEmotionalBindingImpl;
import com.brilalix.kome.main.databinding.ActivityEnvironmentConfigurationBindingImpl;
import com.brilalix.kome.main.databinding.ActivityGiftWallBindingImpl;
import com.brilalix.kome.main.databinding.ActivityGzFsBindingImpl;
import com.brilalix.kome.main.databinding.ActivityIndustryBindingImpl;
import com.brilalix.kome.main.databinding.ActivityInterestsBindingImpl;
import com.brilalix.kome.main.databinding.ActivityLanguageSettingsBindingImpl;
import com.brilalix.kome.main.databinding.ActivityMessageSettingBindingImpl;
import com.brilalix.kome.main.databinding.ActivityMineHomeBindingImpl;
import com.brilalix.kome.main.databinding.ActivityMyWalletBindingImpl;
import com.brilalix.kome.main.databinding.ActivityPasswordLoginBindingImpl;
import com.brilalix.kome.main.databinding.ActivityPasswordSetBindingImpl;
import com.brilalix.kome.main.databinding.ActivityPersonalDetailsBindingImpl;
import com.brilalix.kome.main.databinding.ActivityPhBindingImpl;
import com.brilalix.kome.main.databinding.ActivityPhoneLoginBindingImpl;
import com.brilalix.kome.main.databinding.ActivityPublishBindingImpl;
import com.brilalix.kome.main.databinding.ActivityPushNotificationBindingImpl;
import com.brilalix.kome.main.databinding.ActivityRandomBindingImpl;
import com.brilalix.kome.main.databinding.ActivityRealBindingImpl;
import com.brilalix.kome.main.databinding.ActivityRechargeBindingImpl;
import com.brilalix.kome.main.databinding.ActivitySettingBindingImpl;
import com.brilalix.kome.main.databinding.ActivityStartRandomBindingImpl;
import com.brilalix.kome.main.databinding.ActivityTasksBindingImpl;
import com.brilalix.kome.main.databinding.ActivityTrendBindingImpl;
import com.brilalix.kome.main.databinding.ActivityTrendDateBindingImpl;
import com.brilalix.kome.main.databinding.ActivityTrendPictureDataBindingImpl;
import com.brilalix.kome.main.databinding.ActivityTrendVideoDataBindingImpl;
import com.brilalix.kome.main.databinding.ActivityUserRegionBindingImpl;
import com.brilalix.kome.main.databinding.ActivityVcodeBindingBindingImpl;
import com.brilalix.kome.main.databinding.ActivityVcodeLoginBindingImpl;
import com.brilalix.kome.main.databinding.ActivityVerificationBindingImpl;
import com.brilalix.kome.main.databinding.ActivityVideoPlayerBindingImpl;
import com.brilalix.kome.main.databinding.ActivityVideoUploadBindingImpl;
import com.brilalix.kome.main.databinding.ActivityVideoVerificationBindingImpl;
import com.brilalix.kome.main.databinding.ActivityVipBindingImpl;
import com.brilalix.kome.main.databinding.ActivityVoiceSignBindingImpl;
import com.brilalix.kome.main.databinding.ActivityWebBindingImpl;
import com.brilalix.kome.main.databinding.ActivityWebCommonBindingImpl;
import com.brilalix.kome.main.databinding.ActivityZyPhBindingImpl;
import com.brilalix.kome.main.databinding.DialogWarningBindingImpl;
import com.brilalix.kome.main.databinding.FragmentAllTypeBindingImpl;
import com.brilalix.kome.main.databinding.FragmentCpBindingImpl;
import com.brilalix.kome.main.databinding.FragmentDiscoverBindingImpl;
import com.brilalix.kome.main.databinding.FragmentFollowedHomeBindingImpl;
import com.brilalix.kome.main.databinding.FragmentHomeBindingImpl;
import com.brilalix.kome.main.databinding.FragmentMessageBindingImpl;
import com.brilalix.kome.main.databinding.FragmentMineBindingImpl;
import com.brilalix.kome.main.databinding.FragmentNearFemaleHomeBindingImpl;
import com.brilalix.kome.main.databinding.FragmentNearMaleHomeBindingImpl;
import com.brilalix.kome.main.databinding.FragmentNewHomeBindingImpl;
import com.brilalix.kome.main.databinding.FragmentNewPeopleFemaleHomeBindingImpl;
import com.brilalix.kome.main.databinding.FragmentPmBindingImpl;
import com.brilalix.kome.main.databinding.FragmentRecommendMaleHomeBindingImpl;
import com.brilalix.kome.main.databinding.FragmentTrendBindingImpl;
import com.brilalix.kome.main.databinding.FragmentTrendFollowedBindingImpl;
import com.brilalix.kome.main.databinding.FragmentTrendHomeBindingImpl;
import com.brilalix.kome.main.databinding.FragmentTrendVideoBindingImpl;
import com.brilalix.kome.main.databinding.FragmentZbHomeBindingImpl;
import com.brilalix.kome.main.databinding.FragmentZyCpBindingImpl;
import com.brilalix.kome.main.databinding.FragmentZyPmBindingImpl;
import com.brilalix.kome.main.databinding.ItemRegionSearchBindingImpl;
import com.brilalix.kome.main.databinding.ItemTextBindingImpl;
import com.brilalix.kome.main.databinding.MainActivityLoginBindingImpl;
import com.brilalix.kome.main.databinding.MainActivityMainBindingImpl;
import com.brilalix.kome.main.databinding.MainActivityWelcomeBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Subclasses DataBinderMapper so the data binding library can ask this module for bindings. An
 * instance keeps no fields of its own; every table it reads is static and is filled in a static
 * initializer, so any number of instances behave the same.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal numbers start at 1 rather than 0 because SparseIntArray.get returns 0 for a key it
   * doesn't hold, and getDataBinder reads 0 as a layout this module doesn't own. The numbers run
   * from 1 to 83 without gaps, and the split of cases between the two switch methods depends on
   * that.
   */
  private static final int LAYOUT_ACTIVITYABOUTUS = 1;

  private static final int LAYOUT_ACTIVITYADDPICTURE = 2;

  private static final int LAYOUT_ACTIVITYADDSIGNATURE = 3;

  private static final int LAYOUT_ACTIVITYBANNED = 4;

  private static final int LAYOUT_ACTIVITYBEAUTY = 5;

  private static final int LAYOUT_ACTIVITYBINDINGPHONE = 6;

  private static final int LAYOUT_ACTIVITYBIRTHPLACE = 7;

  private static final int LAYOUT_ACTIVITYBLOCK = 8;

  private static final int LAYOUT_ACTIVITYCERTIFICATIONINSTRUCTIONS = 9;

  private static final int LAYOUT_ACTIVITYCHATCARDS = 10;

  private static final int LAYOUT_ACTIVITYCHATPRICE = 11;

  private static final int LAYOUT_ACTIVITYCHOOSELANGUAGE = 12;

  private static final int LAYOUT_ACTIVITYCHOOSELANGUAGENEW = 13;

  private static final int LAYOUT_ACTIVITYCOMPLETE = 14;

  private static final int LAYOUT_ACTIVITYCPGX = 15;

  private static final int LAYOUT_ACTIVITYDELETEACCOUNT = 16;

  private static final int LAYOUT_ACTIVITYEDIT = 17;

  private static final int LAYOUT_ACTIVITYEDITORDATA = 18;

  private static final int LAYOUT_ACTIVITYEMOTIONAL = 19;

  private static final int LAYOUT_ACTIVITYENVIRONMENTCONFIGURATION = 20;

  private static final int LAYOUT_ACTIVITYGIFTWALL = 21;

  private static final int LAYOUT_ACTIVITYGZFS = 22;

  private static final int LAYOUT_ACTIVITYINDUSTRY = 23;

  private static final int LAYOUT_ACTIVITYINTERESTS = 24;

  private static final int LAYOUT_ACTIVITYLANGUAGESETTINGS = 25;

  private static final int LAYOUT_ACTIVITYMESSAGESETTING = 26;

  private static final int LAYOUT_ACTIVITYMINEHOME = 27;

  private static final int LAYOUT_ACTIVITYMYWALLET = 28;

  private static final int LAYOUT_ACTIVITYPASSWORDLOGIN = 29;

  private static final int LAYOUT_ACTIVITYPASSWORDSET = 30;

  private static final int LAYOUT_ACTIVITYPERSONALDETAILS = 31;

  private static final int LAYOUT_ACTIVITYPH = 32;

  private static final int LAYOUT_ACTIVITYPHONELOGIN = 33;

  private static final int LAYOUT_ACTIVITYPUBLISH = 34;

  private static final int LAYOUT_ACTIVITYPUSHNOTIFICATION = 35;

  private static final int LAYOUT_ACTIVITYRANDOM = 36;

  private static final int LAYOUT_ACTIVITYREAL = 37;

  private static final int LAYOUT_ACTIVITYRECHARGE = 38;

  private static final int LAYOUT_ACTIVITYSETTING = 39;

  private static final int LAYOUT_ACTIVITYSTARTRANDOM = 40;

  private static final int LAYOUT_ACTIVITYTASKS = 41;

  private static final int LAYOUT_ACTIVITYTREND = 42;

  private static final int LAYOUT_ACTIVITYTRENDDATE = 43;

  private static final int LAYOUT_ACTIVITYTRENDPICTUREDATA = 44;

  private static final int LAYOUT_ACTIVITYTRENDVIDEODATA = 45;

  private static final int LAYOUT_ACTIVITYUSERREGION = 46;

  private static final int LAYOUT_ACTIVITYVCODEBINDING = 47;

  private static final int LAYOUT_ACTIVITYVCODELOGIN = 48;

  private static final int LAYOUT_ACTIVITYVERIFICATION = 49;

  /**
   * Number 50 is the last one in the first group: getDataBinder computes (50 - 1) / 50 = 0, so its
   * case must sit in internalGetViewDataBinding0.
   */
  private static final int LAYOUT_ACTIVITYVIDEOPLAYER = 50;

  /**
   * Number 51 opens the second group: (51 - 1) / 50 = 1, so this constant and every later one must
   * have its case in internalGetViewDataBinding1. A case placed in the first method instead would
   * never be reached, and getDataBinder would return null for that layout.
   */
  private static final int LAYOUT_ACTIVITYVIDEOUPLOAD = 51;

  private static final int LAYOUT_ACTIVITYVIDEOVERIFICATION = 52;

  private static final int LAYOUT_ACTIVITYVIP = 53;

  private static final int LAYOUT_ACTIVITYVOICESIGN = 54;

  private static final int LAYOUT_ACTIVITYWEB = 55;

  private static final int LAYOUT_ACTIVITYWEBCOMMON = 56;

  private static final int LAYOUT_ACTIVITYZYPH = 57;

  /**
   * Dialog, fragment, item and main-activity layouts share one number space with the activity
   * layouts. The number only selects a switch case, and the layout's name prefix plays no part in
   * the lookup.
   */
  private static final int LAYOUT_DIALOGWARNING = 58;

  private static final int LAYOUT_FRAGMENTALLTYPE = 59;

  private static final int LAYOUT_FRAGMENTCP = 60;

  private static final int LAYOUT_FRAGMENTDISCOVER = 61;

  private static final int LAYOUT_FRAGMENTFOLLOWEDHOME = 62;

  private static final int LAYOUT_FRAGMENTHOME = 63;

  private static final int LAYOUT_FRAGMENTMESSAGE = 64;

  private static final int LAYOUT_FRAGMENTMINE = 65;

  private static final int LAYOUT_FRAGMENTNEARFEMALEHOME = 66;

  private static final int LAYOUT_FRAGMENTNEARMALEHOME = 67;

  private static final int LAYOUT_FRAGMENTNEWHOME = 68;

  private static final int LAYOUT_FRAGMENTNEWPEOPLEFEMALEHOME = 69;

  private static final int LAYOUT_FRAGMENTPM = 70;

  private static final int LAYOUT_FRAGMENTRECOMMENDMALEHOME = 71;

  private static final int LAYOUT_FRAGMENTTREND = 72;

  private static final int LAYOUT_FRAGMENTTRENDFOLLOWED = 73;

  private static final int LAYOUT_FRAGMENTTRENDHOME = 74;

  private static final int LAYOUT_FRAGMENTTRENDVIDEO = 75;

  private static final int LAYOUT_FRAGMENTZBHOME = 76;

  private static final int LAYOUT_FRAGMENTZYCP = 77;

  private static final int LAYOUT_FRAGMENTZYPM = 78;

  private static final int LAYOUT_ITEMREGIONSEARCH = 79;

  private static final int LAYOUT_ITEMTEXT = 80;

  private static final int LAYOUT_MAINACTIVITYLOGIN = 81;

  private static final int LAYOUT_MAINACTIVITYMAIN = 82;

  /**
   * 83 is the highest number and also the count of layouts, matching the capacity given to both
   * lookup tables. A new layout would take 84, which still lands in the second group because (84 -
   * 1) / 50 = 1. A number of 101 or more would give offset 2, and getDataBinder's switch has no
   * case for that, so it would return null.
   */
  private static final int LAYOUT_MAINACTIVITYWELCOME = 83;

  /**
   * Keys are R.layout resource ids and values are the internal numbers above. The initial capacity
   * of 83 equals the number of entries put in the static block, so the array doesn't need to grow
   * while it is filled.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(83);

  static {
    // Runs once, when the class is initialized, so the table is complete before any getDataBinder
    // call can read it. Each line pairs one layout resource with its internal number. A layout
    // missing here counts as foreign to both getDataBinder overloads, even if one of the switch
    // methods has a case for it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_about_us, LAYOUT_ACTIVITYABOUTUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_picture, LAYOUT_ACTIVITYADDPICTURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_signature, LAYOUT_ACTIVITYADDSIGNATURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_banned, LAYOUT_ACTIVITYBANNED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_beauty, LAYOUT_ACTIVITYBEAUTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_binding_phone, LAYOUT_ACTIVITYBINDINGPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_birthplace, LAYOUT_ACTIVITYBIRTHPLACE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_block, LAYOUT_ACTIVITYBLOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_certification_instructions, LAYOUT_ACTIVITYCERTIFICATIONINSTRUCTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_chat_cards, LAYOUT_ACTIVITYCHATCARDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_chat_price, LAYOUT_ACTIVITYCHATPRICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_choose_language, LAYOUT_ACTIVITYCHOOSELANGUAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_chooselanguage_new, LAYOUT_ACTIVITYCHOOSELANGUAGENEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_complete, LAYOUT_ACTIVITYCOMPLETE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cp_gx, LAYOUT_ACTIVITYCPGX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_delete_account, LAYOUT_ACTIVITYDELETEACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit, LAYOUT_ACTIVITYEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_editor_data, LAYOUT_ACTIVITYEDITORDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_emotional, LAYOUT_ACTIVITYEMOTIONAL);
    // Registering the same resource id twice would make SparseIntArray keep only the later number,
    // so each layout appears exactly once in this block.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_environment_configuration, LAYOUT_ACTIVITYENVIRONMENTCONFIGURATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_gift_wall, LAYOUT_ACTIVITYGIFTWALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_gz_fs, LAYOUT_ACTIVITYGZFS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_industry, LAYOUT_ACTIVITYINDUSTRY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_interests, LAYOUT_ACTIVITYINTERESTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_language_settings, LAYOUT_ACTIVITYLANGUAGESETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_message_setting, LAYOUT_ACTIVITYMESSAGESETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mine_home, LAYOUT_ACTIVITYMINEHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_wallet, LAYOUT_ACTIVITYMYWALLET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_password_login, LAYOUT_ACTIVITYPASSWORDLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_password_set, LAYOUT_ACTIVITYPASSWORDSET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_personal_details, LAYOUT_ACTIVITYPERSONALDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ph, LAYOUT_ACTIVITYPH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_phone_login, LAYOUT_ACTIVITYPHONELOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_publish, LAYOUT_ACTIVITYPUBLISH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_push_notification, LAYOUT_ACTIVITYPUSHNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_random, LAYOUT_ACTIVITYRANDOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_real, LAYOUT_ACTIVITYREAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_recharge, LAYOUT_ACTIVITYRECHARGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_start_random, LAYOUT_ACTIVITYSTARTRANDOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_tasks, LAYOUT_ACTIVITYTASKS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_trend, LAYOUT_ACTIVITYTREND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_trend_date, LAYOUT_ACTIVITYTRENDDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_trend_picture_data, LAYOUT_ACTIVITYTRENDPICTUREDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_trend_video_data, LAYOUT_ACTIVITYTRENDVIDEODATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_region, LAYOUT_ACTIVITYUSERREGION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_vcode_binding, LAYOUT_ACTIVITYVCODEBINDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_vcode_login, LAYOUT_ACTIVITYVCODELOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_verification, LAYOUT_ACTIVITYVERIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_player, LAYOUT_ACTIVITYVIDEOPLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_upload, LAYOUT_ACTIVITYVIDEOUPLOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_verification, LAYOUT_ACTIVITYVIDEOVERIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_vip, LAYOUT_ACTIVITYVIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_voice_sign, LAYOUT_ACTIVITYVOICESIGN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web, LAYOUT_ACTIVITYWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web_common, LAYOUT_ACTIVITYWEBCOMMON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_zy_ph, LAYOUT_ACTIVITYZYPH);
    // This layout is the eighth entry of the second group: internal number 58 gives (58 - 1) / 50
    // = 1.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_warning, LAYOUT_DIALOGWARNING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_all_type, LAYOUT_FRAGMENTALLTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_cp, LAYOUT_FRAGMENTCP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_discover, LAYOUT_FRAGMENTDISCOVER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_followed_home, LAYOUT_FRAGMENTFOLLOWEDHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_message, LAYOUT_FRAGMENTMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine, LAYOUT_FRAGMENTMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_near_female_home, LAYOUT_FRAGMENTNEARFEMALEHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_near_male_home, LAYOUT_FRAGMENTNEARMALEHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_new_home, LAYOUT_FRAGMENTNEWHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_new_people_female_home, LAYOUT_FRAGMENTNEWPEOPLEFEMALEHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_pm, LAYOUT_FRAGMENTPM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_recommend_male_home, LAYOUT_FRAGMENTRECOMMENDMALEHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_trend, LAYOUT_FRAGMENTTREND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_trend_followed, LAYOUT_FRAGMENTTRENDFOLLOWED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_trend_home, LAYOUT_FRAGMENTTRENDHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_trend_video, LAYOUT_FRAGMENTTRENDVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_zb_home, LAYOUT_FRAGMENTZBHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_zy_cp, LAYOUT_FRAGMENTZYCP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_zy_pm, LAYOUT_FRAGMENTZYPM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_region_search, LAYOUT_ITEMREGIONSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_text, LAYOUT_ITEMTEXT);
    // The three main_ layouts close the table with numbers 81 to 83. They go through the same path
    // as every other entry and end in internalGetViewDataBinding1.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_activity_login, LAYOUT_MAINACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_activity_main, LAYOUT_MAINACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_activity_welcome, LAYOUT_MAINACTIVITYWELCOME);
  }

  /**
   * Builds the binding for internal numbers 1 to 50. Each case compares the view's tag with the
   * one tag string its layout is expected to carry, then passes the same component and view to
   * that binding's constructor. Because the string literal is the receiver of equals, a tag that
   * isn't a String simply fails to match instead of causing a cast error.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // getDataBinder calls this method only with numbers 1 to 50, and each of them has a case here.
    // An id taken from the lookup table therefore selects exactly one branch, and the order of the
    // cases has no effect because a switch matches by value.
    switch(internalId) {
      // Worked example: a view inflated from activity_about_us with the tag
      // "layout/activity_about_us_0" gets internal number 1. The offset is (1 - 1) / 50 = 0, so
      // the call arrives here and returns a new ActivityAboutUsBindingImpl.
      case  LAYOUT_ACTIVITYABOUTUS: {
        if ("layout/activity_about_us_0".equals(tag)) {
          return new ActivityAboutUsBindingImpl(component, view);
        }
        // A known layout whose tag differs, including the tag of some other layout, ends in an
        // IllegalArgumentException that names the expected layout and the tag received. The caller
        // never gets a null result it might overlook.
        throw new IllegalArgumentException("The tag for activity_about_us is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYADDPICTURE: {
        if ("layout/activity_add_picture_0".equals(tag)) {
          return new ActivityAddPictureBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_picture is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYADDSIGNATURE: {
        if ("layout/activity_add_signature_0".equals(tag)) {
          return new ActivityAddSignatureBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_signature is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBANNED: {
        if ("layout/activity_banned_0".equals(tag)) {
          return new ActivityBannedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_banned is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBEAUTY: {
        if ("layout/activity_beauty_0".equals(tag)) {
          return new ActivityBeautyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_beauty is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBINDINGPHONE: {
        if ("layout/activity_binding_phone_0".equals(tag)) {
          return new ActivityBindingPhoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_binding_phone is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBIRTHPLACE: {
        if ("layout/activity_birthplace_0".equals(tag)) {
          return new ActivityBirthplaceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_birthplace is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBLOCK: {
        if ("layout/activity_block_0".equals(tag)) {
          return new ActivityBlockBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_block is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCERTIFICATIONINSTRUCTIONS: {
        if ("layout/activity_certification_instructions_0".equals(tag)) {
          return new ActivityCertificationInstructionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_certification_instructions is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHATCARDS: {
        if ("layout/activity_chat_cards_0".equals(tag)) {
          return new ActivityChatCardsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_chat_cards is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHATPRICE: {
        if ("layout/activity_chat_price_0".equals(tag)) {
          return new ActivityChatPriceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_chat_price is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHOOSELANGUAGE: {
        if ("layout/activity_choose_language_0".equals(tag)) {
          return new ActivityChooseLanguageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_choose_language is invalid. Received: " + tag);
      }
      // This tag is close to the one in the activity_choose_language case above, but the two
      // strings are distinct, so each view matches only its own case and gets only its own binding
      // class.
      case  LAYOUT_ACTIVITYCHOOSELANGUAGENEW: {
        if ("layout/activity_chooselanguage_new_0".equals(tag)) {
          return new ActivityChooselanguageNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_chooselanguage_new is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOMPLETE: {
        if ("layout/activity_complete_0".equals(tag)) {
          return new ActivityCompleteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_complete is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCPGX: {
        if ("layout/activity_cp_gx_0".equals(tag)) {
          return new ActivityCpGxBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_cp_gx is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDELETEACCOUNT: {
        if ("layout/activity_delete_account_0".equals(tag)) {
          return new ActivityDeleteAccountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_delete_account is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEDIT: {
        if ("layout/activity_edit_0".equals(tag)) {
          return new ActivityEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_edit is invalid. Received: " + tag);
      }
      // The activity_edit case and this case differ only in resource name. The full tag text is
      // compared, so neither tag can match the other case.
      case  LAYOUT_ACTIVITYEDITORDATA: {
        if ("layout/activity_editor_data_0".equals(tag)) {
          return new ActivityEditorDataBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_editor_data is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEMOTIONAL: {
        if ("layout/activity_emotional_0".equals(tag)) {
          return new ActivityEmotionalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_emotional is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYENVIRONMENTCONFIGURATION: {
        if ("layout/activity_environment_configuration_0".equals(tag)) {
          return new ActivityEnvironmentConfigurationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_environment_configuration is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGIFTWALL: {
        if ("layout/activity_gift_wall_0".equals(tag)) {
          return new ActivityGiftWallBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_gift_wall is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGZFS: {
        if ("layout/activity_gz_fs_0".equals(tag)) {
          return new ActivityGzFsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_gz_fs is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYINDUSTRY: {
        if ("layout/activity_industry_0".equals(tag)) {
          return new ActivityIndustryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_industry is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYINTERESTS: {
        if ("layout/activity_interests_0".equals(tag)) {
          return new ActivityInterestsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_interests is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLANGUAGESETTINGS: {
        if ("layout/activity_language_settings_0".equals(tag)) {
          return new ActivityLanguageSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_language_settings is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMESSAGESETTING: {
        if ("layout/activity_message_setting_0".equals(tag)) {
          return new ActivityMessageSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_message_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMINEHOME: {
        if ("layout/activity_mine_home_0".equals(tag)) {
          return new ActivityMineHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_mine_home is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYWALLET: {
        if ("layout/activity_my_wallet_0".equals(tag)) {
          return new ActivityMyWalletBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_wallet is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPASSWORDLOGIN: {
        if ("layout/activity_password_login_0".equals(tag)) {
          return new ActivityPasswordLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_password_login is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPASSWORDSET: {
        if ("layout/activity_password_set_0".equals(tag)) {
          return new ActivityPasswordSetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_password_set is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPERSONALDETAILS: {
        if ("layout/activity_personal_details_0".equals(tag)) {
          return new ActivityPersonalDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_personal_details is invalid. Received: " + tag);
      }
      // This layout and activity_zy_ph, which comes later in the second group, have separate
      // resources, tags and binding classes, and they share nothing in this mapper.
      case  LAYOUT_ACTIVITYPH: {
        if ("layout/activity_ph_0".equals(tag)) {
          return new ActivityPhBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ph is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPHONELOGIN: {
        if ("layout/activity_phone_login_0".equals(tag)) {
          return new ActivityPhoneLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_phone_login is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPUBLISH: {
        if ("layout/activity_publish_0".equals(tag)) {
          return new ActivityPublishBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_publish is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPUSHNOTIFICATION: {
        if ("layout/activity_push_notification_0".equals(tag)) {
          return new ActivityPushNotificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_push_notification is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRANDOM: {
        if ("layout/activity_random_0".equals(tag)) {
          return new ActivityRandomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_random is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREAL: {
        if ("layout/activity_real_0".equals(tag)) {
          return new ActivityRealBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_real is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRECHARGE: {
        if ("layout/activity_recharge_0".equals(tag)) {
          return new ActivityRechargeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_recharge is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSETTING: {
        if ("layout/activity_setting_0".equals(tag)) {
          return new ActivitySettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSTARTRANDOM: {
        if ("layout/activity_start_random_0".equals(tag)) {
          return new ActivityStartRandomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_start_random is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTASKS: {
        if ("layout/activity_tasks_0".equals(tag)) {
          return new ActivityTasksBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_tasks is invalid. Received: " + tag);
      }
      // activity_trend and fragment_trend are separate resources with separate internal numbers
      // (42 and 72) and separate tags, so the activity binding here can't be built from the
      // fragment's view.
      case  LAYOUT_ACTIVITYTREND: {
        if ("layout/activity_trend_0".equals(tag)) {
          return new ActivityTrendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_trend is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTRENDDATE: {
        if ("layout/activity_trend_date_0".equals(tag)) {
          return new ActivityTrendDateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_trend_date is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTRENDPICTUREDATA: {
        if ("layout/activity_trend_picture_data_0".equals(tag)) {
          return new ActivityTrendPictureDataBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_trend_picture_data is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTRENDVIDEODATA: {
        if ("layout/activity_trend_video_data_0".equals(tag)) {
          return new ActivityTrendVideoDataBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_trend_video_data is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUSERREGION: {
        if ("layout/activity_user_region_0".equals(tag)) {
          return new ActivityUserRegionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_region is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVCODEBINDING: {
        if ("layout/activity_vcode_binding_0".equals(tag)) {
          return new ActivityVcodeBindingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_vcode_binding is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVCODELOGIN: {
        if ("layout/activity_vcode_login_0".equals(tag)) {
          return new ActivityVcodeLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_vcode_login is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVERIFICATION: {
        if ("layout/activity_verification_0".equals(tag)) {
          return new ActivityVerificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_verification is invalid. Received: " + tag);
      }
      // The last case of the first group, for number 50. Numbers from 51 upward are sent to
      // internalGetViewDataBinding1 instead.
      case  LAYOUT_ACTIVITYVIDEOPLAYER: {
        if ("layout/activity_video_player_0".equals(tag)) {
          return new ActivityVideoPlayerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_video_player is invalid. Received: " + tag);
      }
    }
    // Reached only when internalId has no case in this switch, which never happens for the numbers
    // 1 to 50 taken from the lookup table. getDataBinder hands this null to its own caller
    // unchanged.
    return null;
  }

  /**
   * Handles internal numbers 51 to 83 in the same way as internalGetViewDataBinding0. It compares
   * the tag with the expected string, then either constructs the binding or throws
   * IllegalArgumentException.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      // Number 51 arrives here because (51 - 1) / 50 = 1. This case therefore has to stay in this
      // method rather than in the first one.
      case  LAYOUT_ACTIVITYVIDEOUPLOAD: {
        if ("layout/activity_video_upload_0".equals(tag)) {
          return new ActivityVideoUploadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_video_upload is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVIDEOVERIFICATION: {
        if ("layout/activity_video_verification_0".equals(tag)) {
          return new ActivityVideoVerificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_video_verification is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVIP: {
        if ("layout/activity_vip_0".equals(tag)) {
          return new ActivityVipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_vip is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVOICESIGN: {
        if ("layout/activity_voice_sign_0".equals(tag)) {
          return new ActivityVoiceSignBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_voice_sign is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWEB: {
        if ("layout/activity_web_0".equals(tag)) {
          return new ActivityWebBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_web is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWEBCOMMON: {
        if ("layout/activity_web_common_0".equals(tag)) {
          return new ActivityWebCommonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_web_common is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYZYPH: {
        if ("layout/activity_zy_ph_0".equals(tag)) {
          return new ActivityZyPhBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_zy_ph is invalid. Received: " + tag);
      }
      // Worked example: a root view with the tag "layout/dialog_warning_0" for
      // R.layout.dialog_warning looks up number 58. The offset is (58 - 1) / 50 = 1, so control
      // reaches this case and returns a new DialogWarningBindingImpl.
      case  LAYOUT_DIALOGWARNING: {
        if ("layout/dialog_warning_0".equals(tag)) {
          return new DialogWarningBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_warning is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTALLTYPE: {
        if ("layout/fragment_all_type_0".equals(tag)) {
          return new FragmentAllTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_all_type is invalid. Received: " + tag);
      }
      // This case and the fragment_zy_cp case further down match different tag strings and build
      // different binding classes, even though both names end in cp.
      case  LAYOUT_FRAGMENTCP: {
        if ("layout/fragment_cp_0".equals(tag)) {
          return new FragmentCpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_cp is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDISCOVER: {
        if ("layout/fragment_discover_0".equals(tag)) {
          return new FragmentDiscoverBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_discover is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFOLLOWEDHOME: {
        if ("layout/fragment_followed_home_0".equals(tag)) {
          return new FragmentFollowedHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_followed_home is invalid. Received: " + tag);
      }
      // fragment_home and fragment_new_home are registered independently, and a view from one of
      // them fails the other's tag check.
      case  LAYOUT_FRAGMENTHOME: {
        if ("layout/fragment_home_0".equals(tag)) {
          return new FragmentHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMESSAGE: {
        if ("layout/fragment_message_0".equals(tag)) {
          return new FragmentMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_message is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMINE: {
        if ("layout/fragment_mine_0".equals(tag)) {
          return new FragmentMineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNEARFEMALEHOME: {
        if ("layout/fragment_near_female_home_0".equals(tag)) {
          return new FragmentNearFemaleHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_near_female_home is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNEARMALEHOME: {
        if ("layout/fragment_near_male_home_0".equals(tag)) {
          return new FragmentNearMaleHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_near_male_home is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNEWHOME: {
        if ("layout/fragment_new_home_0".equals(tag)) {
          return new FragmentNewHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_new_home is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNEWPEOPLEFEMALEHOME: {
        if ("layout/fragment_new_people_female_home_0".equals(tag)) {
          return new FragmentNewPeopleFemaleHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_new_people_female_home is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPM: {
        if ("layout/fragment_pm_0".equals(tag)) {
          return new FragmentPmBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_pm is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRECOMMENDMALEHOME: {
        if ("layout/fragment_recommend_male_home_0".equals(tag)) {
          return new FragmentRecommendMaleHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_recommend_male_home is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTREND: {
        if ("layout/fragment_trend_0".equals(tag)) {
          return new FragmentTrendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_trend is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTRENDFOLLOWED: {
        if ("layout/fragment_trend_followed_0".equals(tag)) {
          return new FragmentTrendFollowedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_trend_followed is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTRENDHOME: {
        if ("layout/fragment_trend_home_0".equals(tag)) {
          return new FragmentTrendHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_trend_home is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTRENDVIDEO: {
        if ("layout/fragment_trend_video_0".equals(tag)) {
          return new FragmentTrendVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_trend_video is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTZBHOME: {
        if ("layout/fragment_zb_home_0".equals(tag)) {
          return new FragmentZbHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_zb_home is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTZYCP: {
        if ("layout/fragment_zy_cp_0".equals(tag)) {
          return new FragmentZyCpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_zy_cp is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTZYPM: {
        if ("layout/fragment_zy_pm_0".equals(tag)) {
          return new FragmentZyPmBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_zy_pm is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMREGIONSEARCH: {
        if ("layout/item_region_search_0".equals(tag)) {
          return new ItemRegionSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_region_search is invalid. Received: " + tag);
      }
      // Round trip: getLayoutId("layout/item_text_0") yields R.layout.item_text. getDataBinder
      // then looks that id up as 80, computes (80 - 1) / 50 = 1 and calls this method, and this
      // case checks the same tag before building ItemTextBindingImpl.
      case  LAYOUT_ITEMTEXT: {
        if ("layout/item_text_0".equals(tag)) {
          return new ItemTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_text is invalid. Received: " + tag);
      }
      case  LAYOUT_MAINACTIVITYLOGIN: {
        if ("layout/main_activity_login_0".equals(tag)) {
          return new MainActivityLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for main_activity_login is invalid. Received: " + tag);
      }
      case  LAYOUT_MAINACTIVITYMAIN: {
        if ("layout/main_activity_main_0".equals(tag)) {
          return new MainActivityMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for main_activity_main is invalid. Received: " + tag);
      }
      // The final case, for number 83. Any new layout must add a case in this method as long as
      // its number stays between 51 and 100.
      case  LAYOUT_MAINACTIVITYWELCOME: {
        if ("layout/main_activity_welcome_0".equals(tag)) {
          return new MainActivityWelcomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for main_activity_welcome is invalid. Received: " + tag);
      }
    }
    // Unreachable for the numbers 51 to 83 from the lookup table, since each of them has a case
    // above. Other numbers fall through to this null.
    return null;
  }

  /**
   * Entry point for a single root view. It resolves the resource id to an internal number,
   * requires a tag on the view, and dispatches to the switch method for the number's group of 50.
   * An unregistered resource id yields null, so the library can consult the mappers from
   * collectDependencies instead.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For a resource id this module didn't register, such as a layout belonging to a dependency
    // module, SparseIntArray.get yields 0. That leaves localizedLayoutId at 0, and the method
    // skips straight to returning null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to be registered, so views of foreign
      // layouts are never inspected here.
      final Object tag = view.getTag();
      if(tag == null) {
        // A registered layout whose root view has no tag can't be matched against its expected tag
        // string. It fails with a RuntimeException rather than falling through to null.
        throw new RuntimeException("view must have a tag");
      }
      // Layouts are split into groups of 50 per lookup method.
      int offset = (localizedLayoutId-1)/50;
      // Subtracting 1 before dividing keeps number 50 in group 0: (50 - 1) / 50 = 0, while (51 -
      // 1) / 50 = 1 and (83 - 1) / 50 = 1. Without the subtraction, number 50 would be sent to the
      // second method, which has no case for it, and the result would be null.
      switch(offset) {
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached for unregistered resource ids, and for any offset other than 0 or 1.
    return null;
  }

  /**
   * Variant taking an array of root views. A null or empty array returns null at once. For a
   * registered layout, the first view must carry a tag or a RuntimeException is thrown. Every path
   * that doesn't throw ends in null, because this overload calls neither switch method.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // The length check comes before views[0] is read, so an empty array can't cause an index
    // error.
    if(views == null || views.length == 0) {
      return null;
    }
    // The lookup is the same one the single-view overload uses, so an unregistered resource id
    // skips the tag check and returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined; the remaining views in the array are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Turns a root-view tag such as "layout/item_text_0" into the resource id R.layout.item_text
   * through InnerLayoutIdLookup. A null tag, or a tag this module didn't register, gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns the same 0 as an unknown one, but without touching InnerLayoutIdLookup. A
    // null tag therefore doesn't trigger that class's initialization.
    if (tag == null) {
      return 0;
    }
    // The first read of sKeys initializes InnerLayoutIdLookup and fills its map, so the map is
    // built only on the first call that gets this far.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The ternary guards the unboxing: returning tmpVal directly when the map has no entry would
    // throw a NullPointerException instead of giving 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Gives the name of a binding variable id: 0 maps to "_all" and 1 to "vm". SparseArray.get
   * returns null for any other id, and that null is passed back unchanged.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new list on every call, holding one mapper from each of six other modules or
   * libraries, which lets the library resolve the ids and tags this class answers with null or 0.
   * The capacity of 6 equals the number of mappers added.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    // This mapper comes from the data binding library's base adapters package, which ships with
    // the library rather than with this program.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.example.agora.DataBinderMapperImpl());
    // This and the next two mappers belong to sibling modules under the same root package as this
    // class. Each one resolves its own module's layouts in the same way this class does.
    result.add(new com.brilalix.kome.base.DataBinderMapperImpl());
    result.add(new com.brilalix.kome.common.DataBinderMapperImpl());
    result.add(new com.brilalix.kome.message.DataBinderMapperImpl());
    return result;
  }

  /**
   * Keeping the table in a nested class means its static block runs when convertBrIdToString first
   * reads sKeys, not when DataBinderMapperImpl itself is loaded.
   */
  private static class InnerBrLookup {
    /**
     * A capacity of 2 equals the number of ids put in the static block.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "vm");
    }
  }

  /**
   * In effect the reverse of INTERNAL_LAYOUT_ID_LOOKUP, mapping tag strings to resource ids. As a
   * nested class, it defers building the 83-entry map until getLayoutId first needs it.
   */
  private static class InnerLayoutIdLookup {
    /**
     * HashMap rounds a requested capacity of 83 up to a table of 128 slots. With the 0.75 load
     * factor, the resize threshold is 96, which is above the 83 entries, so the map doesn't resize
     * while the block runs.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(83);

    static {
      // Each key is the same string the matching switch case compares against, and each value is
      // the same R.layout id used as a key in INTERNAL_LAYOUT_ID_LOOKUP. A tag changed in one
      // place but not in the others makes getLayoutId and getDataBinder disagree. The fully
      // qualified R here is the same class as the plain R used above, since this file sits in that
      // package.
      sKeys.put("layout/activity_about_us_0", com.brilalix.kome.main.R.layout.activity_about_us);
      sKeys.put("layout/activity_add_picture_0", com.brilalix.kome.main.R.layout.activity_add_picture);
      sKeys.put("layout/activity_add_signature_0", com.brilalix.kome.main.R.layout.activity_add_signature);
      sKeys.put("layout/activity_banned_0", com.brilalix.kome.main.R.layout.activity_banned);
      sKeys.put("layout/activity_beauty_0", com.brilalix.kome.main.R.layout.activity_beauty);
      sKeys.put("layout/activity_binding_phone_0", com.brilalix.kome.main.R.layout.activity_binding_phone);
      sKeys.put("layout/activity_birthplace_0", com.brilalix.kome.main.R.layout.activity_birthplace);
      sKeys.put("layout/activity_block_0", com.brilalix.kome.main.R.layout.activity_block);
      sKeys.put("layout/activity_certification_instructions_0", com.brilalix.kome.main.R.layout.activity_certification_instructions);
      sKeys.put("layout/activity_chat_cards_0", com.brilalix.kome.main.R.layout.activity_chat_cards);
      sKeys.put("layout/activity_chat_price_0", com.brilalix.kome.main.R.layout.activity_chat_price);
      sKeys.put("layout/activity_choose_language_0", com.brilalix.kome.main.R.layout.activity_choose_language);
      sKeys.put("layout/activity_chooselanguage_new_0", com.brilalix.kome.main.R.layout.activity_chooselanguage_new);
      sKeys.put("layout/activity_complete_0", com.brilalix.kome.main.R.layout.activity_complete);
      sKeys.put("layout/activity_cp_gx_0", com.brilalix.kome.main.R.layout.activity_cp_gx);
      sKeys.put("layout/activity_delete_account_0", com.brilalix.kome.main.R.layout.activity_delete_account);
      sKeys.put("layout/activity_edit_0", com.brilalix.kome.main.R.layout.activity_edit);
      sKeys.put("layout/activity_editor_data_0", com.brilalix.kome.main.R.layout.activity_editor_data);
      sKeys.put("layout/activity_emotional_0", com.brilalix.kome.main.R.layout.activity_emotional);
      sKeys.put("layout/activity_environment_configuration_0", com.brilalix.kome.main.R.layout.activity_environment_configuration);
      sKeys.put("layout/activity_gift_wall_0", com.brilalix.kome.main.R.layout.activity_gift_wall);
      sKeys.put("layout/activity_gz_fs_0", com.brilalix.kome.main.R.layout.activity_gz_fs);
      sKeys.put("layout/activity_industry_0", com.brilalix.kome.main.R.layout.activity_industry);
      sKeys.put("layout/activity_interests_0", com.brilalix.kome.main.R.layout.activity_interests);
      sKeys.put("layout/activity_language_settings_0", com.brilalix.kome.main.R.layout.activity_language_settings);
      sKeys.put("layout/activity_message_setting_0", com.brilalix.kome.main.R.layout.activity_message_setting);
      sKeys.put("layout/activity_mine_home_0", com.brilalix.kome.main.R.layout.activity_mine_home);
      sKeys.put("layout/activity_my_wallet_0", com.brilalix.kome.main.R.layout.activity_my_wallet);
      sKeys.put("layout/activity_password_login_0", com.brilalix.kome.main.R.layout.activity_password_login);
      sKeys.put("layout/activity_password_set_0", com.brilalix.kome.main.R.layout.activity_password_set);
      sKeys.put("layout/activity_personal_details_0", com.brilalix.kome.main.R.layout.activity_personal_details);
      sKeys.put("layout/activity_ph_0", com.brilalix.kome.main.R.layout.activity_ph);
      sKeys.put("layout/activity_phone_login_0", com.brilalix.kome.main.R.layout.activity_phone_login);
      sKeys.put("layout/activity_publish_0", com.brilalix.kome.main.R.layout.activity_publish);
      sKeys.put("layout/activity_push_notification_0", com.brilalix.kome.main.R.layout.activity_push_notification);
      sKeys.put("layout/activity_random_0", com.brilalix.kome.main.R.layout.activity_random);
      sKeys.put("layout/activity_real_0", com.brilalix.kome.main.R.layout.activity_real);
      sKeys.put("layout/activity_recharge_0", com.brilalix.kome.main.R.layout.activity_recharge);
      sKeys.put("layout/activity_setting_0", com.brilalix.kome.main.R.layout.activity_setting);
      sKeys.put("layout/activity_start_random_0", com.brilalix.kome.main.R.layout.activity_start_random);
      sKeys.put("layout/activity_tasks_0", com.brilalix.kome.main.R.layout.activity_tasks);
      sKeys.put("layout/activity_trend_0", com.brilalix.kome.main.R.layout.activity_trend);
      sKeys.put("layout/activity_trend_date_0", com.brilalix.kome.main.R.layout.activity_trend_date);
      sKeys.put("layout/activity_trend_picture_data_0", com.brilalix.kome.main.R.layout.activity_trend_picture_data);
      sKeys.put("layout/activity_trend_video_data_0", com.brilalix.kome.main.R.layout.activity_trend_video_data);
      sKeys.put("layout/activity_user_region_0", com.brilalix.kome.main.R.layout.activity_user_region);
      sKeys.put("layout/activity_vcode_binding_0", com.brilalix.kome.main.R.layout.activity_vcode_binding);
      sKeys.put("layout/activity_vcode_login_0", com.brilalix.kome.main.R.layout.activity_vcode_login);
      sKeys.put("layout/activity_verification_0", com.brilalix.kome.main.R.layout.activity_verification);
      sKeys.put("layout/activity_video_player_0", com.brilalix.kome.main.R.layout.activity_video_player);
      sKeys.put("layout/activity_video_upload_0", com.brilalix.kome.main.R.layout.activity_video_upload);
      sKeys.put("layout/activity_video_verification_0", com.brilalix.kome.main.R.layout.activity_video_verification);
      sKeys.put("layout/activity_vip_0", com.brilalix.kome.main.R.layout.activity_vip);
      sKeys.put("layout/activity_voice_sign_0", com.brilalix.kome.main.R.layout.activity_voice_sign);
      sKeys.put("layout/activity_web_0", com.brilalix.kome.main.R.layout.activity_web);
      sKeys.put("layout/activity_web_common_0", com.brilalix.kome.main.R.layout.activity_web_common);
      sKeys.put("layout/activity_zy_ph_0", com.brilalix.kome.main.R.layout.activity_zy_ph);
      // Looking up "layout/dialog_warning_0" here returns R.layout.dialog_warning, which
      // getDataBinder then turns back into internal number 58.
      sKeys.put("layout/dialog_warning_0", com.brilalix.kome.main.R.layout.dialog_warning);
      sKeys.put("layout/fragment_all_type_0", com.brilalix.kome.main.R.layout.fragment_all_type);
      sKeys.put("layout/fragment_cp_0", com.brilalix.kome.main.R.layout.fragment_cp);
      sKeys.put("layout/fragment_discover_0", com.brilalix.kome.main.R.layout.fragment_discover);
      sKeys.put("layout/fragment_followed_home_0", com.brilalix.kome.main.R.layout.fragment_followed_home);
      sKeys.put("layout/fragment_home_0", com.brilalix.kome.main.R.layout.fragment_home);
      sKeys.put("layout/fragment_message_0", com.brilalix.kome.main.R.layout.fragment_message);
      sKeys.put("layout/fragment_mine_0", com.brilalix.kome.main.R.layout.fragment_mine);
      sKeys.put("layout/fragment_near_female_home_0", com.brilalix.kome.main.R.layout.fragment_near_female_home);
      sKeys.put("layout/fragment_near_male_home_0", com.brilalix.kome.main.R.layout.fragment_near_male_home);
      sKeys.put("layout/fragment_new_home_0", com.brilalix.kome.main.R.layout.fragment_new_home);
      sKeys.put("layout/fragment_new_people_female_home_0", com.brilalix.kome.main.R.layout.fragment_new_people_female_home);
      sKeys.put("layout/fragment_pm_0", com.brilalix.kome.main.R.layout.fragment_pm);
      sKeys.put("layout/fragment_recommend_male_home_0", com.brilalix.kome.main.R.layout.fragment_recommend_male_home);
      sKeys.put("layout/fragment_trend_0", com.brilalix.kome.main.R.layout.fragment_trend);
      sKeys.put("layout/fragment_trend_followed_0", com.brilalix.kome.main.R.layout.fragment_trend_followed);
      sKeys.put("layout/fragment_trend_home_0", com.brilalix.kome.main.R.layout.fragment_trend_home);
      sKeys.put("layout/fragment_trend_video_0", com.brilalix.kome.main.R.layout.fragment_trend_video);
      sKeys.put("layout/fragment_zb_home_0", com.brilalix.kome.main.R.layout.fragment_zb_home);
      sKeys.put("layout/fragment_zy_cp_0", com.brilalix.kome.main.R.layout.fragment_zy_cp);
      sKeys.put("layout/fragment_zy_pm_0", com.brilalix.kome.main.R.layout.fragment_zy_pm);
      sKeys.put("layout/item_region_search_0", com.brilalix.kome.main.R.layout.item_region_search);
      sKeys.put("layout/item_text_0", com.brilalix.kome.main.R.layout.item_text);
      sKeys.put("layout/main_activity_login_0", com.brilalix.kome.main.R.layout.main_activity_login);
      sKeys.put("layout/main_activity_main_0", com.brilalix.kome.main.R.layout.main_activity_main);
      // The last of the 83 entries. Every layout registered in INTERNAL_LAYOUT_ID_LOOKUP has
      // exactly one tag key in this map.
      sKeys.put("layout/main_activity_welcome_0", com.brilalix.kome.main.R.layout.main_activity_welcome);
    }
  }
}
