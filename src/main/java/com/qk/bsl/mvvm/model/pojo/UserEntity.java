/*
 * Stores one user's profile both as a Room table named user and as a Serializable object that can
 * be passed whole. Room maps every private field to a column through the matching getter and
 * setter, keyed by uid, so each accessor pair must keep a name that matches its field. Besides
 * identity and contact data, it holds matchmaker details, a location, a balance and many
 * preference attributes coded as ints.
 */
package com.qk.bsl.mvvm.model.pojo;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.io.Serializable;

/**
 * Renaming, adding or retyping any field changes the table schema, so the Room database version
 * and its migration have to change with it.
 */
@Entity(tableName = "user")
public class UserEntity implements Serializable {

    /**
     * The free-text address is stored apart from its latitude and longitude, and nothing here
     * keeps the three in step.
     */
    private String address;
    /**
     * Both coordinates default to 0.0, which is a real point, so an unset location cannot be told
     * from one at latitude 0, longitude 0.
     */
    private double addressLat;
    private double addressLong;
    private int age;
    /**
     * albumNum is a stored count and is not derived from any photo list here.
     */
    private int albumNum;
    /**
     * Balance is a double, and 0.1 + 0.2 gives 0.30000000000000004, so amounts may need rounding
     * before display.
     */
    private double balance;
    private String bindPhone;
    //媒婆
    private String matchmakerName;
    /**
     * The four matchmaker fields are nullable strings and stay null until they are set.
     */
    private String matchmakerPhoneNum;
    private String matchmakerPortrait;
    private String matchmakerUid;

    private String name;
    private String portrait;
    /**
     * sex and userSex are two separate int columns with no link between them, so setting one
     * leaves the other unchanged.
     */
    private int sex;
    /**
     * shortId is text while userShortId is an int; each is stored as written, with no conversion
     * between them.
     */
    private String shortId;
    /**
     * An insert whose uid already exists follows the conflict strategy of the Room insert call
     * that writes it.
     */
    @PrimaryKey @NonNull //主键非空
    private String uid;
    /**
     * Birth date is kept as a string and age as a separate int, so neither is computed from the
     * other here.
     */
    private String userBirthDate;
    private int userCar;
    private int userChildren;
    private String userConstellation;
    private int userDrink;
    private int userEducation;
    /**
     * Height and weight are plain ints with no unit or range check, and they read 0 when unset.
     */
    private int userHeight;
    private String userHobby;

    /**
     * userHost, userIncome, userCar and the similar int fields hold codes that this class does not
     * define, and they read 0 when unset.
     */
    private int userHost;
    private int userIncome;
    //0是未婚，1是已婚
    private int userMaritalStatus;
    private int userMarryTime;
    /**
     * 0是可以匹配，1是隐藏，2是暂停匹配
     */
    private int userMatchingState;
    private String userMonologue;
    private String userNation;
    private String userNativePlace;
    private String userOccupation;

    private String userPhone;
    /**
     * portrait and userPortrait are separate columns that hold independent values.
     */
    private String userPortrait;
    private String userPost;
    private int userSex;
    private String userShape;
    private int userShortId;
    private int userSmoke;
    private int userWantChildren;
    private int userWeight;
    private String userWorkCity;
    private String userWorkCounty;
    private String userWorkProvince;

    public String getAddress() {
        return address;
    }

    public double getAddressLat() {
        return addressLat;
    }

    public double getAddressLong() {
        return addressLong;
    }

    public int getAge() {
        return age;
    }

    public int getAlbumNum() {
        return albumNum;
    }

    public double getBalance() {
        return balance;
    }

    public String getBindPhone() {
        return bindPhone;
    }

    public String getMatchmakerName() {
        return matchmakerName;
    }

    public String getMatchmakerPhoneNum() {
        return matchmakerPhoneNum;
    }

    public String getMatchmakerPortrait() {
        return matchmakerPortrait;
    }

    public String getMatchmakerUid() {
        return matchmakerUid;
    }

    public String getName() {
        return name;
    }

    public String getPortrait() {
        return portrait;
    }

    public int getSex() {
        return sex;
    }

    public String getShortId() {
        return shortId;
    }

    /**
     * Annotated to match the uid field, so Room sees a non-null key column.
     */
    @NonNull
    public String getUid() {
        return uid;
    }

    public String getUserBirthDate() {
        return userBirthDate;
    }

    public int getUserCar() {
        return userCar;
    }

    public int getUserChildren() {
        return userChildren;
    }

    public String getUserConstellation() {
        return userConstellation;
    }

    public int getUserDrink() {
        return userDrink;
    }

    public int getUserEducation() {
        return userEducation;
    }

    public int getUserHeight() {
        return userHeight;
    }

    public String getUserHobby() {
        return userHobby;
    }

    public int getUserHost() {
        return userHost;
    }

    public int getUserIncome() {
        return userIncome;
    }

    public int getUserMaritalStatus() {
        return userMaritalStatus;
    }

    public int getUserMarryTime() {
        return userMarryTime;
    }

    public int getUserMatchingState() {
        return userMatchingState;
    }

    public String getUserMonologue() {
        return userMonologue;
    }

    public String getUserNation() {
        return userNation;
    }

    public String getUserNativePlace() {
        return userNativePlace;
    }

    public String getUserOccupation() {
        return userOccupation;
    }

    public String getUserPhone() {
        return userPhone;
    }

    public String getUserPortrait() {
        return userPortrait;
    }

    public String getUserPost() {
        return userPost;
    }

    public int getUserSex() {
        return userSex;
    }

    public String getUserShape() {
        return userShape;
    }

    public int getUserShortId() {
        return userShortId;
    }

    public int getUserSmoke() {
        return userSmoke;
    }

    public int getUserWantChildren() {
        return userWantChildren;
    }

    public int getUserWeight() {
        return userWeight;
    }

    public String getUserWorkCity() {
        return userWorkCity;
    }

    public String getUserWorkCounty() {
        return userWorkCounty;
    }

    public String getUserWorkProvince() {
        return userWorkProvince;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setAddressLat(double addressLat) {
        this.addressLat = addressLat;
    }

    public void setAddressLong(double addressLong) {
        this.addressLong = addressLong;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public void setAlbumNum(int albumNum) {
        this.albumNum = albumNum;
    }

    public void setBalance(double balance) {
        this.balance = balance;
    }

    public void setBindPhone(String bindPhone) {
        this.bindPhone = bindPhone;
    }

    public void setMatchmakerName(String matchmakerName) {
        this.matchmakerName = matchmakerName;
    }

    public void setMatchmakerPhoneNum(String matchmakerPhoneNum) {
        this.matchmakerPhoneNum = matchmakerPhoneNum;
    }

    public void setMatchmakerPortrait(String matchmakerPortrait) {
        this.matchmakerPortrait = matchmakerPortrait;
    }

    public void setMatchmakerUid(String matchmakerUid) {
        this.matchmakerUid = matchmakerUid;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPortrait(String portrait) {
        this.portrait = portrait;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public void setShortId(String shortId) {
        this.shortId = shortId;
    }

    /**
     * Callers creating a new entity must pass a non-null uid here before the entity is inserted.
     */
    public void setUid(@NonNull String uid) {
        this.uid = uid;
    }

    public void setUserBirthDate(String userBirthDate) {
        this.userBirthDate = userBirthDate;
    }

    public void setUserCar(int userCar) {
        this.userCar = userCar;
    }

    public void setUserChildren(int userChildren) {
        this.userChildren = userChildren;
    }

    public void setUserConstellation(String userConstellation) {
        this.userConstellation = userConstellation;
    }

    public void setUserDrink(int userDrink) {
        this.userDrink = userDrink;
    }

    public void setUserEducation(int userEducation) {
        this.userEducation = userEducation;
    }

    public void setUserHeight(int userHeight) {
        this.userHeight = userHeight;
    }

    public void setUserHobby(String userHobby) {
        this.userHobby = userHobby;
    }

    public void setUserHost(int userHost) {
        this.userHost = userHost;
    }

    public void setUserIncome(int userIncome) {
        this.userIncome = userIncome;
    }

    public void setUserMaritalStatus(int userMaritalStatus) {
        this.userMaritalStatus = userMaritalStatus;
    }

    public void setUserMarryTime(int userMarryTime) {
        this.userMarryTime = userMarryTime;
    }

    /**
     * Accepts any int, but only 0, 1 and 2 carry the meanings listed on the field.
     */
    public void setUserMatchingState(int userMatchingState) {
        this.userMatchingState = userMatchingState;
    }

    public void setUserMonologue(String userMonologue) {
        this.userMonologue = userMonologue;
    }

    public void setUserNation(String userNation) {
        this.userNation = userNation;
    }

    public void setUserNativePlace(String userNativePlace) {
        this.userNativePlace = userNativePlace;
    }

    public void setUserOccupation(String userOccupation) {
        this.userOccupation = userOccupation;
    }

    public void setUserPhone(String userPhone) {
        this.userPhone = userPhone;
    }

    public void setUserPortrait(String userPortrait) {
        this.userPortrait = userPortrait;
    }

    public void setUserPost(String userPost) {
        this.userPost = userPost;
    }

    public void setUserSex(int userSex) {
        this.userSex = userSex;
    }

    public void setUserShape(String userShape) {
        this.userShape = userShape;
    }

    /**
     * Writes only the int column and leaves shortId as it was.
     */
    public void setUserShortId(int userShortId) {
        this.userShortId = userShortId;
    }

    public void setUserSmoke(int userSmoke) {
        this.userSmoke = userSmoke;
    }

    public void setUserWantChildren(int userWantChildren) {
        this.userWantChildren = userWantChildren;
    }

    public void setUserWeight(int userWeight) {
        this.userWeight = userWeight;
    }

    public void setUserWorkCity(String userWorkCity) {
        this.userWorkCity = userWorkCity;
    }

    public void setUserWorkCounty(String userWorkCounty) {
        this.userWorkCounty = userWorkCounty;
    }

    /**
     * Province, county and city are independent strings; setting one does not clear or check the
     * others.
     */
    public void setUserWorkProvince(String userWorkProvince) {
        this.userWorkProvince = userWorkProvince;
    }
}
