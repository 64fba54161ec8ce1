/*
 * Serializable holder of two string totals, each with a bill list of matching name.
 */
package com.bradetec.piecloud.mvvm.data.model.bean

import com.bradetec.piecloud.entity.BillForAccountBean
import java.io.Serializable

/**
 * Totals default to empty strings and the lists to empty ArrayLists.
 */
data class MyBilAccountResp(
    var deductionTotal: String = "",
    var rechargeTotal: String = "",
    var deduction: List<BillForAccountBean> = ArrayList(),
    var recharge: List<BillForAccountBean> = ArrayList()
): Serializable
