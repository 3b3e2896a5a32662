/*
 * A parameter object for adding sheep that is filled through setters. Only elecEarmark can be read
 * back, and only as the raw int.
 */
package com.project.yuyang.lib.business.bean;

/**
 * 添加羊只；elecEarmark 为是否有电子耳标（1 有 0 无），earmark 为耳标号
 */
public class SheepAddParam {

    private String houseName;
    private String varietyName;
    private String age;
    private int sex;
    private int elecEarmark;
    private String earmark;
    private String motherSheepId;
    private int sheepNum;

    public void setHouseName(String houseName) {
        this.houseName = houseName;
    }

    public void setVarietyName(String varietyName) {
        this.varietyName = varietyName;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    /**
     * Returns the stored int flag as it is, not a boolean.
     */
    public int isElecEarmark() {
        return elecEarmark;
    }

    public void setElecEarmark(int elecEarmark) {
        this.elecEarmark = elecEarmark;
    }

    /** 耳标号 */
    public void setElecEarmark(String earmark) {
        // This String overload stores into earmark and leaves elecEarmark unchanged. The int
        // overload sets the flag, so the argument's type decides which field changes.
        this.earmark = earmark;
    }

    public void setMotherSheepId(String motherSheepId) {
        this.motherSheepId = motherSheepId;
    }

    public void setSheepNum(int sheepNum) {
        this.sheepNum = sheepNum;
    }
}
