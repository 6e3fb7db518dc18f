/*
 * Carries an action code, and REFRESH_ORDER, 0, is the only code defined.
 */
package com.galbevo.mall.event

class OrderEvent(var action: Int) {

    companion object {
        val REFRESH_ORDER = 0
    }

}
