package com.galbevo.spos.ui.team

/**
 * File-private key, so only code in this file can use it.
 */
private const val TYPE = "TYPE"
