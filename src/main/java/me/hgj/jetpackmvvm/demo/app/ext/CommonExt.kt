package me.hgj.jetpackmvvm.demo.app.ext

import com.google.gson.Gson
import timber.log.Timber

/** False for null and for an empty collection, so callers may read the first element after it. */
fun Any?.isNotNull(): Boolean = this != null && !(this is Collection<*> && isEmpty())

/** Logs a value as JSON (a String as it is). */
fun LogGsonString(any: Any?) {
    Timber.d(any as? String ?: Gson().toJson(any))
}
