/*
 * Wraps an optional item for a sectioned list, flagged as a header or not.
 */
package com.bradetec.piecloud.mvvm.data.model.bean

import com.chad.library.adapter.base.entity.SectionEntity

class SubscriptionBean<T>(
    override val isHeader: Boolean,
    var data: T? = null
) : SectionEntity
