/*
 * Read-only view of a child's signing order. The private fields have getters only, so nothing in
 * this class fills them; list code writes only the public ifLast flag.
 */
package com.qk.bsl.mvvm.model.pojo;

import java.io.Serializable;

/**
 * 课程签约订单 of a child; ifLast is set by the list that shows it, for its last row.
 */
public class CourseSigningOrderEntity implements Serializable {
    /**
     * Class hours used so far, against allClassHour. An order at 4 of 20 has 16 left, and both
     * values start at 0.
     */
    private int usedClassHour;
    private int allClassHour;
    private int classHourAttendClass;
    private int attendClassNumWeek;
    private String orderCreateTime;
    private String name;
    private String className;
    /**
     * A double, so string concatenation prints it with a decimal point: 199 becomes 199.0.
     */
    private double price;
    public boolean ifLast;

    public int getUsedClassHour() {
        return usedClassHour;
    }

    public int getAllClassHour() {
        return allClassHour;
    }

    public int getClassHourAttendClass() {
        return classHourAttendClass;
    }

    public int getAttendClassNumWeek() {
        return attendClassNumWeek;
    }

    public String getOrderCreateTime() {
        return orderCreateTime;
    }

    public String getName() {
        return name;
    }

    public String getClassName() {
        return className;
    }

    public double getPrice() {
        return price;
    }

    public boolean isIfLast() {
        return ifLast;
    }
}
