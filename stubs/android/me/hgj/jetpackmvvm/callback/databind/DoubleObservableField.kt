// Stand-in for the JetpackMvvm library's DoubleObservableField: an ObservableField<Double> never null.
package me.hgj.jetpackmvvm.callback.databind

import androidx.databinding.ObservableField

open class DoubleObservableField(value: Double = 0.0) : ObservableField<Double>(value) {
    override fun get(): Double = super.get()!!
}
