/*
 * Helpers for RxJava Flowables. createData wraps a single value or a list into a stream that emits
 * it once and completes, with exceptions routed to onError. rxSchedulerHelper moves upstream work
 * to the io scheduler and delivers results on the Android main thread.
 */
package com.daltario.app.utils

import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.FlowableTransformer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

fun <T : Any> createData(t: T): Flowable<T> {
    return Flowable.create({ emitter ->
        try {
            emitter.onNext(t)
            emitter.onComplete()
        } catch (e: Exception) {
            emitter.onError(e)
        }
    }, BackpressureStrategy.BUFFER)
}

fun <T> createData(t: List<T>): Flowable<List<T>> {
    return Flowable.create({ emitter ->
        try {
            emitter.onNext(t)
            emitter.onComplete()
        } catch (e: Exception) {
            emitter.onError(e)
        }
    }, BackpressureStrategy.BUFFER)
}

fun <T> rxSchedulerHelper(): FlowableTransformer<T, T> {
    return FlowableTransformer {
        it.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }
}
