package com.daltario.app.mvp.model

/**
 * 钱包基础信息 (GET api/user/getWalletDetails without filters). No caller reads a field of it yet.
 */
class WalletDetailsBean
