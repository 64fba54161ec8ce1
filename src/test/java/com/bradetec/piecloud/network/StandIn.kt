package com.bradetec.piecloud.network

import android.os.Looper
import com.bradetec.piecloud.util.Constant
import com.bradetec.piecloud.util.MyPreference
import org.robolectric.Shadows.shadowOf
import standin.Server

/** Starts the stand-in server for a test, signed in as its seed user over HTTPS. */
fun startStandIn(): Server = Server.start(0, 0).also {
    Constant.ip = "https://localhost:${it.httpsPort()}/"
    MyPreference.getInstance().setUserID(1)
}

/** Drops the photos the seed-<area>.json files add, leaving seed.json's own five. */
fun Server.seedJsonPhotosOnly() = apply { list("images").removeIf { (it["id"] as Number).toInt() > 5 } }

/** Runs the main looper until done() holds (replies of view models and xUtils arrive there). */
fun awaitMain(done: () -> Boolean) {
    val end = System.currentTimeMillis() + 15_000
    while (!done()) {
        check(System.currentTimeMillis() < end) { "no reply in time" }
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(10)
    }
}
