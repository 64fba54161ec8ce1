/*
 * Calls the HTTP service classes directly, with no view model, and checks what their HttpCallBack
 * receives: a code, the body text and a name for the request. One test reads the credits history.
 * The other asks the plain HTTP port for a part server, points Constant.ip at the HTTPS domain
 * named in the reply and signs in there. Replies arrive on the main looper, so each test captures
 * the callback's arguments and waits for them with awaitMain.
 */
package com.bradetec.piecloud.network

import com.bradetec.piecloud.MyApplication
import com.bradetec.piecloud.http.DeviceHttpService
import com.bradetec.piecloud.http.HttpCallBack
import com.bradetec.piecloud.http.UserHttpService
import com.bradetec.piecloud.util.Constant
import com.bradetec.piecloud.entity.PartServerBean
import com.google.gson.Gson
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = MyApplication::class)
class XUtilsLayerTest {
    private val server = startStandIn()

    @After
    fun stop() = server.stop()

    @Test
    fun creditsHistoryReachesGetbackresultUnderItsPath() {
        // Stays null until the callback fires, and awaitMain waits on exactly that.
        var reply: Triple<Int, String, String>? = null
        DeviceHttpService(HttpCallBack { code, result, name -> reply = Triple(code, result, name) }, RuntimeEnvironment.getApplication())
            .queryIntegralHistory()
        awaitMain { reply != null }
        val (code, body, name) = reply!!
        assertEquals(0, code)
        // The name passed to the callback is the request path relative to Constant.ip, and a code
        // of 0 goes with a successful reply.
        assertEquals("DeviceConsumer/integral/queryIntegralHistory", name)
        assertEquals("Welcome credits", JSONObject(body).getJSONArray("content").getJSONObject(0).getString("remark"))
    }

    @Test
    fun partServerNamesTheHttpsServerThatThenSignsIn() {
        // This test starts on the server's plain HTTP port instead of the HTTPS base set by
        // startStandIn; the HTTPS address is only learnt from the reply.
        Constant.ip = "http://127.0.0.1:${server.httpPort()}/"
        var reply: Triple<Int, String, String>? = null
        val service = UserHttpService(HttpCallBack { code, result, name -> reply = Triple(code, result, name) }, RuntimeEnvironment.getApplication())
        service.getPartServer("hunter@example.com", "trail123")
        awaitMain { reply != null }
        assertEquals(Constant.GET_PART_SERVER, reply!!.third)
        val domain = Gson().fromJson(reply!!.second, PartServerBean::class.java).content!!.domainName
        assertEquals("localhost:${server.httpsPort()}", domain)

        Constant.ip = "https://$domain/"
        // Cleared so the next wait ends on the login reply rather than on the part-server reply
        // still held here.
        reply = null
        service.login("hunter@example.com", "trail123", 1, "US")
        awaitMain { reply != null }
        assertEquals("UserConsumer/user/newLogin", reply!!.third)
        val content = JSONObject(reply!!.second).getJSONObject("content")
        assertEquals(1, content.getInt("uid"))
        assertTrue(content.getString("userToken").isNotEmpty())
    }
}
