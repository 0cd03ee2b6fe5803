/*
 * Two argument-free fetches, each answered by its own view callback with ReadHomePartOne or
 * ReadHomePartTwo.
 */
package com.daltario.app.mvp.contract

import com.daltario.app.base.BaseContract
import com.daltario.app.mvp.model.ReadHomePartOne
import com.daltario.app.mvp.model.ReadHomePartTwo

public interface HomeTwoContract {
    interface Presenter<T>:BaseContract.BasePresenter<T>{
        fun getReadHomeOne()
        fun getReadHomeTwo()
    }
    interface View:BaseContract.BaseView{
        fun showReadHomeOne(one: ReadHomePartOne)
        fun showReadHomeTwo(two:ReadHomePartTwo)
    }
}
