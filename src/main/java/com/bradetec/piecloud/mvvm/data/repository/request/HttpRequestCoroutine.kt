/*
 * Provides a single request manager for the view models, built on first use under a lock, and
 * reads the gallery types from local storage.
 */
package com.bradetec.piecloud.mvvm.data.repository.request

import com.bradetec.piecloud.entity.HxgalleryType
import com.bradetec.piecloud.mvvm.data.repository.local.LocalDataManger

/** The one HttpRequestManger the view models share. */
val httpRequestCoroutine: HttpRequestManger by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { HttpRequestManger() }

suspend fun galleryBody(): List<HxgalleryType> = LocalDataManger.instance.findAllHxGalleryType()

