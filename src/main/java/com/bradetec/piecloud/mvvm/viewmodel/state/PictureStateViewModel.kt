/*
 * Collects photo changes in five LiveData sets. Each change builds a new HashSet and assigns it,
 * so observers see every change, and assignment needs the main thread. clearData empties all five
 * sets.
 */
package com.bradetec.piecloud.mvvm.viewmodel.state

import androidx.lifecycle.MutableLiveData
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

/**
 * Application-wide: photo changes made on one screen (detail, operations) for the lists of the
 * others to apply. Each set keeps the latest change per photo id.
 */
class PictureStateViewModel : BaseViewModel() {
    val appointmentChangeList = MutableLiveData<HashSet<PictureState>>()
    val tagChangeList = MutableLiveData<HashSet<PictureTags>>()
    val aiChangeList = MutableLiveData<HashSet<PictureAiIsRight>>()
    val hdChangeList = MutableLiveData<HashSet<Int>>()
    val deleteList = MutableLiveData<HashSet<Int>>()

    fun addAppointment(state: PictureState) = put(appointmentChangeList, state) { it.id == state.id }

    fun addTagChange(tags: PictureTags) = put(tagChangeList, tags) { it.id == tags.id }

    fun addAiChange(change: PictureAiIsRight) = put(aiChangeList, change) { it.id == change.id }

    fun addDeleteList(ids: Collection<Int>) {
        // A union: ids already marked stay, and duplicates merge.
        deleteList.value = HashSet(deleteList.value.orEmpty() + ids)
    }

    fun clearData() {
        appointmentChangeList.value = HashSet()
        tagChangeList.value = HashSet()
        aiChangeList.value = HashSet()
        hdChangeList.value = HashSet()
        deleteList.value = HashSet()
    }

    private fun <T> put(data: MutableLiveData<HashSet<T>>, item: T, sameId: (T) -> Boolean) {
        // Drops any entry with the same id, then adds item. With {id 3, flag 0} held, adding {id
        // 3, flag 1} leaves only the latter.
        data.value = HashSet(data.value.orEmpty().filterNot(sameId) + item)
    }
}
