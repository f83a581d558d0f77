package com.cydevel.italian.utils

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.drawable.Drawable
import android.view.View

/**
 * A blurred copy of [view], for the background behind a dialog: the view is drawn small and scaled
 * back up (the larger the radius, the softer), then dimmed.
 */
class BlurDrawable(private val view: View, private var radius: Int) : Drawable() {

    private val paint = Paint(Paint.FILTER_BITMAP_FLAG)
    private val dim = Paint().apply { color = Color.argb(80, 0, 0, 0) }
    private var drawing = false

    fun setRadius(radius: Int) {
        this.radius = radius
        invalidateSelf()
    }

    override fun draw(canvas: Canvas) {
        if (drawing || view.width == 0 || view.height == 0) return
        drawing = true  // the view may hold the view this drawable is the background of
        val scale = 1 + radius / 10
        val copy = Bitmap.createBitmap(view.width / scale + 1, view.height / scale + 1, Bitmap.Config.ARGB_8888)
        Canvas(copy).apply {
            scale(1f / scale, 1f / scale)
            view.draw(this)
        }
        canvas.drawBitmap(copy, null, bounds, paint)
        canvas.drawRect(bounds, dim)
        drawing = false
    }

    override fun setAlpha(alpha: Int) {
        paint.alpha = alpha
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        paint.colorFilter = colorFilter
    }

    @Deprecated("Deprecated in Java")
    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT
}
