package com.galbevo.mpos.ui.team

/**
 * File-private key, so the same name in the sibling fragment file does not clash.
 */
private const val TYPE = "TYPE"
