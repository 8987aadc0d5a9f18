/*
 * Carries one payment trade record as plain fields: amount, creation time, description, ids, a
 * last-item flag and numeric state and type codes. It has no behavior and, unlike the classes
 * around it, is not Serializable.
 */
package com.qk.bsl.mvvm.model.pojo;

public class PayTradeResponse {

    /**
     * Amount is a double, so sums of several trades can pick up binary rounding error.
     */
    private double amount;
    private long createTime;
    private String describeInfo;
    private String id;
    /**
     * The accessors isIfLast and setIfLast describe a bean property named ifLast, while the field
     * is named isIfLast, so a mapper that works by field and one that works by accessor see
     * different names.
     */
    private boolean isIfLast;
    private int state;
    private int type;
    private String userId;

    public double getAmount() {
        return amount;
    }

    public long getCreateTime() {
        return createTime;
    }

    public String getDescribeInfo() {
        return describeInfo;
    }

    public String getId() {
        return id;
    }

    public int getState() {
        return state;
    }

    public int getType() {
        return type;
    }

    public String getUserId() {
        return userId;
    }

    public boolean isIfLast() {
        return isIfLast;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setDescribeInfo(String describeInfo) {
        this.describeInfo = describeInfo;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIfLast(boolean ifLast) {
        isIfLast = ifLast;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
