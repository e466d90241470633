package com.norvitra.base_features.dialogs

import android.app.Dialog

/** The receiver form of dismissDialogAll(dialog). */
fun Dialog.dismissDialogAll() = dismissDialogAll(this)
