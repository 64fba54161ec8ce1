package com.bradetec.piecloud.entity

import java.io.Serializable

/** A camera's daily report: battery, signal, temperature (℃ and ℉), free card space (and sdfree of sdcap), signal as csq and photos in all;
 * remote photos are allowed when remoteControlflag is 0 and remoteControlvalue "0000". */
class DeviceDailyReport(
    var battery: Int = 0,
    var signal: Int = 0,
    var temperature: String = "",
    var fahrenheit: String = "",
    var sdFree: String = "",
    var pictotal: Int = 0,
    var reportTime: String = "",
    var csq: Int = 0,
    var sdfree: Long = 0,
    var sdcap: Long = 0,
    var did: Int = 0,
    var remoteControlflag: Int = 0,
    var remoteControlvalue: String = ""
) : Serializable
