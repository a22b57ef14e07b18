/*
 * Adapts SeekBar's own listener to one that receives this DiscreteSeekBar, so a listener gets the
 * subclass type without a cast.
 */
package com.brilalix.kome.common.agora.widget.faceunity

import android.content.Context
import android.util.AttributeSet
import android.widget.SeekBar
import androidx.appcompat.widget.AppCompatSeekBar

/**
 * A seek bar of whole steps whose listener hears the value and who moved it.
 */
class DiscreteSeekBar(context: Context, attrs: AttributeSet? = null) : AppCompatSeekBar(context, attrs) {
    interface OnProgressChangeListener {
        fun onProgressChanged(seekBar: DiscreteSeekBar, value: Int, fromUser: Boolean)

        fun onStartTrackingTouch(seekBar: DiscreteSeekBar)

        fun onStopTrackingTouch(seekBar: DiscreteSeekBar)
    }

    /**
     * Only one listener is kept at a time: this replaces the bar's SeekBar listener, and null
     * removes it.
     */
    fun setOnProgressChangeListener(listener: OnProgressChangeListener?) {
        setOnSeekBarChangeListener(listener?.let {
            object : OnSeekBarChangeListener {
                /**
                 * progress passes through unchanged, within the bar's 0..max range; fromUser is
                 * false for changes made in code.
                 */
                override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) =
                    it.onProgressChanged(this@DiscreteSeekBar, progress, fromUser)

                override fun onStartTrackingTouch(seekBar: SeekBar) = it.onStartTrackingTouch(this@DiscreteSeekBar)

                override fun onStopTrackingTouch(seekBar: SeekBar) = it.onStopTrackingTouch(this@DiscreteSeekBar)
            }
        })
    }
}
