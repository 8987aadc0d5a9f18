/*
 * Describes an available application update: an edition code and version name, release notes, a
 * download address, a mandatory marker, and a patch version and name. Values are only stored and
 * returned, with no checks and no comparison against anything.
 */
package com.qk.bsl.mvvm.model.pojo;

import java.io.Serializable;

public class UpdateEntity implements Serializable {

    private String editionCode;
    /**
     * Mandatory is a string rather than a boolean, so callers must test it by string comparison,
     * and it is null until set.
     */
    private String mandatory;
    private String newEditionContent;
    /**
     * This int reads 0 until set, and that cannot be told apart from a real patch version of 0.
     */
    private int sophixPatchVersion;
    private String sophixVersionName;
    private String updateUrl;
    private String versionName;

    public String getEditionCode() {
        return editionCode;
    }

    public String getMandatory() {
        return mandatory;
    }

    public String getNewEditionContent() {
        return newEditionContent;
    }

    public int getSophixPatchVersion() {
        return sophixPatchVersion;
    }

    public String getSophixVersionName() {
        return sophixVersionName;
    }

    public String getUpdateUrl() {
        return updateUrl;
    }

    public String getVersionName() {
        return versionName;
    }

    public void setEditionCode(String editionCode) {
        this.editionCode = editionCode;
    }

    public void setMandatory(String mandatory) {
        this.mandatory = mandatory;
    }

    public void setNewEditionContent(String newEditionContent) {
        this.newEditionContent = newEditionContent;
    }

    public void setSophixPatchVersion(int sophixPatchVersion) {
        this.sophixPatchVersion = sophixPatchVersion;
    }

    public void setSophixVersionName(String sophixVersionName) {
        this.sophixVersionName = sophixVersionName;
    }

    public void setUpdateUrl(String updateUrl) {
        this.updateUrl = updateUrl;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }
}
