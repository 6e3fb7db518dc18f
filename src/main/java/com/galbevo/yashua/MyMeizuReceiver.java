/*
 * Subclass of MeizuPushReceiver with an empty body; all its behaviour comes from the parent.
 */
package com.galbevo.yashua;

import org.android.agoo.mezu.MeizuPushReceiver;

public class MyMeizuReceiver extends MeizuPushReceiver {
}
