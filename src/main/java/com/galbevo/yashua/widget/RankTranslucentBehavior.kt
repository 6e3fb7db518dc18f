/*
 * Declares a CoordinatorLayout behavior for a Toolbar that overrides nothing, so it keeps
 * Behavior's default handling.
 */
package com.galbevo.yashua.widget

import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout

class RankTranslucentBehavior : CoordinatorLayout.Behavior<Toolbar>()
