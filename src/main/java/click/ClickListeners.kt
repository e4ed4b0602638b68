package click

import android.view.View
import app.dialog.MultiActionClickListener

/** Press animation on the view, then the action. */
fun View.setClickListener(action: () -> Unit) = setOnClickListener(MultiActionClickListener(this, 3, action))
