/*
 * Holds one record of the list shown by ZXRSActivity, which obtains these objects as the values of
 * the data map in ZXRSResult and appends them to its list. The class is a plain holder: every
 * field has a getter and a setter that read or write it directly, with no validation, copying or
 * derived values. Fields typed String, Object and int keep whatever the parser assigned, and any
 * field left unassigned keeps its Java default.
 */
package com.example.lsproject.activity.zxrs;

/**
 * toString, equals and hashCode are not overridden. Printing an instance therefore shows Object's
 * default class name and hash code, and two records with identical fields still compare as
 * different objects.
 */
public class ZXRSBean {

    private String yhxlh;
    private String yhfl;
    private String yhlx;
    private String yhbm;
    private String yhmc;
    private String sfzh;
    private String qqhm;
    private String wxhm;
    private String sjhm;
    private String email;
    private String dwbm;
    private String dwmc;
    /**
     * Fields declared as Object accept any value the parser supplies, so callers must check the
     * runtime type before casting; a field with no value stays null.
     */
    private Object yhtx;
    private Object ywbxlh;
    private String zt;
    private String yhmm;
    private Object yhqx;
    private Object nj;
    private String sfms;
    private Object xd;
    private Object ms;
    /**
     * lastLoginDate is typed Object while lastLoginTime is a String, so the two are read and
     * handled differently.
     */
    private Object lastLoginDate;
    private String lastLoginTime;
    private Object zlwzd;
    private String token;
    private Object nianBan;
    private Object bjId;
    /**
     * The three int fields cannot hold null; when not set they read as 0, so a 0 cannot be told
     * apart from a missing value.
     */
    private int isCheck;
    private int type;
    private int auth;
    private String xk;

    public String getYhxlh() {
        return yhxlh;
    }

    /**
     * Like every setter here, this stores the argument as given, null included, and the matching
     * getter returns that same reference.
     */
    public void setYhxlh(String yhxlh) {
        this.yhxlh = yhxlh;
    }

    public String getYhfl() {
        return yhfl;
    }

    public void setYhfl(String yhfl) {
        this.yhfl = yhfl;
    }

    public String getYhlx() {
        return yhlx;
    }

    public void setYhlx(String yhlx) {
        this.yhlx = yhlx;
    }

    public String getYhbm() {
        return yhbm;
    }

    public void setYhbm(String yhbm) {
        this.yhbm = yhbm;
    }

    public String getYhmc() {
        return yhmc;
    }

    public void setYhmc(String yhmc) {
        this.yhmc = yhmc;
    }

    public String getSfzh() {
        return sfzh;
    }

    public void setSfzh(String sfzh) {
        this.sfzh = sfzh;
    }

    public String getQqhm() {
        return qqhm;
    }

    public void setQqhm(String qqhm) {
        this.qqhm = qqhm;
    }

    public String getWxhm() {
        return wxhm;
    }

    public void setWxhm(String wxhm) {
        this.wxhm = wxhm;
    }

    public String getSjhm() {
        return sjhm;
    }

    public void setSjhm(String sjhm) {
        this.sjhm = sjhm;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getDwbm() {
        return dwbm;
    }

    public void setDwbm(String dwbm) {
        this.dwbm = dwbm;
    }

    public String getDwmc() {
        return dwmc;
    }

    public void setDwmc(String dwmc) {
        this.dwmc = dwmc;
    }

    public Object getYhtx() {
        return yhtx;
    }

    public void setYhtx(Object yhtx) {
        this.yhtx = yhtx;
    }

    public Object getYwbxlh() {
        return ywbxlh;
    }

    public void setYwbxlh(Object ywbxlh) {
        this.ywbxlh = ywbxlh;
    }

    public String getZt() {
        return zt;
    }

    public void setZt(String zt) {
        this.zt = zt;
    }

    public String getYhmm() {
        return yhmm;
    }

    public void setYhmm(String yhmm) {
        this.yhmm = yhmm;
    }

    public Object getYhqx() {
        return yhqx;
    }

    public void setYhqx(Object yhqx) {
        this.yhqx = yhqx;
    }

    public Object getNj() {
        return nj;
    }

    public void setNj(Object nj) {
        this.nj = nj;
    }

    public String getSfms() {
        return sfms;
    }

    public void setSfms(String sfms) {
        this.sfms = sfms;
    }

    public Object getXd() {
        return xd;
    }

    public void setXd(Object xd) {
        this.xd = xd;
    }

    public Object getMs() {
        return ms;
    }

    public void setMs(Object ms) {
        this.ms = ms;
    }

    public Object getLastLoginDate() {
        return lastLoginDate;
    }

    public void setLastLoginDate(Object lastLoginDate) {
        this.lastLoginDate = lastLoginDate;
    }

    public String getLastLoginTime() {
        return lastLoginTime;
    }

    public void setLastLoginTime(String lastLoginTime) {
        this.lastLoginTime = lastLoginTime;
    }

    public Object getZlwzd() {
        return zlwzd;
    }

    public void setZlwzd(Object zlwzd) {
        this.zlwzd = zlwzd;
    }

    /**
     * This field is separate from the token that ZXRSActivity sends, which comes from SPTools
     * rather than from any record.
     */
    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public Object getNianBan() {
        return nianBan;
    }

    public void setNianBan(Object nianBan) {
        this.nianBan = nianBan;
    }

    public Object getBjId() {
        return bjId;
    }

    public void setBjId(Object bjId) {
        this.bjId = bjId;
    }

    public int getIsCheck() {
        return isCheck;
    }

    public void setIsCheck(int isCheck) {
        this.isCheck = isCheck;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getAuth() {
        return auth;
    }

    public void setAuth(int auth) {
        this.auth = auth;
    }

    public String getXk() {
        return xk;
    }

    public void setXk(String xk) {
        this.xk = xk;
    }
}
