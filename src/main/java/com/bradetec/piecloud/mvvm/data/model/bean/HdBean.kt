package com.bradetec.piecloud.mvvm.data.model.bean

/** The user's HD balance with the HD picture and video packs on sale. */
class HdBean(var balance: QueryBalance, var hdPicBean: HdPicBean, var hdVideoBean: HdPicBean?)
