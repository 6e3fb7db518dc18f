/*
 * Callback contract that reports either a failure or a successful typed result.
 */
package com.galbevo.commonbase.net;

public interface ResponseCallback<T>
{
    void onError(Throwable e);

    void onSuccess(T entity);


}
