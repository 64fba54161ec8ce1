/*
 * Maps Android layout resource ids and view tag strings to the data binding classes for this app's
 * 103 layouts, and maps numeric binding variable ids to their names. INTERNAL_LAYOUT_ID_LOOKUP
 * first turns a layout id into a dense local number from 1 to 103. getDataBinder then reads the
 * view's tag, picks one of three helper methods by (number - 1) / 50, and that helper checks the
 * tag text before constructing the matching BindingImpl. getLayoutId runs the other way, from a
 * tag string to a layout resource id, through InnerLayoutIdLookup, whose keys are the same strings
 * the helpers compare against. All tables are static, filled once by static initializers and only
 * read afterwards; collectDependencies hands back three more mappers from other packages.
 */
package com.bradetec.piecloud;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bradetec.piecloud.databinding.ActivityAddCameraSelectTypeBindingImpl;
import com.bradetec.piecloud.databinding.ActivityBalanceBindingImpl;
import com.bradetec.piecloud.databinding.ActivityCameraCloudFileBindingImpl;
import com.bradetec.piecloud.databinding.ActivityCameraShareAddGroupBindingImpl;
import com.bradetec.piecloud.databinding.ActivityCameraShareApplyListBindingImpl;
import com.bradetec.piecloud.databinding.ActivityCameraShareApplyOneBindingImpl;
import com.bradetec.piecloud.databinding.ActivityCameraShareApplyTwoBindingImpl;
import com.bradetec.piecloud.databinding.ActivityCameraShareBindingImpl;
import com.bradetec.piecloud.databinding.ActivityCameraShareCodeBindingImpl;
import com.bradetec.piecloud.databinding.ActivityCameraShareCouponBindingImpl;
import com.bradetec.piecloud.databinding.ActivityCameraShareFaqBindingImpl;
import com.bradetec.piecloud.databinding.ActivityCameraShareFaqDetailBindingImpl;
import com.bradetec.piecloud.databinding.ActivityCameraShareGroupBindingImpl;
import com.bradetec.piecloud.databinding.ActivityCameraShareGroupManagerBindingImpl;
import com.bradetec.piecloud.databinding.ActivityCameraShareGroupSettingBindingImpl;
import com.bradetec.piecloud.databinding.ActivityCameraShareInviteEmailBindingImpl;
import com.bradetec.piecloud.databinding.ActivityCameraShareInviteRecordBindingImpl;
import com.bradetec.piecloud.databinding.ActivityCameraShareInviteVisitorBindingImpl;
import com.bradetec.piecloud.databinding.ActivityCameraShareMyApplyBindingImpl;
import com.bradetec.piecloud.databinding.ActivityCameraShareNotificationBindingImpl;
import com.bradetec.piecloud.databinding.ActivityCameraShareOtherBindingImpl;
import com.bradetec.piecloud.databinding.ActivityCameraSharePoliteBindingImpl;
import com.bradetec.piecloud.databinding.ActivityCameraShareReceiveInviteBindingImpl;
import com.bradetec.piecloud.databinding.ActivityCameraShareRenameGroupBindingImpl;
import com.bradetec.piecloud.databinding.ActivityCameraShareSettingBindingImpl;
import com.bradetec.piecloud.databinding.ActivityDataPlanConfirmBindingImpl;
import com.bradetec.piecloud.databinding.ActivityDataPlanSubBindingImpl;
import com.bradetec.piecloud.databinding.ActivityHdBalanceBindingImpl;
import com.bradetec.piecloud.databinding.ActivityHdPhotoAppointBindingImpl;
import com.bradetec.piecloud.databinding.ActivityHdPhotoBindingImpl;
import com.bradetec.piecloud.databinding.ActivityLanguageBindingImpl;
import com.bradetec.piecloud.databinding.ActivityMyBillAccountBindingImpl;
import com.bradetec.piecloud.databinding.ActivitySelectLanguageBindingImpl;
import com.bradetec.piecloud.databinding.ActivitySubscriptionBindingImpl;
import com.bradetec.piecloud.databinding.ActivitySubscriptionSystemNotifyBindingImpl;
import com.bradetec.piecloud.databinding.ActivitySystemNoticeBindingImpl;
import com.bradetec.piecloud.databinding.DialogAppNewVersionBindingImpl;
import com.bradetec.piecloud.databinding.DialogCameraGpsTipBindingImpl;
import com.bradetec.piecloud.databinding.DialogCreateAlbumBindingImpl;
import com.bradetec.piecloud.databinding.DialogCreateTagBindingImpl;
import com.bradetec.piecloud.databinding.DialogDataPlanChangeFailureBindingImpl;
import com.bradetec.piecloud.databinding.DialogDataPlanChangeSuccessBindingImpl;
import com.bradetec.piecloud.databinding.DialogDataPlanCheckFailureBindingImpl;
import com.bradetec.piecloud.databinding.DialogDataPlanTipBindingImpl;
import com.bradetec.piecloud.databinding.DialogDeleteCameraInputPswBindingImpl;
import com.bradetec.piecloud.databinding.DialogDeleteCameraTipBindingImpl;
import com.bradetec.piecloud.databinding.DialogDeleteImageTipBindingImpl;
import com.bradetec.piecloud.databinding.DialogHdIntroduceBindingImpl;
import com.bradetec.piecloud.databinding.DialogHdPhotoFailureBindingImpl;
import com.bradetec.piecloud.databinding.DialogHdPhotoPaySuccessBindingImpl;
import com.bradetec.piecloud.databinding.DialogHdSuccessBindingImpl;
import com.bradetec.piecloud.databinding.DialogMultiSelectAlbumBindingImpl;
import com.bradetec.piecloud.databinding.DialogPaymentMethodBindingImpl;
import com.bradetec.piecloud.databinding.DialogPictureFeedbackBindingImpl;
import com.bradetec.piecloud.databinding.DialogSelectAdviseTagBindingImpl;
import com.bradetec.piecloud.databinding.DialogSelectAiCloudFilterBindingImpl;
import com.bradetec.piecloud.databinding.DialogSelectAiTagBindingImpl;
import com.bradetec.piecloud.databinding.DialogSelectAlbumBindingImpl;
import com.bradetec.piecloud.databinding.DialogSelectCameraBindingImpl;
import com.bradetec.piecloud.databinding.DialogSelectCloudFilterBindingImpl;
import com.bradetec.piecloud.databinding.DialogSelectFilterBindingImpl;
import com.bradetec.piecloud.databinding.DialogSelectTagBindingImpl;
import com.bradetec.piecloud.databinding.DialogSetTagBindingImpl;
import com.bradetec.piecloud.databinding.DialogTipBindingImpl;
import com.bradetec.piecloud.databinding.DialogUnlimitDataPlanBindingImpl;
import com.bradetec.piecloud.databinding.DialogWatchPartyLimitBindingImpl;
import com.bradetec.piecloud.databinding.DialogWelfareFailureBindingImpl;
import com.bradetec.piecloud.databinding.DialogWelfareOldUserBindingImpl;
import com.bradetec.piecloud.databinding.DialotHdPhotoTipBindingImpl;
import com.bradetec.piecloud.databinding.FragmentAiCloudAndGallerManagerBindingImpl;
import com.bradetec.piecloud.databinding.FragmentAiCloudBindingImpl;
import com.bradetec.piecloud.databinding.FragmentBillAccountDeductionBindingImpl;
import com.bradetec.piecloud.databinding.FragmentBillAccountRechargeBindingImpl;
import com.bradetec.piecloud.databinding.FragmentCameraBindingImpl;
import com.bradetec.piecloud.databinding.FragmentCameraItemBindingImpl;
import com.bradetec.piecloud.databinding.FragmentFileOperationBindingImpl;
import com.bradetec.piecloud.databinding.FragmentGalleryBindingImpl;
import com.bradetec.piecloud.databinding.FragmentMapBindingImpl;
import com.bradetec.piecloud.databinding.ItemAiCloudGridBindingImpl;
import com.bradetec.piecloud.databinding.ItemAiCloudLinearBindingImpl;
import com.bradetec.piecloud.databinding.ItemBillAccountDeductionBindingImpl;
import com.bradetec.piecloud.databinding.ItemBillAccountRechargeBindingImpl;
import com.bradetec.piecloud.databinding.ItemCameraCloudFileBindingImpl;
import com.bradetec.piecloud.databinding.ItemCameraOwnBindingImpl;
import com.bradetec.piecloud.databinding.ItemCameraShareApplyBindingImpl;
import com.bradetec.piecloud.databinding.ItemCameraShareApplyGroupBindingImpl;
import com.bradetec.piecloud.databinding.ItemCameraShareBindingImpl;
import com.bradetec.piecloud.databinding.ItemCameraShareCouponBindingImpl;
import com.bradetec.piecloud.databinding.ItemCameraShareGroupBindingImpl;
import com.bradetec.piecloud.databinding.ItemCameraShareGroupListBindingImpl;
import com.bradetec.piecloud.databinding.ItemCameraShareInviteRecordBindingImpl;
import com.bradetec.piecloud.databinding.ItemCameraShareMyApplyBindingImpl;
import com.bradetec.piecloud.databinding.ItemCameraShareOtherBindingImpl;
import com.bradetec.piecloud.databinding.ItemCameraSharePoliteBindingImpl;
import com.bradetec.piecloud.databinding.ItemCameraShareReceiveInviteBindingImpl;
import com.bradetec.piecloud.databinding.ItemGalleryBindingImpl;
import com.bradetec.piecloud.databinding.ItemHdPhotoBindingImpl;
import com.bradetec.piecloud.databinding.ItemLanguageBindingImpl;
import com.bradetec.piecloud.databinding.ItemSelectBindingImpl;
import com.bradetec.piecloud.databinding.ItemSelectLanguageBindingImpl;
import com.bradetec.piecloud.databinding.ItemShareCameraGroupMemberBindingImpl;
import com.bradetec.piecloud.databinding.ItemSubscriptionSystemNotifyBindingImpl;
import com.bradetec.piecloud.databinding.ItemSystemNoticeBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Answers every lookup from static tables and keeps no per-instance state, so all instances behave
 * the same. A null result from either getDataBinder overload means this mapper has no binding for
 * the given layout id. A non-null result is a freshly constructed binding object tied to the view
 * passed in. Adding a layout touches four places that must stay in step: a LAYOUT_ constant, an
 * INTERNAL_LAYOUT_ID_LOOKUP entry, a case in the helper chosen by (id - 1) / 50, and a tag entry
 * in InnerLayoutIdLookup.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local numbers start at 1, not 0, because SparseIntArray.get returns 0 for a key it does not
   * hold, and both getDataBinder overloads treat 0 as an unknown layout through their > 0 checks.
   * The numbers run densely from 1 to 103 with no gaps or repeats. Each number decides which
   * helper holds its case: number 1 gives (1 - 1) / 50 = 0, so it lives in
   * internalGetViewDataBinding0.
   */
  private static final int LAYOUT_ACTIVITYADDCAMERASELECTTYPE = 1;

  private static final int LAYOUT_ACTIVITYBALANCE = 2;

  private static final int LAYOUT_ACTIVITYCAMERACLOUDFILE = 3;

  private static final int LAYOUT_ACTIVITYCAMERASHARE = 4;

  private static final int LAYOUT_ACTIVITYCAMERASHAREADDGROUP = 5;

  private static final int LAYOUT_ACTIVITYCAMERASHAREAPPLYLIST = 6;

  private static final int LAYOUT_ACTIVITYCAMERASHAREAPPLYONE = 7;

  private static final int LAYOUT_ACTIVITYCAMERASHAREAPPLYTWO = 8;

  private static final int LAYOUT_ACTIVITYCAMERASHARECODE = 9;

  private static final int LAYOUT_ACTIVITYCAMERASHARECOUPON = 10;

  private static final int LAYOUT_ACTIVITYCAMERASHAREFAQ = 11;

  private static final int LAYOUT_ACTIVITYCAMERASHAREFAQDETAIL = 12;

  private static final int LAYOUT_ACTIVITYCAMERASHAREGROUP = 13;

  private static final int LAYOUT_ACTIVITYCAMERASHAREGROUPMANAGER = 14;

  private static final int LAYOUT_ACTIVITYCAMERASHAREGROUPSETTING = 15;

  private static final int LAYOUT_ACTIVITYCAMERASHAREINVITEEMAIL = 16;

  private static final int LAYOUT_ACTIVITYCAMERASHAREINVITERECORD = 17;

  private static final int LAYOUT_ACTIVITYCAMERASHAREINVITEVISITOR = 18;

  private static final int LAYOUT_ACTIVITYCAMERASHAREMYAPPLY = 19;

  private static final int LAYOUT_ACTIVITYCAMERASHARENOTIFICATION = 20;

  private static final int LAYOUT_ACTIVITYCAMERASHAREOTHER = 21;

  private static final int LAYOUT_ACTIVITYCAMERASHAREPOLITE = 22;

  private static final int LAYOUT_ACTIVITYCAMERASHARERECEIVEINVITE = 23;

  private static final int LAYOUT_ACTIVITYCAMERASHARERENAMEGROUP = 24;

  private static final int LAYOUT_ACTIVITYCAMERASHARESETTING = 25;

  private static final int LAYOUT_ACTIVITYDATAPLANCONFIRM = 26;

  private static final int LAYOUT_ACTIVITYDATAPLANSUB = 27;

  private static final int LAYOUT_ACTIVITYHDBALANCE = 28;

  private static final int LAYOUT_ACTIVITYHDPHOTO = 29;

  private static final int LAYOUT_ACTIVITYHDPHOTOAPPOINT = 30;

  private static final int LAYOUT_ACTIVITYLANGUAGE = 31;

  private static final int LAYOUT_ACTIVITYMYBILLACCOUNT = 32;

  private static final int LAYOUT_ACTIVITYSELECTLANGUAGE = 33;

  private static final int LAYOUT_ACTIVITYSUBSCRIPTION = 34;

  private static final int LAYOUT_ACTIVITYSUBSCRIPTIONSYSTEMNOTIFY = 35;

  private static final int LAYOUT_ACTIVITYSYSTEMNOTICE = 36;

  /**
   * Number 37 starts the dialog_ layouts. The name prefix has no effect on dispatch; only the
   * numeric value does, since the helper is chosen arithmetically from it.
   */
  private static final int LAYOUT_DIALOGAPPNEWVERSION = 37;

  private static final int LAYOUT_DIALOGCAMERAGPSTIP = 38;

  private static final int LAYOUT_DIALOGCREATEALBUM = 39;

  private static final int LAYOUT_DIALOGCREATETAG = 40;

  private static final int LAYOUT_DIALOGDATAPLANCHANGEFAILURE = 41;

  private static final int LAYOUT_DIALOGDATAPLANCHANGESUCCESS = 42;

  private static final int LAYOUT_DIALOGDATAPLANCHECKFAILURE = 43;

  private static final int LAYOUT_DIALOGDATAPLANTIP = 44;

  private static final int LAYOUT_DIALOGDELETECAMERAINPUTPSW = 45;

  private static final int LAYOUT_DIALOGDELETECAMERATIP = 46;

  private static final int LAYOUT_DIALOGDELETEIMAGETIP = 47;

  private static final int LAYOUT_DIALOGHDINTRODUCE = 48;

  private static final int LAYOUT_DIALOGHDPHOTOFAILURE = 49;

  /**
   * Number 50 is the last one served by internalGetViewDataBinding0, because (50 - 1) / 50 = 0. If
   * a renumbering moves a layout across the 50/51 boundary, its case must move to the other helper
   * too. Otherwise dispatch lands in a switch with no matching case and returns null.
   */
  private static final int LAYOUT_DIALOGHDPHOTOPAYSUCCESS = 50;

  /**
   * Number 51 opens the second block: (51 - 1) / 50 = 1, so LAYOUT_DIALOGHDSUCCESS is handled in
   * internalGetViewDataBinding1, which covers 51 through 100.
   */
  private static final int LAYOUT_DIALOGHDSUCCESS = 51;

  private static final int LAYOUT_DIALOGMULTISELECTALBUM = 52;

  private static final int LAYOUT_DIALOGPAYMENTMETHOD = 53;

  private static final int LAYOUT_DIALOGPICTUREFEEDBACK = 54;

  private static final int LAYOUT_DIALOGSELECTADVISETAG = 55;

  private static final int LAYOUT_DIALOGSELECTAICLOUDFILTER = 56;

  private static final int LAYOUT_DIALOGSELECTAITAG = 57;

  private static final int LAYOUT_DIALOGSELECTALBUM = 58;

  private static final int LAYOUT_DIALOGSELECTCAMERA = 59;

  private static final int LAYOUT_DIALOGSELECTCLOUDFILTER = 60;

  private static final int LAYOUT_DIALOGSELECTFILTER = 61;

  private static final int LAYOUT_DIALOGSELECTTAG = 62;

  private static final int LAYOUT_DIALOGSETTAG = 63;

  private static final int LAYOUT_DIALOGTIP = 64;

  private static final int LAYOUT_DIALOGUNLIMITDATAPLAN = 65;

  private static final int LAYOUT_DIALOGWATCHPARTYLIMIT = 66;

  private static final int LAYOUT_DIALOGWELFAREFAILURE = 67;

  private static final int LAYOUT_DIALOGWELFAREOLDUSER = 68;

  /**
   * The constant, the layout resource dialot_hd_photo_tip, its tag string and
   * DialotHdPhotoTipBindingImpl all share this spelling. The tag match is an exact string
   * comparison, so they must stay in agreement if any one of them is renamed.
   */
  private static final int LAYOUT_DIALOTHDPHOTOTIP = 69;

  /**
   * Numbers 70 and 71 follow the order of these declarations, not the import order above. Only the
   * declared value matters for lookup and for the choice of helper.
   */
  private static final int LAYOUT_FRAGMENTAICLOUD = 70;

  private static final int LAYOUT_FRAGMENTAICLOUDANDGALLERMANAGER = 71;

  private static final int LAYOUT_FRAGMENTBILLACCOUNTDEDUCTION = 72;

  private static final int LAYOUT_FRAGMENTBILLACCOUNTRECHARGE = 73;

  private static final int LAYOUT_FRAGMENTCAMERA = 74;

  private static final int LAYOUT_FRAGMENTCAMERAITEM = 75;

  private static final int LAYOUT_FRAGMENTFILEOPERATION = 76;

  private static final int LAYOUT_FRAGMENTGALLERY = 77;

  private static final int LAYOUT_FRAGMENTMAP = 78;

  private static final int LAYOUT_ITEMAICLOUDGRID = 79;

  private static final int LAYOUT_ITEMAICLOUDLINEAR = 80;

  private static final int LAYOUT_ITEMBILLACCOUNTDEDUCTION = 81;

  private static final int LAYOUT_ITEMBILLACCOUNTRECHARGE = 82;

  private static final int LAYOUT_ITEMCAMERACLOUDFILE = 83;

  private static final int LAYOUT_ITEMCAMERAOWN = 84;

  private static final int LAYOUT_ITEMCAMERASHARE = 85;

  private static final int LAYOUT_ITEMCAMERASHAREAPPLY = 86;

  private static final int LAYOUT_ITEMCAMERASHAREAPPLYGROUP = 87;

  private static final int LAYOUT_ITEMCAMERASHARECOUPON = 88;

  private static final int LAYOUT_ITEMCAMERASHAREGROUP = 89;

  private static final int LAYOUT_ITEMCAMERASHAREGROUPLIST = 90;

  private static final int LAYOUT_ITEMCAMERASHAREINVITERECORD = 91;

  private static final int LAYOUT_ITEMCAMERASHAREMYAPPLY = 92;

  private static final int LAYOUT_ITEMCAMERASHAREOTHER = 93;

  private static final int LAYOUT_ITEMCAMERASHAREPOLITE = 94;

  private static final int LAYOUT_ITEMCAMERASHARERECEIVEINVITE = 95;

  private static final int LAYOUT_ITEMGALLERY = 96;

  private static final int LAYOUT_ITEMHDPHOTO = 97;

  private static final int LAYOUT_ITEMLANGUAGE = 98;

  private static final int LAYOUT_ITEMSELECT = 99;

  /**
   * Number 100 is the last id of the second block: (100 - 1) / 50 = 1.
   */
  private static final int LAYOUT_ITEMSELECTLANGUAGE = 100;

  /**
   * Number 101 starts the third block: (101 - 1) / 50 = 2, so it and the two numbers after it go
   * to internalGetViewDataBinding2. A layout numbered 151 would compute method index 3, which the
   * dispatch switch in getDataBinder has no case for. It would need a fourth helper and a new case
   * there.
   */
  private static final int LAYOUT_ITEMSHARECAMERAGROUPMEMBER = 101;

  private static final int LAYOUT_ITEMSUBSCRIPTIONSYSTEMNOTIFY = 102;

  /**
   * 103 is the highest local number, and it equals the initial capacity passed to
   * INTERNAL_LAYOUT_ID_LOOKUP and to InnerLayoutIdLookup.sKeys.
   */
  private static final int LAYOUT_ITEMSYSTEMNOTICE = 103;

  /**
   * Keys are layout resource ids from R.layout; values are the local numbers declared above. The
   * table is filled once by the static block below, when the class is initialized, and afterwards
   * both getDataBinder overloads only read it. A layout id that was never put here yields 0 from
   * get, which the callers turn into a null result.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(103);

  static {
    // Each put pairs one R.layout id with one local number. Putting the same resource id twice
    // would keep only the later number. Mapping two resource ids to one number would send both to
    // the same case, where the tag check accepts only one of them and throws for the other.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_camera_select_type, LAYOUT_ACTIVITYADDCAMERASELECTTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_balance, LAYOUT_ACTIVITYBALANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_camera_cloud_file, LAYOUT_ACTIVITYCAMERACLOUDFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_camera_share, LAYOUT_ACTIVITYCAMERASHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_camera_share_add_group, LAYOUT_ACTIVITYCAMERASHAREADDGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_camera_share_apply_list, LAYOUT_ACTIVITYCAMERASHAREAPPLYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_camera_share_apply_one, LAYOUT_ACTIVITYCAMERASHAREAPPLYONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_camera_share_apply_two, LAYOUT_ACTIVITYCAMERASHAREAPPLYTWO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_camera_share_code, LAYOUT_ACTIVITYCAMERASHARECODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_camera_share_coupon, LAYOUT_ACTIVITYCAMERASHARECOUPON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_camera_share_faq, LAYOUT_ACTIVITYCAMERASHAREFAQ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_camera_share_faq_detail, LAYOUT_ACTIVITYCAMERASHAREFAQDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_camera_share_group, LAYOUT_ACTIVITYCAMERASHAREGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_camera_share_group_manager, LAYOUT_ACTIVITYCAMERASHAREGROUPMANAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_camera_share_group_setting, LAYOUT_ACTIVITYCAMERASHAREGROUPSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_camera_share_invite_email, LAYOUT_ACTIVITYCAMERASHAREINVITEEMAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_camera_share_invite_record, LAYOUT_ACTIVITYCAMERASHAREINVITERECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_camera_share_invite_visitor, LAYOUT_ACTIVITYCAMERASHAREINVITEVISITOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_camera_share_my_apply, LAYOUT_ACTIVITYCAMERASHAREMYAPPLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_camera_share_notification, LAYOUT_ACTIVITYCAMERASHARENOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_camera_share_other, LAYOUT_ACTIVITYCAMERASHAREOTHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_camera_share_polite, LAYOUT_ACTIVITYCAMERASHAREPOLITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_camera_share_receive_invite, LAYOUT_ACTIVITYCAMERASHARERECEIVEINVITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_camera_share_rename_group, LAYOUT_ACTIVITYCAMERASHARERENAMEGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_camera_share_setting, LAYOUT_ACTIVITYCAMERASHARESETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_data_plan_confirm, LAYOUT_ACTIVITYDATAPLANCONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_data_plan_sub, LAYOUT_ACTIVITYDATAPLANSUB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_hd_balance, LAYOUT_ACTIVITYHDBALANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_hd_photo, LAYOUT_ACTIVITYHDPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_hd_photo_appoint, LAYOUT_ACTIVITYHDPHOTOAPPOINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_language, LAYOUT_ACTIVITYLANGUAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_bill_account, LAYOUT_ACTIVITYMYBILLACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_language, LAYOUT_ACTIVITYSELECTLANGUAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_subscription, LAYOUT_ACTIVITYSUBSCRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_subscription_system_notify, LAYOUT_ACTIVITYSUBSCRIPTIONSYSTEMNOTIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_system_notice, LAYOUT_ACTIVITYSYSTEMNOTICE);
    // The dialog_ entries start here with 37. The order of the puts does not affect lookups; only
    // the key and value of each pair matter.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_app_new_version, LAYOUT_DIALOGAPPNEWVERSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_camera_gps_tip, LAYOUT_DIALOGCAMERAGPSTIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_create_album, LAYOUT_DIALOGCREATEALBUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_create_tag, LAYOUT_DIALOGCREATETAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_data_plan_change_failure, LAYOUT_DIALOGDATAPLANCHANGEFAILURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_data_plan_change_success, LAYOUT_DIALOGDATAPLANCHANGESUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_data_plan_check_failure, LAYOUT_DIALOGDATAPLANCHECKFAILURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_data_plan_tip, LAYOUT_DIALOGDATAPLANTIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_delete_camera_input_psw, LAYOUT_DIALOGDELETECAMERAINPUTPSW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_delete_camera_tip, LAYOUT_DIALOGDELETECAMERATIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_delete_image_tip, LAYOUT_DIALOGDELETEIMAGETIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_hd_introduce, LAYOUT_DIALOGHDINTRODUCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_hd_photo_failure, LAYOUT_DIALOGHDPHOTOFAILURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_hd_photo_pay_success, LAYOUT_DIALOGHDPHOTOPAYSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_hd_success, LAYOUT_DIALOGHDSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_multi_select_album, LAYOUT_DIALOGMULTISELECTALBUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_payment_method, LAYOUT_DIALOGPAYMENTMETHOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_picture_feedback, LAYOUT_DIALOGPICTUREFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_select_advise_tag, LAYOUT_DIALOGSELECTADVISETAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_select_ai_cloud_filter, LAYOUT_DIALOGSELECTAICLOUDFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_select_ai_tag, LAYOUT_DIALOGSELECTAITAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_select_album, LAYOUT_DIALOGSELECTALBUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_select_camera, LAYOUT_DIALOGSELECTCAMERA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_select_cloud_filter, LAYOUT_DIALOGSELECTCLOUDFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_select_filter, LAYOUT_DIALOGSELECTFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_select_tag, LAYOUT_DIALOGSELECTTAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_set_tag, LAYOUT_DIALOGSETTAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_tip, LAYOUT_DIALOGTIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_unlimit_data_plan, LAYOUT_DIALOGUNLIMITDATAPLAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_watch_party_limit, LAYOUT_DIALOGWATCHPARTYLIMIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_welfare_failure, LAYOUT_DIALOGWELFAREFAILURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_welfare_old_user, LAYOUT_DIALOGWELFAREOLDUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialot_hd_photo_tip, LAYOUT_DIALOTHDPHOTOTIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ai_cloud, LAYOUT_FRAGMENTAICLOUD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ai_cloud_and_galler_manager, LAYOUT_FRAGMENTAICLOUDANDGALLERMANAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bill_account_deduction, LAYOUT_FRAGMENTBILLACCOUNTDEDUCTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bill_account_recharge, LAYOUT_FRAGMENTBILLACCOUNTRECHARGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_camera, LAYOUT_FRAGMENTCAMERA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_camera_item, LAYOUT_FRAGMENTCAMERAITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_file_operation, LAYOUT_FRAGMENTFILEOPERATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_gallery, LAYOUT_FRAGMENTGALLERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_map, LAYOUT_FRAGMENTMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ai_cloud_grid, LAYOUT_ITEMAICLOUDGRID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ai_cloud_linear, LAYOUT_ITEMAICLOUDLINEAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bill_account_deduction, LAYOUT_ITEMBILLACCOUNTDEDUCTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bill_account_recharge, LAYOUT_ITEMBILLACCOUNTRECHARGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_camera_cloud_file, LAYOUT_ITEMCAMERACLOUDFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_camera_own, LAYOUT_ITEMCAMERAOWN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_camera_share, LAYOUT_ITEMCAMERASHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_camera_share_apply, LAYOUT_ITEMCAMERASHAREAPPLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_camera_share_apply_group, LAYOUT_ITEMCAMERASHAREAPPLYGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_camera_share_coupon, LAYOUT_ITEMCAMERASHARECOUPON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_camera_share_group, LAYOUT_ITEMCAMERASHAREGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_camera_share_group_list, LAYOUT_ITEMCAMERASHAREGROUPLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_camera_share_invite_record, LAYOUT_ITEMCAMERASHAREINVITERECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_camera_share_my_apply, LAYOUT_ITEMCAMERASHAREMYAPPLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_camera_share_other, LAYOUT_ITEMCAMERASHAREOTHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_camera_share_polite, LAYOUT_ITEMCAMERASHAREPOLITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_camera_share_receive_invite, LAYOUT_ITEMCAMERASHARERECEIVEINVITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_gallery, LAYOUT_ITEMGALLERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_hd_photo, LAYOUT_ITEMHDPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_language, LAYOUT_ITEMLANGUAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_select, LAYOUT_ITEMSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_select_language, LAYOUT_ITEMSELECTLANGUAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_share_camera_group_member, LAYOUT_ITEMSHARECAMERAGROUPMEMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_subscription_system_notify, LAYOUT_ITEMSUBSCRIPTIONSYSTEMNOTIFY);
    // The last entry maps item_system_notice to 103, so the table holds exactly one entry for each
    // of the 103 constants.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_system_notice, LAYOUT_ITEMSYSTEMNOTICE);
  }

  /**
   * Handles local numbers 1 to 50. For each number's case it compares the view's tag with that
   * layout's literal tag and, on a match, constructs the matching binding from the component and
   * view. A tag that does not match throws IllegalArgumentException rather than trying another
   * case. getDataBinder has already rejected a null tag before calling here.
   */
  private ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    // Every case either returns or throws, so none falls through to the next. The switch only
    // exits normally when the number has no case here.
    switch(localizedLayoutId) {
      // Trace for R.layout.activity_add_camera_select_type: the lookup gives 1, and (1 - 1) / 50 =
      // 0 selects this method. The tag must then be exactly
      // "layout/activity_add_camera_select_type_0" for the binding to be built.
      case  LAYOUT_ACTIVITYADDCAMERASELECTTYPE: {
        // Calling equals on the literal rather than on the tag keeps the check working for any tag
        // object. A non-String tag, or the String of another layout, compares unequal and reaches
        // the throw below.
        if ("layout/activity_add_camera_select_type_0".equals(tag)) {
          return new ActivityAddCameraSelectTypeBindingImpl(component, view);
        }
        // The message names the expected layout and appends the received tag through string
        // concatenation, so a mismatched tag, such as another layout's string, appears verbatim in
        // the exception text.
        throw new IllegalArgumentException("The tag for activity_add_camera_select_type is invalid. Received: " + tag);
      }
      // Number 2, and (2 - 1) / 50 = 0 keeps it in this method. A tag of
      // "layout/activity_hd_balance_0" does not match here even though it also ends in balance_0,
      // because the whole string is compared.
      case  LAYOUT_ACTIVITYBALANCE: {
        if ("layout/activity_balance_0".equals(tag)) {
          return new ActivityBalanceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_balance is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCAMERACLOUDFILE: {
        if ("layout/activity_camera_cloud_file_0".equals(tag)) {
          return new ActivityCameraCloudFileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_camera_cloud_file is invalid. Received: " + tag);
      }
      // The tag comparison is whole-string, not prefix. "layout/activity_camera_share_0" matches
      // only this case, even though many other layouts begin with activity_camera_share.
      case  LAYOUT_ACTIVITYCAMERASHARE: {
        if ("layout/activity_camera_share_0".equals(tag)) {
          return new ActivityCameraShareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_camera_share is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCAMERASHAREADDGROUP: {
        if ("layout/activity_camera_share_add_group_0".equals(tag)) {
          return new ActivityCameraShareAddGroupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_camera_share_add_group is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCAMERASHAREAPPLYLIST: {
        if ("layout/activity_camera_share_apply_list_0".equals(tag)) {
          return new ActivityCameraShareApplyListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_camera_share_apply_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCAMERASHAREAPPLYONE: {
        if ("layout/activity_camera_share_apply_one_0".equals(tag)) {
          return new ActivityCameraShareApplyOneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_camera_share_apply_one is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCAMERASHAREAPPLYTWO: {
        if ("layout/activity_camera_share_apply_two_0".equals(tag)) {
          return new ActivityCameraShareApplyTwoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_camera_share_apply_two is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCAMERASHARECODE: {
        if ("layout/activity_camera_share_code_0".equals(tag)) {
          return new ActivityCameraShareCodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_camera_share_code is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCAMERASHARECOUPON: {
        if ("layout/activity_camera_share_coupon_0".equals(tag)) {
          return new ActivityCameraShareCouponBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_camera_share_coupon is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCAMERASHAREFAQ: {
        if ("layout/activity_camera_share_faq_0".equals(tag)) {
          return new ActivityCameraShareFaqBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_camera_share_faq is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCAMERASHAREFAQDETAIL: {
        if ("layout/activity_camera_share_faq_detail_0".equals(tag)) {
          return new ActivityCameraShareFaqDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_camera_share_faq_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCAMERASHAREGROUP: {
        if ("layout/activity_camera_share_group_0".equals(tag)) {
          return new ActivityCameraShareGroupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_camera_share_group is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCAMERASHAREGROUPMANAGER: {
        if ("layout/activity_camera_share_group_manager_0".equals(tag)) {
          return new ActivityCameraShareGroupManagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_camera_share_group_manager is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCAMERASHAREGROUPSETTING: {
        if ("layout/activity_camera_share_group_setting_0".equals(tag)) {
          return new ActivityCameraShareGroupSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_camera_share_group_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCAMERASHAREINVITEEMAIL: {
        if ("layout/activity_camera_share_invite_email_0".equals(tag)) {
          return new ActivityCameraShareInviteEmailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_camera_share_invite_email is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCAMERASHAREINVITERECORD: {
        if ("layout/activity_camera_share_invite_record_0".equals(tag)) {
          return new ActivityCameraShareInviteRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_camera_share_invite_record is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCAMERASHAREINVITEVISITOR: {
        if ("layout/activity_camera_share_invite_visitor_0".equals(tag)) {
          return new ActivityCameraShareInviteVisitorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_camera_share_invite_visitor is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCAMERASHAREMYAPPLY: {
        if ("layout/activity_camera_share_my_apply_0".equals(tag)) {
          return new ActivityCameraShareMyApplyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_camera_share_my_apply is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCAMERASHARENOTIFICATION: {
        if ("layout/activity_camera_share_notification_0".equals(tag)) {
          return new ActivityCameraShareNotificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_camera_share_notification is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCAMERASHAREOTHER: {
        if ("layout/activity_camera_share_other_0".equals(tag)) {
          return new ActivityCameraShareOtherBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_camera_share_other is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCAMERASHAREPOLITE: {
        if ("layout/activity_camera_share_polite_0".equals(tag)) {
          return new ActivityCameraSharePoliteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_camera_share_polite is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCAMERASHARERECEIVEINVITE: {
        if ("layout/activity_camera_share_receive_invite_0".equals(tag)) {
          return new ActivityCameraShareReceiveInviteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_camera_share_receive_invite is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCAMERASHARERENAMEGROUP: {
        if ("layout/activity_camera_share_rename_group_0".equals(tag)) {
          return new ActivityCameraShareRenameGroupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_camera_share_rename_group is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCAMERASHARESETTING: {
        if ("layout/activity_camera_share_setting_0".equals(tag)) {
          return new ActivityCameraShareSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_camera_share_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDATAPLANCONFIRM: {
        if ("layout/activity_data_plan_confirm_0".equals(tag)) {
          return new ActivityDataPlanConfirmBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_data_plan_confirm is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDATAPLANSUB: {
        if ("layout/activity_data_plan_sub_0".equals(tag)) {
          return new ActivityDataPlanSubBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_data_plan_sub is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHDBALANCE: {
        if ("layout/activity_hd_balance_0".equals(tag)) {
          return new ActivityHdBalanceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_hd_balance is invalid. Received: " + tag);
      }
      // The same exactness separates activity_hd_photo (29) from activity_hd_photo_appoint (30):
      // each case accepts only its own tag string.
      case  LAYOUT_ACTIVITYHDPHOTO: {
        if ("layout/activity_hd_photo_0".equals(tag)) {
          return new ActivityHdPhotoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_hd_photo is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHDPHOTOAPPOINT: {
        if ("layout/activity_hd_photo_appoint_0".equals(tag)) {
          return new ActivityHdPhotoAppointBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_hd_photo_appoint is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLANGUAGE: {
        if ("layout/activity_language_0".equals(tag)) {
          return new ActivityLanguageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_language is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYBILLACCOUNT: {
        if ("layout/activity_my_bill_account_0".equals(tag)) {
          return new ActivityMyBillAccountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_bill_account is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSELECTLANGUAGE: {
        if ("layout/activity_select_language_0".equals(tag)) {
          return new ActivitySelectLanguageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_select_language is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSUBSCRIPTION: {
        if ("layout/activity_subscription_0".equals(tag)) {
          return new ActivitySubscriptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_subscription is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSUBSCRIPTIONSYSTEMNOTIFY: {
        if ("layout/activity_subscription_system_notify_0".equals(tag)) {
          return new ActivitySubscriptionSystemNotifyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_subscription_system_notify is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSYSTEMNOTICE: {
        if ("layout/activity_system_notice_0".equals(tag)) {
          return new ActivitySystemNoticeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_system_notice is invalid. Received: " + tag);
      }
      // Number 37, the first dialog_ case. Every case in this method follows one construction
      // rule; only the tag literal and the class differ.
      case  LAYOUT_DIALOGAPPNEWVERSION: {
        if ("layout/dialog_app_new_version_0".equals(tag)) {
          return new DialogAppNewVersionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_app_new_version is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCAMERAGPSTIP: {
        if ("layout/dialog_camera_gps_tip_0".equals(tag)) {
          return new DialogCameraGpsTipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_camera_gps_tip is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCREATEALBUM: {
        if ("layout/dialog_create_album_0".equals(tag)) {
          return new DialogCreateAlbumBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_create_album is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCREATETAG: {
        if ("layout/dialog_create_tag_0".equals(tag)) {
          return new DialogCreateTagBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_create_tag is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGDATAPLANCHANGEFAILURE: {
        if ("layout/dialog_data_plan_change_failure_0".equals(tag)) {
          return new DialogDataPlanChangeFailureBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_data_plan_change_failure is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGDATAPLANCHANGESUCCESS: {
        if ("layout/dialog_data_plan_change_success_0".equals(tag)) {
          return new DialogDataPlanChangeSuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_data_plan_change_success is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGDATAPLANCHECKFAILURE: {
        if ("layout/dialog_data_plan_check_failure_0".equals(tag)) {
          return new DialogDataPlanCheckFailureBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_data_plan_check_failure is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGDATAPLANTIP: {
        if ("layout/dialog_data_plan_tip_0".equals(tag)) {
          return new DialogDataPlanTipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_data_plan_tip is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGDELETECAMERAINPUTPSW: {
        if ("layout/dialog_delete_camera_input_psw_0".equals(tag)) {
          return new DialogDeleteCameraInputPswBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_delete_camera_input_psw is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGDELETECAMERATIP: {
        if ("layout/dialog_delete_camera_tip_0".equals(tag)) {
          return new DialogDeleteCameraTipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_delete_camera_tip is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGDELETEIMAGETIP: {
        if ("layout/dialog_delete_image_tip_0".equals(tag)) {
          return new DialogDeleteImageTipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_delete_image_tip is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGHDINTRODUCE: {
        if ("layout/dialog_hd_introduce_0".equals(tag)) {
          return new DialogHdIntroduceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_hd_introduce is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGHDPHOTOFAILURE: {
        if ("layout/dialog_hd_photo_failure_0".equals(tag)) {
          return new DialogHdPhotoFailureBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_hd_photo_failure is invalid. Received: " + tag);
      }
      // Number 50, the last case in this method. Numbers 51 and above are routed to
      // internalGetViewDataBinding1 by getDataBinder.
      case  LAYOUT_DIALOGHDPHOTOPAYSUCCESS: {
        if ("layout/dialog_hd_photo_pay_success_0".equals(tag)) {
          return new DialogHdPhotoPaySuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_hd_photo_pay_success is invalid. Received: " + tag);
      }
    }
    // Reached only for a number with no case above. Through getDataBinder the number here is
    // always between 1 and 50, and each of those has a case. This null is therefore seen only when
    // the method is called directly with a number outside that range.
    return null;
  }

  /**
   * Handles local numbers 51 to 100 with the same check-then-construct pattern as
   * internalGetViewDataBinding0. Each case returns a new binding when the tag matches. Otherwise
   * it throws IllegalArgumentException naming the layout and the received tag.
   */
  private ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // Number 51: getDataBinder computes (51 - 1) / 50 = 1 and sends R.layout.dialog_hd_success
      // here.
      case  LAYOUT_DIALOGHDSUCCESS: {
        if ("layout/dialog_hd_success_0".equals(tag)) {
          return new DialogHdSuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_hd_success is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGMULTISELECTALBUM: {
        if ("layout/dialog_multi_select_album_0".equals(tag)) {
          return new DialogMultiSelectAlbumBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_multi_select_album is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGPAYMENTMETHOD: {
        if ("layout/dialog_payment_method_0".equals(tag)) {
          return new DialogPaymentMethodBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_payment_method is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGPICTUREFEEDBACK: {
        if ("layout/dialog_picture_feedback_0".equals(tag)) {
          return new DialogPictureFeedbackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_picture_feedback is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSELECTADVISETAG: {
        if ("layout/dialog_select_advise_tag_0".equals(tag)) {
          return new DialogSelectAdviseTagBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_select_advise_tag is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSELECTAICLOUDFILTER: {
        if ("layout/dialog_select_ai_cloud_filter_0".equals(tag)) {
          return new DialogSelectAiCloudFilterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_select_ai_cloud_filter is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSELECTAITAG: {
        if ("layout/dialog_select_ai_tag_0".equals(tag)) {
          return new DialogSelectAiTagBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_select_ai_tag is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSELECTALBUM: {
        if ("layout/dialog_select_album_0".equals(tag)) {
          return new DialogSelectAlbumBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_select_album is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSELECTCAMERA: {
        if ("layout/dialog_select_camera_0".equals(tag)) {
          return new DialogSelectCameraBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_select_camera is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSELECTCLOUDFILTER: {
        if ("layout/dialog_select_cloud_filter_0".equals(tag)) {
          return new DialogSelectCloudFilterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_select_cloud_filter is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSELECTFILTER: {
        if ("layout/dialog_select_filter_0".equals(tag)) {
          return new DialogSelectFilterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_select_filter is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSELECTTAG: {
        if ("layout/dialog_select_tag_0".equals(tag)) {
          return new DialogSelectTagBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_select_tag is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSETTAG: {
        if ("layout/dialog_set_tag_0".equals(tag)) {
          return new DialogSetTagBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_set_tag is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGTIP: {
        if ("layout/dialog_tip_0".equals(tag)) {
          return new DialogTipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_tip is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGUNLIMITDATAPLAN: {
        if ("layout/dialog_unlimit_data_plan_0".equals(tag)) {
          return new DialogUnlimitDataPlanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_unlimit_data_plan is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGWATCHPARTYLIMIT: {
        if ("layout/dialog_watch_party_limit_0".equals(tag)) {
          return new DialogWatchPartyLimitBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_watch_party_limit is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGWELFAREFAILURE: {
        if ("layout/dialog_welfare_failure_0".equals(tag)) {
          return new DialogWelfareFailureBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_welfare_failure is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGWELFAREOLDUSER: {
        if ("layout/dialog_welfare_old_user_0".equals(tag)) {
          return new DialogWelfareOldUserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_welfare_old_user is invalid. Received: " + tag);
      }
      // The expected tag keeps the dialot spelling of the layout resource name. A view tagged with
      // any other spelling lands on the throw below.
      case  LAYOUT_DIALOTHDPHOTOTIP: {
        if ("layout/dialot_hd_photo_tip_0".equals(tag)) {
          return new DialotHdPhotoTipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialot_hd_photo_tip is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTAICLOUD: {
        if ("layout/fragment_ai_cloud_0".equals(tag)) {
          return new FragmentAiCloudBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ai_cloud is invalid. Received: " + tag);
      }
      // The tag literal, resource name and class all use galler_manager as written. The comparison
      // is exact, so the view's tag must carry that same text.
      case  LAYOUT_FRAGMENTAICLOUDANDGALLERMANAGER: {
        if ("layout/fragment_ai_cloud_and_galler_manager_0".equals(tag)) {
          return new FragmentAiCloudAndGallerManagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ai_cloud_and_galler_manager is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBILLACCOUNTDEDUCTION: {
        if ("layout/fragment_bill_account_deduction_0".equals(tag)) {
          return new FragmentBillAccountDeductionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_bill_account_deduction is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBILLACCOUNTRECHARGE: {
        if ("layout/fragment_bill_account_recharge_0".equals(tag)) {
          return new FragmentBillAccountRechargeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_bill_account_recharge is invalid. Received: " + tag);
      }
      // fragment_camera (74) and fragment_camera_item (75) differ only by a suffix, and each case
      // accepts only its own full tag.
      case  LAYOUT_FRAGMENTCAMERA: {
        if ("layout/fragment_camera_0".equals(tag)) {
          return new FragmentCameraBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_camera is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCAMERAITEM: {
        if ("layout/fragment_camera_item_0".equals(tag)) {
          return new FragmentCameraItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_camera_item is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFILEOPERATION: {
        if ("layout/fragment_file_operation_0".equals(tag)) {
          return new FragmentFileOperationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_file_operation is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTGALLERY: {
        if ("layout/fragment_gallery_0".equals(tag)) {
          return new FragmentGalleryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_gallery is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMAP: {
        if ("layout/fragment_map_0".equals(tag)) {
          return new FragmentMapBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_map is invalid. Received: " + tag);
      }
      // Numbers 79 and 80 are separate layouts with separate classes. A view tagged with the grid
      // string can only produce ItemAiCloudGridBindingImpl, and the linear string only
      // ItemAiCloudLinearBindingImpl.
      case  LAYOUT_ITEMAICLOUDGRID: {
        if ("layout/item_ai_cloud_grid_0".equals(tag)) {
          return new ItemAiCloudGridBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_ai_cloud_grid is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMAICLOUDLINEAR: {
        if ("layout/item_ai_cloud_linear_0".equals(tag)) {
          return new ItemAiCloudLinearBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_ai_cloud_linear is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBILLACCOUNTDEDUCTION: {
        if ("layout/item_bill_account_deduction_0".equals(tag)) {
          return new ItemBillAccountDeductionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_bill_account_deduction is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBILLACCOUNTRECHARGE: {
        if ("layout/item_bill_account_recharge_0".equals(tag)) {
          return new ItemBillAccountRechargeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_bill_account_recharge is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCAMERACLOUDFILE: {
        if ("layout/item_camera_cloud_file_0".equals(tag)) {
          return new ItemCameraCloudFileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_camera_cloud_file is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCAMERAOWN: {
        if ("layout/item_camera_own_0".equals(tag)) {
          return new ItemCameraOwnBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_camera_own is invalid. Received: " + tag);
      }
      // Number 85. Many neighbouring layouts start with item_camera_share, but only
      // "layout/item_camera_share_0" matches here.
      case  LAYOUT_ITEMCAMERASHARE: {
        if ("layout/item_camera_share_0".equals(tag)) {
          return new ItemCameraShareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_camera_share is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCAMERASHAREAPPLY: {
        if ("layout/item_camera_share_apply_0".equals(tag)) {
          return new ItemCameraShareApplyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_camera_share_apply is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCAMERASHAREAPPLYGROUP: {
        if ("layout/item_camera_share_apply_group_0".equals(tag)) {
          return new ItemCameraShareApplyGroupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_camera_share_apply_group is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCAMERASHARECOUPON: {
        if ("layout/item_camera_share_coupon_0".equals(tag)) {
          return new ItemCameraShareCouponBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_camera_share_coupon is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCAMERASHAREGROUP: {
        if ("layout/item_camera_share_group_0".equals(tag)) {
          return new ItemCameraShareGroupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_camera_share_group is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCAMERASHAREGROUPLIST: {
        if ("layout/item_camera_share_group_list_0".equals(tag)) {
          return new ItemCameraShareGroupListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_camera_share_group_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCAMERASHAREINVITERECORD: {
        if ("layout/item_camera_share_invite_record_0".equals(tag)) {
          return new ItemCameraShareInviteRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_camera_share_invite_record is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCAMERASHAREMYAPPLY: {
        if ("layout/item_camera_share_my_apply_0".equals(tag)) {
          return new ItemCameraShareMyApplyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_camera_share_my_apply is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCAMERASHAREOTHER: {
        if ("layout/item_camera_share_other_0".equals(tag)) {
          return new ItemCameraShareOtherBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_camera_share_other is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCAMERASHAREPOLITE: {
        if ("layout/item_camera_share_polite_0".equals(tag)) {
          return new ItemCameraSharePoliteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_camera_share_polite is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCAMERASHARERECEIVEINVITE: {
        if ("layout/item_camera_share_receive_invite_0".equals(tag)) {
          return new ItemCameraShareReceiveInviteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_camera_share_receive_invite is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMGALLERY: {
        if ("layout/item_gallery_0".equals(tag)) {
          return new ItemGalleryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_gallery is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHDPHOTO: {
        if ("layout/item_hd_photo_0".equals(tag)) {
          return new ItemHdPhotoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_hd_photo is invalid. Received: " + tag);
      }
      // item_language (98) and item_select_language (100) have distinct tags and classes. A view
      // from one layout throws if it is routed with the other's resource id.
      case  LAYOUT_ITEMLANGUAGE: {
        if ("layout/item_language_0".equals(tag)) {
          return new ItemLanguageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_language is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSELECT: {
        if ("layout/item_select_0".equals(tag)) {
          return new ItemSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_select is invalid. Received: " + tag);
      }
      // Number 100, the last case here: (100 - 1) / 50 = 1. The next number, 101, goes to
      // internalGetViewDataBinding2.
      case  LAYOUT_ITEMSELECTLANGUAGE: {
        if ("layout/item_select_language_0".equals(tag)) {
          return new ItemSelectLanguageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_select_language is invalid. Received: " + tag);
      }
    }
    // As in the first helper, getDataBinder only sends numbers 51 to 100 here, and each has a
    // case, so this null is reached only by a direct call with another number.
    return null;
  }

  /**
   * Handles the three highest local numbers, 101 to 103, with the same check-then-construct rule
   * as the other two helpers.
   */
  private ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // Number 101: (101 - 1) / 50 = 2 selects this method.
      case  LAYOUT_ITEMSHARECAMERAGROUPMEMBER: {
        if ("layout/item_share_camera_group_member_0".equals(tag)) {
          return new ItemShareCameraGroupMemberBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_share_camera_group_member is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSUBSCRIPTIONSYSTEMNOTIFY: {
        if ("layout/item_subscription_system_notify_0".equals(tag)) {
          return new ItemSubscriptionSystemNotifyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_subscription_system_notify is invalid. Received: " + tag);
      }
      // Number 103, the highest local number in use. A new layout numbered 104 would get its case
      // added to this switch, because (104 - 1) / 50 is still 2.
      case  LAYOUT_ITEMSYSTEMNOTICE: {
        if ("layout/item_system_notice_0".equals(tag)) {
          return new ItemSystemNoticeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_system_notice is invalid. Received: " + tag);
      }
    }
    // Only numbers 101 to 103 arrive here from getDataBinder, and all of them have cases above.
    return null;
  }

  /**
   * Builds the binding for a single view, with the steps in a fixed order. The resource id is
   * turned into a local number, the view's tag is read and must be non-null, and the number picks
   * a helper. The helper then validates the tag and constructs the binding. The result is null
   * only when layoutId is not in INTERNAL_LAYOUT_ID_LOOKUP; a registered layout with a missing or
   * mismatched tag throws instead.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view,
      int layoutId) {
    // SparseIntArray.get returns 0 for an unknown layoutId, such as a layout resource with no
    // entry in the static table, so no exception is thrown here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Because local numbers start at 1, this check separates registered layouts from everything
    // else. An unregistered id skips straight to the null return without reading the view.
    if(localizedLayoutId > 0) {
      // The tag is read from the view passed in. The helpers later compare it with the layout's
      // own tag string.
      final Object tag = view.getTag();
      if(tag == null) {
        // A null tag fails here with a plain RuntimeException, before any helper runs. That
        // differs from the IllegalArgumentException a helper throws for a non-null tag that does
        // not match.
        throw new RuntimeException("view must have a tag");
      }
      // layouts are handled by the helper methods in groups of 50
      int methodIndex = (localizedLayoutId - 1) / 50;
      // Worked trace: R.layout.item_gallery maps to 96, and (96 - 1) / 50 = 95 / 50 = 1 with
      // integer division. So internalGetViewDataBinding1 handles it and expects the tag
      // "layout/item_gallery_0". Numbers 1 to 103 only ever produce method index 0, 1 or 2.
      switch(methodIndex) {
        // Method index 0 covers local numbers 1 to 50.
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        // Method index 1 covers local numbers 51 to 100.
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
        // Method index 2 covers local numbers 101 to 103.
        case 2: {
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached for an unregistered layoutId. Every registered number yields index 0, 1 or 2, and
    // each of those cases returns or throws.
    return null;
  }

  /**
   * Overload for a layout whose binding spans several views. It returns null for a null or empty
   * array, looks the layout up the same way as the single-view overload, and requires a non-null
   * tag on the first view. The switch that follows has no cases, so a registered layout with a
   * tagged first view also yields null here. Only a null tag raises an error.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // Checking the array before indexing it keeps views[0] below from failing on a null or empty
    // array; both of these cases return null.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same table and the same rule that 0 means unknown as the single-view overload.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; the tags of later views in the array are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // With no cases, every local number leaves this switch and reaches the null return below.
      switch(localizedLayoutId) {
      }
    }
    // Covers unregistered layouts and, because the switch above is empty, registered ones as well.
    return null;
  }

  /**
   * Turns a tag string such as "layout/fragment_map_0" into its layout resource id, here
   * R.layout.fragment_map, by way of InnerLayoutIdLookup. A null or unrecognised tag gives 0. This
   * is the reverse of the check the helper methods make, so the strings in both places must match
   * exactly.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 before the map is consulted.
    if (tag == null) {
      return 0;
    }
    // HashMap.get returns null for a string it does not hold. Reading the result into an Integer
    // first lets the next line test for null before unboxing, which would otherwise throw
    // NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a numeric binding variable id into its name through InnerBrLookup. For example, 4 gives
   * "viewmodel" and 9 gives "bean". An id with no entry, such as 10 or any negative id, gives
   * null, because SparseArray.get returns null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns the mappers of three other packages, in the order shown. A new list holding new mapper
   * instances is built on every call, so a caller changing the returned list does not affect later
   * calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 3 matches the three adds below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    // The three entries come from androidx.databinding.library.baseAdapters, com.chad.library and
    // me.hgj.jetpackmvvm. Each is a class with the same simple name as this one,
    // DataBinderMapperImpl, so they have to be written with full package names to be told apart.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new me.hgj.jetpackmvvm.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the id-to-name table for binding variables. As a nested static class it is initialized
   * on first use, so the table is built the first time convertBrIdToString reads sKeys, not when
   * the outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * Filled once by the static block below and only read afterwards, by convertBrIdToString.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(11);

    static {
      // Id 0 maps to "_all". The ids 1 to 9 below each map to exactly one variable name.
      sKeys.put(0, "_all");
      // Ids 1 ("viewmdel") and 4 ("viewmodel") are different keys holding different strings. A
      // lookup returns exactly the stored text, so convertBrIdToString(1) and
      // convertBrIdToString(4) return different names.
      sKeys.put(1, "viewmdel");
      sKeys.put(2, "item");
      // Id 3 maps to the single-letter name "s", stored as written.
      sKeys.put(3, "s");
      sKeys.put(4, "viewmodel");
      sKeys.put(5, "integral");
      // Ids 6 through 9 map to "isEdit", "click", "showNoTipDid" and "bean", one each. No id above
      // 9 is put into the table.
      sKeys.put(6, "isEdit");
      sKeys.put(7, "click");
      sKeys.put(8, "showNoTipDid");
      sKeys.put(9, "bean");
    }
  }

  /**
   * Maps each tag string to the R.layout id it stands for, and serves getLayoutId. Like
   * InnerBrLookup, it is a nested static class, so it is built on the first call that reads sKeys.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Keys are the exact tag strings the helper methods compare against. Values are layout
     * resource ids, not the local numbers 1 to 103, so this table and INTERNAL_LAYOUT_ID_LOOKUP
     * hold values of different kinds.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(103);

    static {
      // Every key follows the pattern "layout/" + resource name + "_0". Trace:
      // getLayoutId("layout/activity_balance_0") gives R.layout.activity_balance. getDataBinder
      // with that id maps it to 2, picks method index 0, and accepts the same string as the tag.
      sKeys.put("layout/activity_add_camera_select_type_0", R.layout.activity_add_camera_select_type);
      sKeys.put("layout/activity_balance_0", R.layout.activity_balance);
      sKeys.put("layout/activity_camera_cloud_file_0", R.layout.activity_camera_cloud_file);
      sKeys.put("layout/activity_camera_share_0", R.layout.activity_camera_share);
      sKeys.put("layout/activity_camera_share_add_group_0", R.layout.activity_camera_share_add_group);
      sKeys.put("layout/activity_camera_share_apply_list_0", R.layout.activity_camera_share_apply_list);
      sKeys.put("layout/activity_camera_share_apply_one_0", R.layout.activity_camera_share_apply_one);
      sKeys.put("layout/activity_camera_share_apply_two_0", R.layout.activity_camera_share_apply_two);
      sKeys.put("layout/activity_camera_share_code_0", R.layout.activity_camera_share_code);
      sKeys.put("layout/activity_camera_share_coupon_0", R.layout.activity_camera_share_coupon);
      sKeys.put("layout/activity_camera_share_faq_0", R.layout.activity_camera_share_faq);
      sKeys.put("layout/activity_camera_share_faq_detail_0", R.layout.activity_camera_share_faq_detail);
      sKeys.put("layout/activity_camera_share_group_0", R.layout.activity_camera_share_group);
      sKeys.put("layout/activity_camera_share_group_manager_0", R.layout.activity_camera_share_group_manager);
      sKeys.put("layout/activity_camera_share_group_setting_0", R.layout.activity_camera_share_group_setting);
      sKeys.put("layout/activity_camera_share_invite_email_0", R.layout.activity_camera_share_invite_email);
      sKeys.put("layout/activity_camera_share_invite_record_0", R.layout.activity_camera_share_invite_record);
      sKeys.put("layout/activity_camera_share_invite_visitor_0", R.layout.activity_camera_share_invite_visitor);
      sKeys.put("layout/activity_camera_share_my_apply_0", R.layout.activity_camera_share_my_apply);
      sKeys.put("layout/activity_camera_share_notification_0", R.layout.activity_camera_share_notification);
      sKeys.put("layout/activity_camera_share_other_0", R.layout.activity_camera_share_other);
      sKeys.put("layout/activity_camera_share_polite_0", R.layout.activity_camera_share_polite);
      sKeys.put("layout/activity_camera_share_receive_invite_0", R.layout.activity_camera_share_receive_invite);
      sKeys.put("layout/activity_camera_share_rename_group_0", R.layout.activity_camera_share_rename_group);
      sKeys.put("layout/activity_camera_share_setting_0", R.layout.activity_camera_share_setting);
      sKeys.put("layout/activity_data_plan_confirm_0", R.layout.activity_data_plan_confirm);
      sKeys.put("layout/activity_data_plan_sub_0", R.layout.activity_data_plan_sub);
      sKeys.put("layout/activity_hd_balance_0", R.layout.activity_hd_balance);
      sKeys.put("layout/activity_hd_photo_0", R.layout.activity_hd_photo);
      sKeys.put("layout/activity_hd_photo_appoint_0", R.layout.activity_hd_photo_appoint);
      sKeys.put("layout/activity_language_0", R.layout.activity_language);
      sKeys.put("layout/activity_my_bill_account_0", R.layout.activity_my_bill_account);
      sKeys.put("layout/activity_select_language_0", R.layout.activity_select_language);
      sKeys.put("layout/activity_subscription_0", R.layout.activity_subscription);
      sKeys.put("layout/activity_subscription_system_notify_0", R.layout.activity_subscription_system_notify);
      sKeys.put("layout/activity_system_notice_0", R.layout.activity_system_notice);
      sKeys.put("layout/dialog_app_new_version_0", R.layout.dialog_app_new_version);
      sKeys.put("layout/dialog_camera_gps_tip_0", R.layout.dialog_camera_gps_tip);
      sKeys.put("layout/dialog_create_album_0", R.layout.dialog_create_album);
      sKeys.put("layout/dialog_create_tag_0", R.layout.dialog_create_tag);
      sKeys.put("layout/dialog_data_plan_change_failure_0", R.layout.dialog_data_plan_change_failure);
      sKeys.put("layout/dialog_data_plan_change_success_0", R.layout.dialog_data_plan_change_success);
      sKeys.put("layout/dialog_data_plan_check_failure_0", R.layout.dialog_data_plan_check_failure);
      sKeys.put("layout/dialog_data_plan_tip_0", R.layout.dialog_data_plan_tip);
      sKeys.put("layout/dialog_delete_camera_input_psw_0", R.layout.dialog_delete_camera_input_psw);
      sKeys.put("layout/dialog_delete_camera_tip_0", R.layout.dialog_delete_camera_tip);
      sKeys.put("layout/dialog_delete_image_tip_0", R.layout.dialog_delete_image_tip);
      sKeys.put("layout/dialog_hd_introduce_0", R.layout.dialog_hd_introduce);
      sKeys.put("layout/dialog_hd_photo_failure_0", R.layout.dialog_hd_photo_failure);
      sKeys.put("layout/dialog_hd_photo_pay_success_0", R.layout.dialog_hd_photo_pay_success);
      sKeys.put("layout/dialog_hd_success_0", R.layout.dialog_hd_success);
      sKeys.put("layout/dialog_multi_select_album_0", R.layout.dialog_multi_select_album);
      sKeys.put("layout/dialog_payment_method_0", R.layout.dialog_payment_method);
      sKeys.put("layout/dialog_picture_feedback_0", R.layout.dialog_picture_feedback);
      sKeys.put("layout/dialog_select_advise_tag_0", R.layout.dialog_select_advise_tag);
      sKeys.put("layout/dialog_select_ai_cloud_filter_0", R.layout.dialog_select_ai_cloud_filter);
      sKeys.put("layout/dialog_select_ai_tag_0", R.layout.dialog_select_ai_tag);
      sKeys.put("layout/dialog_select_album_0", R.layout.dialog_select_album);
      sKeys.put("layout/dialog_select_camera_0", R.layout.dialog_select_camera);
      sKeys.put("layout/dialog_select_cloud_filter_0", R.layout.dialog_select_cloud_filter);
      sKeys.put("layout/dialog_select_filter_0", R.layout.dialog_select_filter);
      sKeys.put("layout/dialog_select_tag_0", R.layout.dialog_select_tag);
      sKeys.put("layout/dialog_set_tag_0", R.layout.dialog_set_tag);
      sKeys.put("layout/dialog_tip_0", R.layout.dialog_tip);
      sKeys.put("layout/dialog_unlimit_data_plan_0", R.layout.dialog_unlimit_data_plan);
      sKeys.put("layout/dialog_watch_party_limit_0", R.layout.dialog_watch_party_limit);
      sKeys.put("layout/dialog_welfare_failure_0", R.layout.dialog_welfare_failure);
      sKeys.put("layout/dialog_welfare_old_user_0", R.layout.dialog_welfare_old_user);
      // The key and the resource both keep the dialot spelling, matching the tag literal in
      // internalGetViewDataBinding1.
      sKeys.put("layout/dialot_hd_photo_tip_0", R.layout.dialot_hd_photo_tip);
      sKeys.put("layout/fragment_ai_cloud_0", R.layout.fragment_ai_cloud);
      sKeys.put("layout/fragment_ai_cloud_and_galler_manager_0", R.layout.fragment_ai_cloud_and_galler_manager);
      sKeys.put("layout/fragment_bill_account_deduction_0", R.layout.fragment_bill_account_deduction);
      sKeys.put("layout/fragment_bill_account_recharge_0", R.layout.fragment_bill_account_recharge);
      sKeys.put("layout/fragment_camera_0", R.layout.fragment_camera);
      sKeys.put("layout/fragment_camera_item_0", R.layout.fragment_camera_item);
      sKeys.put("layout/fragment_file_operation_0", R.layout.fragment_file_operation);
      sKeys.put("layout/fragment_gallery_0", R.layout.fragment_gallery);
      sKeys.put("layout/fragment_map_0", R.layout.fragment_map);
      sKeys.put("layout/item_ai_cloud_grid_0", R.layout.item_ai_cloud_grid);
      sKeys.put("layout/item_ai_cloud_linear_0", R.layout.item_ai_cloud_linear);
      sKeys.put("layout/item_bill_account_deduction_0", R.layout.item_bill_account_deduction);
      sKeys.put("layout/item_bill_account_recharge_0", R.layout.item_bill_account_recharge);
      sKeys.put("layout/item_camera_cloud_file_0", R.layout.item_camera_cloud_file);
      sKeys.put("layout/item_camera_own_0", R.layout.item_camera_own);
      sKeys.put("layout/item_camera_share_0", R.layout.item_camera_share);
      sKeys.put("layout/item_camera_share_apply_0", R.layout.item_camera_share_apply);
      sKeys.put("layout/item_camera_share_apply_group_0", R.layout.item_camera_share_apply_group);
      sKeys.put("layout/item_camera_share_coupon_0", R.layout.item_camera_share_coupon);
      sKeys.put("layout/item_camera_share_group_0", R.layout.item_camera_share_group);
      sKeys.put("layout/item_camera_share_group_list_0", R.layout.item_camera_share_group_list);
      sKeys.put("layout/item_camera_share_invite_record_0", R.layout.item_camera_share_invite_record);
      sKeys.put("layout/item_camera_share_my_apply_0", R.layout.item_camera_share_my_apply);
      sKeys.put("layout/item_camera_share_other_0", R.layout.item_camera_share_other);
      sKeys.put("layout/item_camera_share_polite_0", R.layout.item_camera_share_polite);
      sKeys.put("layout/item_camera_share_receive_invite_0", R.layout.item_camera_share_receive_invite);
      sKeys.put("layout/item_gallery_0", R.layout.item_gallery);
      sKeys.put("layout/item_hd_photo_0", R.layout.item_hd_photo);
      sKeys.put("layout/item_language_0", R.layout.item_language);
      sKeys.put("layout/item_select_0", R.layout.item_select);
      sKeys.put("layout/item_select_language_0", R.layout.item_select_language);
      sKeys.put("layout/item_share_camera_group_member_0", R.layout.item_share_camera_group_member);
      sKeys.put("layout/item_subscription_system_notify_0", R.layout.item_subscription_system_notify);
      // The last of 103 entries, one for each layout in INTERNAL_LAYOUT_ID_LOOKUP. A layout added
      // there without an entry here would still bind through getDataBinder, but getLayoutId would
      // return 0 for its tag.
      sKeys.put("layout/item_system_notice_0", R.layout.item_system_notice);
    }
  }
}
