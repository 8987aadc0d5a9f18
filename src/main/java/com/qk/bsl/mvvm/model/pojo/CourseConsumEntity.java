/*
 * Read-only record of class hours consumed. The private fields have getters only, so nothing in
 * this class fills them; ifLast is the one value list code can change.
 */
package com.qk.bsl.mvvm.model.pojo;

import java.io.Serializable;

/**
 * 课时消费记录 of a child; ifLast is set by the list that shows it, for its last row.
 */
public class CourseConsumEntity implements Serializable {
    private String clsssName;
    private String courseName;
    private int consumeClassHour;
    private String consumeTime;
    /**
     * Public so that list code can flag the final row directly, with no setter.
     */
    public boolean ifLast;

    public String getClsssName() {
        return clsssName;
    }

    public String getCourseName() {
        return courseName;
    }

    public int getConsumeClassHour() {
        return consumeClassHour;
    }

    public String getConsumeTime() {
        return consumeTime;
    }

    public boolean isIfLast() {
        return ifLast;
    }
}
