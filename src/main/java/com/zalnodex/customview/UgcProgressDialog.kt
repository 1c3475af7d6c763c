/*
 * A modal dialog with no title, a transparent background and a light dim that shows upload
 * progress as a percentage. onCreate inflates the layout, binds tvProgress and shows 0%, and
 * setProgress then reformats the text.
 */
package com.zalnodex.customview

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Window
import android.widget.TextView
import com.zalnodex.R
import java.text.NumberFormat

class UgcProgressDialog : Dialog {
    var tvProgress: TextView? = null

    constructor(context: Context?) : super(context)

    constructor(context: Context?, themeResId: Int) : super(context, themeResId)

    constructor(context: Context?, cancelable: Boolean, cancelListener: DialogInterface.OnCancelListener?) : super(context, cancelable, cancelListener)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window.setDimAmount(0.3f)
        setContentView(R.layout.dialog_ugc_progress)
        setCancelable(false)
        tvProgress = findViewById(R.id.tv_upload_progress)
        setProgress(0.0)
    }

    /**
     * Expects a fraction, because NumberFormat's percent instance multiplies by 100 and rounds for
     * the locale, so 0.456 shows about 46%. Calls made before onCreate do nothing because
     * tvProgress is still null.
     */
    fun setProgress(value: Double) {
        if (tvProgress != null) {
            tvProgress!!.text = NumberFormat.getPercentInstance().format(value)
        }
    }
}
