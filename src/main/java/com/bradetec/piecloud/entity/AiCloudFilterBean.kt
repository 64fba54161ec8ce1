package com.bradetec.piecloud.entity

import com.bradetec.piecloud.mvvm.data.model.bean.CameraBean
import com.bradetec.piecloud.mvvm.data.model.bean.TagBean

/**
 * What the AI cloud filters offer: the cameras, the user's tags, the AI's animals, and the current
 * picks (suggested and own tags, animals, albums).
 */
class AiCloudFilterBean(
    cameras: List<CameraBean>? = null,
    myTags: List<TagBean>? = null,
    aiTags: List<AnimaBean>? = null
) {
    var cameras: MutableList<CameraBean> = cameras.orEmpty().toMutableList()
    var myTags: MutableList<TagBean> = myTags.orEmpty().filter { it.tagType != 1 }.toMutableList()
    /** Suggested tags: those the server marks tagType 1. */
    var adviseTags: MutableList<TagBean> = myTags.orEmpty().filter { it.tagType == 1 }.toMutableList()
    var aiTags: MutableList<AnimaBean> = aiTags.orEmpty().toMutableList()

    var adviseTagList: MutableList<TagBean> = mutableListOf()
    var myTagList: MutableList<TagBean> = mutableListOf()
    var animaBeanList: MutableList<AnimaBean> = mutableListOf()
    var albumList: MutableList<HxgalleryType> = mutableListOf()
    var cameraList: MutableList<CameraBean> = mutableListOf()
}
