/*
 * Permission name constants, each prefixed with the application id com.galbevo.yashua; MESSAGE
 * puts a .push segment before .permission, unlike the other five.
 */
package com.galbevo.yashua;

/** 
 * 应用程序的权限列表
 */ 

public final class Manifest { 
 
  public static final class permission { 
    public static final String C2D_MESSAGE="com.galbevo.yashua.permission.C2D_MESSAGE";
    public static final String MESSAGE="com.galbevo.yashua.push.permission.MESSAGE";
    public static final String MIPUSH_RECEIVE="com.galbevo.yashua.permission.MIPUSH_RECEIVE";
    public static final String PROCESS_PUSH_MSG="com.galbevo.yashua.permission.PROCESS_PUSH_MSG";
    public static final String PUSH_PROVIDER="com.galbevo.yashua.permission.PUSH_PROVIDER";
    public static final String PUSH_WRITE_PROVIDER="com.galbevo.yashua.permission.PUSH_WRITE_PROVIDER";
  } 
 
}
