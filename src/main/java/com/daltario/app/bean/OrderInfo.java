/*
 * Holds one order's values as plain strings, each with a getter and a setter and no other logic. A
 * caller fills the object through the setters and reads it back through the getters. Nothing here
 * checks, formats or signs the values, so every field stays null until it is set.
 */
package com.daltario.app.bean;

public class OrderInfo {
    /**
     * Every field is private and is reached only through its accessor pair. Each setter stores its
     * argument as given, including null or an empty string.
     */
    private String Version;

    private String AccessType;

    private String MerId;

    private String MerOrderNo;

    private String TranDate;

    private String TranTime;

    /**
     * The amount is held as a String, not a number, so this class applies no rounding, range or
     * currency check. Whatever text the caller sets comes back unchanged.
     */
    private String OrderAmt;

    private String TranType;

    private String BusiType;

    private String CurryNo;

    private String MerBgUrl;

    private String MerResv;

    private String RemoteAddr;

    private String BankInstNo;

    private String RiskData;

    private String Signature;

    /**
     * Unlike the other fields, this one is read and written through accessors named CardTranData
     * rather than accessors matching the field name.
     */
    private String dardTranData;

    public String getCardTranData() {
        return dardTranData;
    }

    public void setCardTranData(String dardTranData) {
        this.dardTranData = dardTranData;
    }

    public String getVersion() {
        return Version;
    }

    public void setVersion(String Version) {
        this.Version = Version;
    }

    public String getAccessType() {
        return AccessType;
    }

    public void setAccessType(String AccessType) {
        this.AccessType = AccessType;
    }

    public String getMerId() {
        return MerId;
    }

    public void setMerId(String MerId) {
        this.MerId = MerId;
    }

    public String getMerOrderNo() {
        return MerOrderNo;
    }

    public void setMerOrderNo(String MerOrderNo) {
        this.MerOrderNo = MerOrderNo;
    }

    public String getTranDate() {
        return TranDate;
    }

    public void setTranDate(String TranDate) {
        this.TranDate = TranDate;
    }

    public String getTranTime() {
        return TranTime;
    }

    public void setTranTime(String TranTime) {
        this.TranTime = TranTime;
    }

    public String getOrderAmt() {
        return OrderAmt;
    }

    public void setOrderAmt(String OrderAmt) {
        this.OrderAmt = OrderAmt;
    }

    public String getTranType() {
        return TranType;
    }

    public void setTranType(String TranType) {
        this.TranType = TranType;
    }

    public String getBusiType() {
        return BusiType;
    }

    public void setBusiType(String BusiType) {
        this.BusiType = BusiType;
    }

    public String getCurryNo() {
        return CurryNo;
    }

    public void setCurryNo(String CurryNo) {
        this.CurryNo = CurryNo;
    }

    public String getMerBgUrl() {
        return MerBgUrl;
    }

    public void setMerBgUrl(String MerBgUrl) {
        this.MerBgUrl = MerBgUrl;
    }

    public String getMerResv() {
        return MerResv;
    }

    public void setMerResv(String MerResv) {
        this.MerResv = MerResv;
    }

    public String getRemoteAddr() {
        return RemoteAddr;
    }

    public void setRemoteAddr(String RemoteAddr) {
        this.RemoteAddr = RemoteAddr;
    }

    public String getBankInstNo() {
        return BankInstNo;
    }

    public void setBankInstNo(String BankInstNo) {
        this.BankInstNo = BankInstNo;
    }

    public String getRiskData() {
        return RiskData;
    }

    public void setRiskData(String RiskData) {
        this.RiskData = RiskData;
    }

    /**
     * Signature is only stored here. No method in this class computes it from the other fields or
     * checks it against them.
     */
    public String getSignature() {
        return Signature;
    }

    public void setSignature(String Signature) {
        this.Signature = Signature;
    }
}
