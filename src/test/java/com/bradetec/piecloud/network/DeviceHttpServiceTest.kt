package com.bradetec.piecloud.network

import com.bradetec.piecloud.MyApplication
import com.bradetec.piecloud.http.DeviceHttpService
import com.bradetec.piecloud.http.HttpCallBack
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = MyApplication::class)
class DeviceHttpServiceTest {
    private val server = startStandIn()

    @After
    fun stop() = server.stop()

    @Test
    fun creditsHistoryReachesGetbackresultUnderItsPath() {
        var reply: Triple<Int, String, String>? = null
        DeviceHttpService(HttpCallBack { code, result, name -> reply = Triple(code, result, name) }, RuntimeEnvironment.getApplication())
            .queryIntegralHistory()
        awaitMain { reply != null }
        val (code, body, name) = reply!!
        assertEquals(0, code)
        assertEquals("DeviceConsumer/integral/queryIntegralHistory", name)
        assertEquals("Welcome credits", JSONObject(body).getJSONArray("content").getJSONObject(0).getString("remark"))
    }
}
