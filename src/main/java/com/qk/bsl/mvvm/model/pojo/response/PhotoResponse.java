/*
 * Holds one photo record: its id, image address, owning user id and a time value, stored and
 * returned without logic.
 */
package com.qk.bsl.mvvm.model.pojo.response;

public class PhotoResponse {

    private String id;
    private String imageUrl;
    private long time;
    /**
     * uid identifies the user the photo belongs to and is separate from the photo's own id.
     */
    private String uid;

    public String getId() {
        return id;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public long getTime() {
        return time;
    }

    public String getUid() {
        return uid;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setTime(int time) {
        this.time = time;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }
}
