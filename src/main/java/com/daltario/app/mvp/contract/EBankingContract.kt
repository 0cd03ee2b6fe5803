package com.daltario.app.mvp.contract

import com.daltario.app.base.BaseContract
import com.daltario.app.mvp.model.EBankingBean

public interface EBankingContract {
    interface Presenter<T>:BaseContract.BasePresenter<T>{
        /**
         * Looks up by a name String; results arrive as one EBankingBean.
         */
        fun getBankList(name: String)
    }
    interface View:BaseContract.BaseView{
        fun showBankList(eBanking:EBankingBean)
    }
}
