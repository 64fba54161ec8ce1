/*
 * Holds one camera's fields and turns them into display text for a multi-type list, where itemType
 * chooses the row layout. Most derived values first check the sharing state: shareType 1 marks a
 * camera shared by someone else, and shareSwitch 1 on such a camera means the share is closed.
 * getSimStatusString maps simStatus, flow, model and notify flags to a reminder, and
 * getCameraStatusVisibility reuses it. The temperature, photo count and data plan texts read the
 * nested DeviceDailyReport and PlanInfo objects. equals and hashCode are written by hand over
 * every constructor field and must be kept in step when fields change.
 */
package com.bradetec.piecloud.mvvm.data.model.bean

import android.text.TextUtils
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.bradetec.piecloud.R
import com.bradetec.piecloud.entity.DeviceDailyReport
import com.bradetec.piecloud.util.DateTimeUtil
import com.bradetec.piecloud.util.DateUtil
import com.bradetec.piecloud.util.MyPreference
import com.bradetec.piecloud.util.RToString
import me.hgj.jetpackmvvm.base.appContext
import java.io.Serializable
import java.util.Date

/**
 *    相机数据实体
 */
data class CameraBean(
    //相机id
    var devid: Int = 0,
    //相机序列号
    var serial: String? = null,
    //相机序列号（新设备号)
    var dserial: String? = null,
    //分组id
    var fid: Int = 0,
    //相机名
    var pointname: String = "",
    //图片数
    var photoNum: Int = 0,
    //最后一张图片
    var lastimage: String? = null,
    //最后一次登录时间
    var logintime: String? = null,
    var lastimageTime: String? = null,
    //最后一张图片时间戳
    var lastImgTimeStamp: Long = 0,
    //相机型号
    var deviceModelId: Int = 0,
    var deviceModelName: String? = null,
    var deviceType: Int = 0,
    var deviceTypeName: String? = null,
    //卡编号
    var deviceMobile: String? = null,
    //卡id
    var simId: Int = 0,
    //sim卡状态
    var simStatus: Int = 0,
    //sim卡断网状态
    var simNetworkStatus: Int = 0,
    //sim卡流量
    var simFlow: Double = 0.0,
    var iccid: String? = null,
    //流量计费模式 0 日 1 月 2 年
    var cycleDays: Int = 0,
    //流量计费模式：0月、1周、2天、3半月
    var dataStyle: Int = 0,
    //经度
    var xvalue: Double = 0.0,
    //纬度
    var yvalue: Double = 0.0,
    //警示经度
    var alertXvalue: Double = 0.0,
    //警示纬度
    var alertYvalue: Double = 0.0,
    //防盗状态 0 关 1 开
    var antiTheft: Int = 0,
    //通知类型：0:不提醒，1：提醒
    var notifyType: Int = 0,
    //有新图片
    var picNew: Int = 0,
    var overFlows: Int = 0,
    var videosize: Int = 0,
    var video: Int = 0,
    var lastImgUrl: String? = null,
    //是否在线 0离线 1在线
    var online: Int = 0,
    //相机分享类型 0自由使用 1他人分享 2个人使用
    var shareType: Int,
    var sharePermiss: String = "",
    //0：未分享,1:分享中,2:恢复正常
    var shareSwitch: Int = 0,
    //是否开启暖心分享操作 1 是 0 否
    var autoSettle: Int = 0,
    //相机分享数量
    var shareNum: Int = 0,
    //被申请权限购买数量
    var applyNum: Int = 0,
    var masterEmail: String = "",
    //区域id
    var areaId: Int = 0,
    var groupNum: String = "",
    var masterIp: String = "",
    var camVersion: Int = 0,
    //相机套餐通知
    var subNoti: SubNoti? = null,
    //流量套餐信息
    var devicePlan: PlanInfo? = null,
    //温湿度
    var info: DeviceDailyReport? = null,
    //拍完场数
    var pictotal: Int = 0,

    //接收MultiItemEntity 使用
    override var itemType: Int
) : MultiSelectEntity(), Serializable, MultiItemEntity {

    // Gives the MultiSelectEntity base the camera's pointname as its name.
    override fun getName() = pointname

    //是否开启防盗 1开启，0未开启
    fun isOpenAntiTheft(): Boolean {
        // Only the exact value 1 counts as on; any other code, including unexpected ones, reads as
        // off.
        return 1 == this.antiTheft
    }

    //是否有新图片  1有新图片，0无新图片
    fun getIsPicNew(): Boolean {
        return picNew == 1
    }

    val cameraLastImageTime: String
        get() {
            try {
                // A zero timestamp means no image, so the caller gets an empty string rather than
                // a 1970 date.
                if (lastImgTimeStamp == 0L) return ""
                //滴答 转 格林威治 时间
                val date = Date(lastImgTimeStamp)
                // The Date constructor treats lastImgTimeStamp as epoch milliseconds; any failure
                // while formatting is printed and falls through to the empty string.
                return DateTimeUtil.getTimeFormatLong(date)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return ""
        }

    // Returns reminder text for the camera's SIM state, or "" for no reminder. Shared cameras are
    // settled before simStatus is read. Each status is reduced to a string resource id, where 0
    // means nothing to show and -1 marks pending suspension, whose text needs a date appended.
    // integral only matters for status 0: with simFlow 0.0 and deviceModelId 4, integral 0 gives
    // cameras_remind_integral and integral 1 gives cameras_remind_unbound.
    fun getSimStatusString(integral: Int = 0): String {
        val simStatusRes: Int
        // A closed share shows the refuse-look text, and this check must stay ahead of the next
        // one, which blanks every other shared camera.
        if (!isSelfCamera && shareSwitch == 1) {
            return RToString.RChangeToString(R.string.s_refuse_look)
        }
        if (!isSelfCamera) {
            return ""
        }

        when (simStatus) {
            // Status 10 and status 3 behave the same: the out-of-data reminder appears only when
            // notifyType is 1.
            10 ->                 //预结算
                simStatusRes = if (notifyType == 1) {
                    R.string.cameras_remind_outdata
                } else {
                    0
                }
            7 ->                 //已注销
                simStatusRes = R.string.cameras_remind_statuscancel
            4 ->                 //停机状态
                simStatusRes = R.string.cameras_remind_suspend
            3 ->                 //正常通讯
                simStatusRes = if (notifyType == 1) {
                    R.string.cameras_remind_outdata
                } else {
                    0
                }
            // Statuses 1 and 2 remind only while no flow is recorded; any nonzero simFlow clears
            // the reminder.
            1, 2 -> if (simFlow == 0.0) {
                //续费待生效
                simStatusRes = R.string.cameras_remind_noactive
            } else {
                simStatusRes = 0
            }
            5 ->                 //待停机
                simStatusRes = -1
            0 -> { //未录入状态
                if (simFlow == 0.0) {
                    // Model 9 always gets the scan-QR reminder, whatever the integral value.
                    if (deviceModelId == 9) {
                        simStatusRes = R.string.cameras_remind_scanqr
                    } else {
                        if (integral < 1) {
                            simStatusRes = R.string.cameras_remind_integral
                        } else {
                            simStatusRes = R.string.cameras_remind_unbound
                        }
                    }
                } else {
                    simStatusRes = 0
                }
            }
            else -> simStatusRes = 0
        }

        if (simStatusRes != -1) {
            if (simStatusRes != 0) {
                return RToString.RChangeToString(simStatusRes)
            } else if (videosize == 1 && video != 1) { //1080P 提示仅限型号 5 / 13
                if (deviceModelId == 5 || deviceModelId == 13) {
                    return RToString.RChangeToString(R.string.cameras_remind_1080)
                }
            }
            return ""
        } else {
            val message = RToString.RChangeToString(R.string.cameras_remind_willsuspend)
            //待停机具体时间
            var str = message
            // The suspension date comes from DateUtil, not from this camera's fields; it is
            // trimmed and joined to the message with one space.
            val suspendDate = DateUtil.getSimCardSuspendDate()
            str += " " + suspendDate.trim()
            return str
        }
    }

    // Only shareType 1 counts as shared, so types 0 and 2 are both treated as the user's own
    // camera.
    val isSelfCamera: Boolean
        get() = shareType != 1

    // True exactly when getSimStatusString returns text, so a closed share or a pending suspension
    // always makes the status visible.
    fun getCameraStatusVisibility(integral: Int = 0): Boolean {
        return getSimStatusString(integral).isNotEmpty()
    }

    val isGpsPermissions: Boolean
        get() {
            // This is a substring test, so any sharePermiss containing the character 1, such as
            // "0,1" or "12", passes, and then shareSwitch must be exactly 2.
            if (!TextUtils.isEmpty(sharePermiss) && sharePermiss.contains("1")) {
                return shareSwitch == 2
            }
            return false
        }

    val shareNumString: String
        get() = if (shareType == 1) "" else shareNum.toString()

    val photoNumString: String
        get() {
            if (isSelfCamera) {
                // Own cameras prefer the daily report's pictotal and use their own pictotal only
                // when info is null; the leading colon is part of the text.
                return if (info != null) ":" + info!!.pictotal else ":$pictotal"
            }
            // A shared camera whose share is closed shows ":0" instead of its real photoNum.
            return if (shareSwitch == 1) ":0" else ":$photoNum"
        }


    //提示框：在线设备未浏览过，显示提示框
    val isShowOnlineTip: Boolean
        get() {
            if (shareType == 2) {//判断是不是在线设备
                // The tip stays on until this camera's serial is added to the stored list of
                // cameras already seen.
                return !MyPreference.getInstance().cameraOnlineTipList.contains(serial)
            }
            return false
        }

    val isCloseShareCamera: Boolean
        get() = !isSelfCamera && shareSwitch == 1


    val isShowNewPlanTip: Boolean
        get() {
            // Requires a notice of type 34 whose isRead() value is 1; with no subNoti the result
            // is false.
            return subNoti?.run {
                //套餐数据包，未读
                type == 34 && isRead() == 1
            } ?: false
        }

    val temperatureText: String
        get() {
            // Without a report the result is "0℃/0℉"; a Fahrenheit value alone is converted.
            var centigradeStr = ""
            var fahrenheitStr = ""
            info?.let {
                if (!TextUtils.isEmpty(it.temperature)) {
                    centigradeStr = it.temperature
                }
                if (!TextUtils.isEmpty(it.fahrenheit)) {
                    fahrenheitStr = it.fahrenheit
                }
            }
            try {
                if (!TextUtils.isEmpty(centigradeStr)) {
                    // The Celsius text is parsed as Int, so a value such as "25.5" throws and
                    // falls through to "0℃/0℉".
                    val centigrade = centigradeStr.toInt()
                    if (!TextUtils.isEmpty(fahrenheitStr)) {
                        return "$centigrade℃/$fahrenheitStr℉"
                    } else {
                        // Example: 25 gives 25 * 1.8 + 32 = 77, so the result is "25℃/77℉".
                        val fahrenheit = Math.round(centigrade * 1.8 + 32)
                        return centigrade.toString() + "℃/$fahrenheit" + "℉"
                    }
                } else if (TextUtils.isEmpty(fahrenheitStr)) {
                    return "0℃/0℉"
                } else {
                    // Example: "50" gives (50 - 32) / 1.8 = 10, so the result is "10℃/50℉"; the
                    // Fahrenheit text is shown as received.
                    val centigrade = Math.round((fahrenheitStr.toDouble() - 32) / 1.8).toInt()
                    return "$centigrade℃/$fahrenheitStr℉"
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return "0℃/0℉"
        }

    val dataPlanName: String
        get() = devicePlan?.name ?: ""

    //套餐剩余天数文案，无套餐返回空
    val dataPlanDay: String
        get() {
            return devicePlan?.run {
                // The XXX placeholder in the localized text is replaced by the plan's expireDays.
                appContext.getString(R.string.a_remaining_day)
                    .replace("XXX", expireDays.toString())
            } ?: ""
        }

    // 套餐当月照片数量，返回空隐藏UI，99999返回不限
    val pictureCountText: String
        get() {
            return devicePlan?.run {
                // Example: usedPic 12 with pic 300 gives "12" + unit + "/300" + unit; with pic
                // 99999 the right side becomes the no-limit text.
                if (pic == 99999) {
                    "${usedPic}${appContext.getString(R.string.dataplan_pics)}/${appContext.getString(R.string.no_limit)}"
                } else {
                    "${usedPic}${appContext.getString(R.string.dataplan_pics)}/${pic}${
                        appContext.getString(
                            R.string.dataplan_pics
                        )
                    }"
                }
            } ?: ""
        }

    // 套餐当月观察员时长，返回空隐藏UI，99999返回不限
    val watchPartText: String
        get() {
            return devicePlan?.run {
                // Built like pictureCountText, but from usedParty and partyCount with the
                // dataplan_a unit.
                if (partyCount == 99999) {
                    "${usedParty}${appContext.getString(R.string.dataplan_a)}/${appContext.getString(R.string.no_limit)}"
                } else {
                    "${usedParty}${appContext.getString(R.string.dataplan_a)}/${partyCount}${
                        appContext.getString(
                            R.string.dataplan_a
                        )
                    }"
                }
            } ?: ""
        }

    // Compares every constructor property, including itemType and the nested objects through their
    // own equals. State held in MultiSelectEntity is not compared. Doubles go through compareTo,
    // so NaN equals NaN but 0.0 and -0.0 differ, which matches Double.hashCode.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CameraBean) return false

        if (devid != other.devid) return false
        if (serial != other.serial) return false
        if (dserial != other.dserial) return false
        if (fid != other.fid) return false
        if (pointname != other.pointname) return false
        if (photoNum != other.photoNum) return false
        if (lastimage != other.lastimage) return false
        if (logintime != other.logintime) return false
        if (lastimageTime != other.lastimageTime) return false
        if (lastImgTimeStamp != other.lastImgTimeStamp) return false
        if (deviceModelId != other.deviceModelId) return false
        if (deviceModelName != other.deviceModelName) return false
        if (deviceType != other.deviceType) return false
        if (deviceTypeName != other.deviceTypeName) return false
        if (deviceMobile != other.deviceMobile) return false
        if (simId != other.simId) return false
        if (simStatus != other.simStatus) return false
        if (simNetworkStatus != other.simNetworkStatus) return false
        if (simFlow.compareTo(other.simFlow) != 0) return false
        if (iccid != other.iccid) return false
        if (cycleDays != other.cycleDays) return false
        if (dataStyle != other.dataStyle) return false
        if (xvalue.compareTo(other.xvalue) != 0) return false
        if (yvalue.compareTo(other.yvalue) != 0) return false
        if (alertXvalue.compareTo(other.alertXvalue) != 0) return false
        if (alertYvalue.compareTo(other.alertYvalue) != 0) return false
        if (antiTheft != other.antiTheft) return false
        if (notifyType != other.notifyType) return false
        if (picNew != other.picNew) return false
        if (overFlows != other.overFlows) return false
        if (videosize != other.videosize) return false
        if (video != other.video) return false
        if (lastImgUrl != other.lastImgUrl) return false
        if (online != other.online) return false
        if (shareType != other.shareType) return false
        if (sharePermiss != other.sharePermiss) return false
        if (shareSwitch != other.shareSwitch) return false
        if (autoSettle != other.autoSettle) return false
        if (shareNum != other.shareNum) return false
        if (applyNum != other.applyNum) return false
        if (masterEmail != other.masterEmail) return false
        if (areaId != other.areaId) return false
        if (groupNum != other.groupNum) return false
        if (masterIp != other.masterIp) return false
        if (camVersion != other.camVersion) return false
        if (subNoti != other.subNoti) return false
        if (devicePlan != other.devicePlan) return false
        if (info != other.info) return false
        if (pictotal != other.pictotal) return false
        if (itemType != other.itemType) return false

        return true
    }

    // Folds the same fields as equals with the usual multiplier of 31, and null parts add 0. A
    // field added to equals but not here breaks hash-based collections.
    override fun hashCode(): Int {
        var result = devid
        result = 31 * result + (serial?.hashCode() ?: 0)
        result = 31 * result + (dserial?.hashCode() ?: 0)
        result = 31 * result + fid
        result = 31 * result + pointname.hashCode()
        result = 31 * result + photoNum
        result = 31 * result + (lastimage?.hashCode() ?: 0)
        result = 31 * result + (logintime?.hashCode() ?: 0)
        result = 31 * result + (lastimageTime?.hashCode() ?: 0)
        result = 31 * result + lastImgTimeStamp.hashCode()
        result = 31 * result + deviceModelId
        result = 31 * result + (deviceModelName?.hashCode() ?: 0)
        result = 31 * result + deviceType
        result = 31 * result + (deviceTypeName?.hashCode() ?: 0)
        result = 31 * result + (deviceMobile?.hashCode() ?: 0)
        result = 31 * result + simId
        result = 31 * result + simStatus
        result = 31 * result + simNetworkStatus
        result = 31 * result + simFlow.hashCode()
        result = 31 * result + (iccid?.hashCode() ?: 0)
        result = 31 * result + cycleDays
        result = 31 * result + dataStyle
        result = 31 * result + xvalue.hashCode()
        result = 31 * result + yvalue.hashCode()
        result = 31 * result + alertXvalue.hashCode()
        result = 31 * result + alertYvalue.hashCode()
        result = 31 * result + antiTheft
        result = 31 * result + notifyType
        result = 31 * result + picNew
        result = 31 * result + overFlows
        result = 31 * result + videosize
        result = 31 * result + video
        result = 31 * result + (lastImgUrl?.hashCode() ?: 0)
        result = 31 * result + online
        result = 31 * result + shareType
        result = 31 * result + sharePermiss.hashCode()
        result = 31 * result + shareSwitch
        result = 31 * result + autoSettle
        result = 31 * result + shareNum
        result = 31 * result + applyNum
        result = 31 * result + masterEmail.hashCode()
        result = 31 * result + areaId
        result = 31 * result + groupNum.hashCode()
        result = 31 * result + masterIp.hashCode()
        result = 31 * result + camVersion
        result = 31 * result + (subNoti?.hashCode() ?: 0)
        result = 31 * result + (devicePlan?.hashCode() ?: 0)
        result = 31 * result + (info?.hashCode() ?: 0)
        result = 31 * result + pictotal
        result = 31 * result + itemType
        return result
    }

    // Returns the same drawable for every camera without reading any field.
    fun initCameraTypeImage() = R.drawable.icon_a1_4_0cs

    // Notice attached to a camera. isRead is private and can change through setRead.
    data class SubNoti(
        val did: Int,
        val id: Int,
        val info: String,
        val info2: String,
        private var isRead: Int,
        val jetLag: Int,
        val msisdn: String,
        val notifyType: Int,
        val pointName: String,
        val simId: Int,
        val time: String,
        val type: Int,
        val uid: Int
    ) {
        fun isRead(): Int {
            return isRead
        }

        /**
         * Since SubNoti is a data class, changing isRead changes its equals and hashCode, and so
         * those of the CameraBean that holds it.
         */
        fun setRead(isRead: Int) {
            this.isRead = isRead
        }
    }
}
