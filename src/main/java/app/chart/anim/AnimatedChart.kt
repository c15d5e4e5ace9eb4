/*
 * Contract for a chart animated through progress and value and drawn onto a canvas.
 */
package app.chart.anim

import android.graphics.Canvas
import android.view.View

interface AnimatedChart {
    var progress: Float
    var needsRedraw: Boolean
    val chartView: View
    var value: Float
    val isRunning: Boolean

    fun draw(canvas: Canvas)

    fun start()
}
