package com.bradetec.piecloud.mvvm.data.repository.request

/**
 * A single shared instance is created on first access. SYNCHRONIZED keeps it to one instance when
 * threads race.
 */
val fileDownLoadManager: FileDownLoadManager by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { FileDownLoadManager() }
