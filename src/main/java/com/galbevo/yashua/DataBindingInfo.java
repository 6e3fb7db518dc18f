/*
 * Empty public class that declares no fields or methods.
 */
package com.galbevo.yashua;

public class DataBindingInfo {
}
