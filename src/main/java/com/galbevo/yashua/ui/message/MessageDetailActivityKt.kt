package com.galbevo.yashua.ui.message

/**
 * Intent extra keys that MessageDetailActivity reads to get its HTML body and navigation title.
 */
const val MSG_DETAIL = "MSG_DETAIL"
const val MSG_TITLE = "MSG_TITLE"
