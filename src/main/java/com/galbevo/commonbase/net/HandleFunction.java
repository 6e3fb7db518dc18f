/*
 * Pass-through RxJava map step: values that are ResponseInfo have their code checked through
 * HandlCodeUtil, and every value is returned unchanged.
 */
package com.galbevo.commonbase.net;

import com.galbevo.commonbase.entity.ResponseInfo;

import io.reactivex.functions.Function;

/**
 * @desc: 对返回的 ResponseInfo 统一处理返回码
 */
public class HandleFunction<T> implements Function<T, T> {

    @Override
    public T apply(T t) throws Exception {
        if (t instanceof ResponseInfo) {
            HandlCodeUtil.HandleCode((ResponseInfo) t);
        }
        return t;
    }
}
