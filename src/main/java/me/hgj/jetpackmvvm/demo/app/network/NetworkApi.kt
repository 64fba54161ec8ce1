package me.hgj.jetpackmvvm.demo.app.network

import com.bradetec.piecloud.mvvm.app.network.service.DeviceService
import com.bradetec.piecloud.mvvm.app.network.service.SocialService
import com.bradetec.piecloud.mvvm.app.network.service.TransactionService
import com.bradetec.piecloud.util.Constant
import com.bradetec.piecloud.util.MyPreference
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

/** The services on the current server (Constant.ip, which the login reply may change). */
val deviceService: DeviceService get() = NetworkApi.INSTANCE.getApi(DeviceService::class.java, Constant.ip)
val transactionService: TransactionService get() = NetworkApi.INSTANCE.getApi(TransactionService::class.java, Constant.ip)
val socialService: SocialService get() = NetworkApi.INSTANCE.getApi(SocialService::class.java, Constant.ip)

/**
 * Builds the Retrofit services, one per interface and server, on one OkHttp client that names the
 * signed-in user (uid, userToken headers) on every call.
 */
class NetworkApi {
    companion object {
        val INSTANCE: NetworkApi by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { NetworkApi() }
    }

    val okHttpClient: OkHttpClient by lazy {
        OkHttpClient.Builder()
            .connectTimeout(10, TimeUnit.SECONDS)
            .readTimeout(20, TimeUnit.SECONDS)
            .addInterceptor { chain ->
                val preference = MyPreference.getInstance()
                chain.proceed(
                    chain.request().newBuilder()
                        .header("uid", preference.userID.toString())
                        .header("userToken", preference.userToken ?: "")
                        .build()
                )
            }
            .build()
    }

    private val services = HashMap<String, Any>()

    @Suppress("UNCHECKED_CAST")
    @Synchronized
    fun <T> getApi(serviceClass: Class<T>, baseUrl: String): T = services.getOrPut(serviceClass.name + "@" + baseUrl) {
        Retrofit.Builder().baseUrl(baseUrl).client(okHttpClient)
            .addConverterFactory(GsonConverterFactory.create()).build().create(serviceClass) as Any
    } as T

    /** Drops the services built so far, so the next calls are built afresh. */
    @Synchronized
    fun resetService() = services.clear()
}
