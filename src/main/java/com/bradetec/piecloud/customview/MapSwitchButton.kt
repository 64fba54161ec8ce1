/*
 * Two-tab toggle between a normal and a satellite map layer. Tapping a tab restyles both tabs so
 * the tapped one looks selected, then posts its map type to selectPosition for observers.
 */
package com.bradetec.piecloud.customview

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import com.bradetec.piecloud.R
import me.hgj.jetpackmvvm.callback.livedata.UnPeekLiveData

class MapSwitchButton : LinearLayout {

    constructor(context: Context) : super(context)

    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet)

    constructor(context: Context, attributeSet: AttributeSet, defStyleAttr: Int) :
        super(context, attributeSet, defStyleAttr)

    /**
     * postValue delivers the value on the main thread afterwards, so observers receive 1 for
     * normal or 2 for satellite.
     */
    val selectPosition = UnPeekLiveData<Int>()
    init {
        LayoutInflater.from(context).inflate(R.layout.map_switch_button, this)

        val tvNormal = findViewById<TextView>(R.id.tvNormal)
        val tvSate = findViewById<TextView>(R.id.tvSate)

        tvNormal.setOnClickListener {
            tvNormal.setTextColor(Color.WHITE)
            tvNormal.setBackgroundResource(R.drawable.map_layers_item_bg)

            // The unselected tab gets a faint translucent black background and blue text. No tab
            // is restyled until the first click.
            tvSate.setBackgroundColor(Color.argb(15, 0, 0, 0))
            tvSate.setTextColor(Color.rgb(12, 104, 229))

            selectPosition.postValue(MAP_TYPE_NORMAL)
        }

        tvSate.setOnClickListener {
            tvSate.setTextColor(Color.WHITE)
            tvSate.setBackgroundResource(R.drawable.map_layers_item_right_bg)

            tvNormal.setBackgroundColor(Color.argb(15, 0, 0, 0))
            tvNormal.setTextColor(Color.rgb(12, 104, 229))

            selectPosition.postValue(MAP_TYPE_SATELLITE)
        }
    }

    /**
     * These are declared after the init block, but the listeners only read them on a tap, by which
     * time they hold 1 and 2.
     */
    val MAP_TYPE_NORMAL = 1
    val MAP_TYPE_SATELLITE = 2
}
