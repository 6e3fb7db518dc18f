// Stand-in for Sophix hot-fix (com.taobao.sophix, not served; outside service): plain stand-in for the members this app calls.
package com.taobao.sophix;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/** On a nested class of the SophixApplication subclass: names the real Application class. */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface SophixEntry {
    Class<?> value();
}
