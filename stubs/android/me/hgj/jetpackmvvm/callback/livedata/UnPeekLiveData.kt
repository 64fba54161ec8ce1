// Stand-in for the JetpackMvvm library's UnPeekLiveData: a MutableLiveData whose value reaches only
// the observers registered before it was set, so a screen that starts observing later does not
// replay an old event.
package me.hgj.jetpackmvvm.callback.livedata

import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

open class UnPeekLiveData<T> : MutableLiveData<T>() {

    private var version = 0

    override fun setValue(value: T?) {
        version++
        super.setValue(value)
    }

    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        val seen = version
        super.observe(owner) { if (version > seen) observer.onChanged(it) }
    }

    /** Observes for the fragment's view lifetime. */
    fun observeInFragment(fragment: Fragment, observer: Observer<in T>) = observe(fragment.viewLifecycleOwner, observer)

    fun observeInActivity(owner: LifecycleOwner, observer: Observer<in T>) = observe(owner, observer)

    override fun observeForever(observer: Observer<in T>) {
        val seen = version
        super.observeForever { if (version > seen) observer.onChanged(it) }
    }
}
