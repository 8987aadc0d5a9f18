/*
 * Carries one appointment between two parties, labelled a and b, with a matchmaker. For each side
 * it holds the id, name, portrait, sex, a state code, an earnest money amount, a payment state and
 * a record id. It also holds the appointment's own state, time, countdowns and overtime code.
 * ifBIsMe marks whether the b side is the current user, so which fields describe the other party
 * depends on it. The class only stores values and is not Serializable.
 */
package com.qk.bsl.mvvm.model.pojo.response;

public class AppointmentResponse {

    /**
     * The accessors for the single-letter prefixes are spelled getaId, setaId and so on. Under
     * JavaBeans naming, getaId yields the property aId, which matches the field, while getAId
     * would yield AId, so recasing them would change the mapped names.
     */
    private String aId;
    private int aMentState;
    private String aName;
    private String aPortrait;
    private int aSex;
    private int appointmentState;
    private long appointmentTime;
    /**
     * The two countdowns are longs held separately from appointmentTime, and this class sets
     * neither their units nor how they change.
     */
    private long appointmentTimeCountDown;
    /**
     * A preformatted time string kept beside the numeric appointmentTime; the two are not
     * synchronised here.
     */
    private String appointmentTimeStr;
    private String bId;
    private int bMentState;
    private String bName;
    private String bPortrait;
    private int bSex;
    private long confirmTimeCountDown;
    private long createTime;
    /**
     * True means the b fields describe the current user; false, the default, means b is not the
     * current user.
     */
    private boolean ifBIsMe;
    /**
     * An int rather than a boolean; its codes are not defined here, and it reads 0 until set.
     */
    private int ifOverTime;
    private String matchmakerId;
    private String matchmakerName;
    private String matchmakerPortrait;
    /**
     * The earnest amounts are doubles, so the usual rounding care for binary floating values
     * applies before showing or summing them.
     */
    private double aEarnestMoney;
    private double bEarnestMoney;
    //A男保证金支付状态：1已支付；2未支付
    private int aEarnestMoneyPayState;
    //B女保证金支付状态：1已支付；2未支付
    private int bEarnestMoneyPayState;
    /**
     * There is one record id per side, kept apart from the pay-state code, and nothing here checks
     * that a paid state has a record id.
     */
    private String aEarnestMoneyRecordId;
    private String bEarnestMoneyRecordId;
    /**
     * The appointment's own id, distinct from aId, bId and matchmakerId.
     */
    private String id;

    public int getAppointmentState() {
        return appointmentState;
    }

    public long getAppointmentTime() {
        return appointmentTime;
    }

    public long getAppointmentTimeCountDown() {
        return appointmentTimeCountDown;
    }

    public String getAppointmentTimeStr() {
        return appointmentTimeStr;
    }

    public long getConfirmTimeCountDown() {
        return confirmTimeCountDown;
    }

    public long getCreateTime() {
        return createTime;
    }

    public String getId() {
        return id;
    }

    public int getIfOverTime() {
        return ifOverTime;
    }

    public String getMatchmakerId() {
        return matchmakerId;
    }

    public String getMatchmakerName() {
        return matchmakerName;
    }

    public String getMatchmakerPortrait() {
        return matchmakerPortrait;
    }

    public double getaEarnestMoney() {
        return aEarnestMoney;
    }

    public int getaEarnestMoneyPayState() {
        return aEarnestMoneyPayState;
    }

    public String getaEarnestMoneyRecordId() {
        return aEarnestMoneyRecordId;
    }

    public String getaId() {
        return aId;
    }

    public int getaMentState() {
        return aMentState;
    }

    public String getaName() {
        return aName;
    }

    public String getaPortrait() {
        return aPortrait;
    }

    public int getaSex() {
        return aSex;
    }

    public double getbEarnestMoney() {
        return bEarnestMoney;
    }

    public int getbEarnestMoneyPayState() {
        return bEarnestMoneyPayState;
    }

    public String getbEarnestMoneyRecordId() {
        return bEarnestMoneyRecordId;
    }

    public String getbId() {
        return bId;
    }

    public int getbMentState() {
        return bMentState;
    }

    public String getbName() {
        return bName;
    }

    public String getbPortrait() {
        return bPortrait;
    }

    public int getbSex() {
        return bSex;
    }

    public boolean isIfBIsMe() {
        return ifBIsMe;
    }

    public void setAppointmentState(int appointmentState) {
        this.appointmentState = appointmentState;
    }

    public void setAppointmentTime(long appointmentTime) {
        this.appointmentTime = appointmentTime;
    }

    public void setAppointmentTimeCountDown(long appointmentTimeCountDown) {
        this.appointmentTimeCountDown = appointmentTimeCountDown;
    }

    public void setAppointmentTimeStr(String appointmentTimeStr) {
        this.appointmentTimeStr = appointmentTimeStr;
    }

    public void setConfirmTimeCountDown(long confirmTimeCountDown) {
        this.confirmTimeCountDown = confirmTimeCountDown;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * Flipping this changes which side's fields count as the current user's, and no other field is
     * updated with it.
     */
    public void setIfBIsMe(boolean ifBIsMe) {
        this.ifBIsMe = ifBIsMe;
    }

    public void setIfOverTime(int ifOverTime) {
        this.ifOverTime = ifOverTime;
    }

    public void setMatchmakerId(String matchmakerId) {
        this.matchmakerId = matchmakerId;
    }

    public void setMatchmakerName(String matchmakerName) {
        this.matchmakerName = matchmakerName;
    }

    public void setMatchmakerPortrait(String matchmakerPortrait) {
        this.matchmakerPortrait = matchmakerPortrait;
    }

    public void setaEarnestMoney(double aEarnestMoney) {
        this.aEarnestMoney = aEarnestMoney;
    }

    public void setaEarnestMoneyPayState(int aEarnestMoneyPayState) {
        this.aEarnestMoneyPayState = aEarnestMoneyPayState;
    }

    public void setaEarnestMoneyRecordId(String aEarnestMoneyRecordId) {
        this.aEarnestMoneyRecordId = aEarnestMoneyRecordId;
    }

    public void setaId(String aId) {
        this.aId = aId;
    }

    public void setaMentState(int aMentState) {
        this.aMentState = aMentState;
    }

    public void setaName(String aName) {
        this.aName = aName;
    }

    public void setaPortrait(String aPortrait) {
        this.aPortrait = aPortrait;
    }

    public void setaSex(int aSex) {
        this.aSex = aSex;
    }

    public void setbEarnestMoney(double bEarnestMoney) {
        this.bEarnestMoney = bEarnestMoney;
    }

    public void setbEarnestMoneyPayState(int bEarnestMoneyPayState) {
        this.bEarnestMoneyPayState = bEarnestMoneyPayState;
    }

    public void setbEarnestMoneyRecordId(String bEarnestMoneyRecordId) {
        this.bEarnestMoneyRecordId = bEarnestMoneyRecordId;
    }

    public void setbId(String bId) {
        this.bId = bId;
    }

    public void setbMentState(int bMentState) {
        this.bMentState = bMentState;
    }

    public void setbName(String bName) {
        this.bName = bName;
    }

    public void setbPortrait(String bPortrait) {
        this.bPortrait = bPortrait;
    }

    public void setbSex(int bSex) {
        this.bSex = bSex;
    }
}
