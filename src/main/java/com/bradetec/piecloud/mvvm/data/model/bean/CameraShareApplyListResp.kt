/*
 * Holds two lists of share applications and merges them into one list. Each Apply can turn its
 * update timestamp into display text through DateTimeUtil.
 */
package com.bradetec.piecloud.mvvm.data.model.bean

import com.bradetec.piecloud.util.DateTimeUtil
import me.hgj.jetpackmvvm.demo.app.ext.isNotNull
import java.io.Serializable
import java.util.Date

data class CameraShareApplyListResp(
    val applyList: List<Apply>,
    val otherList: List<Apply>
) : Serializable {
    /**
     * Builds a new list with applyList entries first, then otherList entries. It skips any list
     * that fails isNotNull, so the result can be empty.
     */
    fun getAllList(): List<Apply> {
        val list = mutableListOf<Apply>()
        if (applyList.isNotNull()) {
            list.addAll(applyList)
        }
        if (otherList.isNotNull()) {
            list.addAll(otherList)
        }
        return list
    }

    /**
     * Apply is an inner class, so each instance keeps a reference to its enclosing response and
     * needs an outer instance to be created.
     */
    inner class Apply(
        val appType: Int,
        val createTime: String,
        val delStatus: Int,
        val did: Int,
        val groupNum: String,
        val guestArea: Int,
        val guestEmail: String,
        val id: Int,
        val masterArea: Int,
        val masterEmail: String,
        val message: String,
        val permiss: String,
        val pointName: String,
        val status: Int,
        val type: Int,
        val updateTime: String,
        val updateTimeStamp: Long
    ) : Serializable {

        /**
         * Date reads updateTimeStamp as epoch milliseconds.
         */
        fun getTimeFormatText(): String{
            return DateTimeUtil.getTimeFormatLong(Date(updateTimeStamp))
        }
    }
}
