/*
 * Holds a URL, time, name and flag; the constructor and setName turn null strings into "", so
 * getUrl and getName never return null.
 */
package unnamed;

public final class TaskInfo {
    private String url;
    private String name;
    private long time;
    private boolean flag;

    /**
     * Name starts as "" and flag as false; only name and flag can change after construction.
     */
    public TaskInfo(String url, long time) {
        this.url = "";
        this.name = "";
        this.flag = false;
        String s;
        if (url == null) {
            s = "";
        } else {
            s = url;
        }
        this.url = s;
        this.time = time;
        this.flag = false;
    }

    public final String getUrl() {
        return url;
    }

    public final String getName() {
        return name;
    }

    public final long getTime() {
        return time;
    }

    public final boolean isFlag() {
        return flag;
    }

    public final void setName(String s) {
        String value;
        if (s == null) {
            value = "";
        } else {
            value = s;
        }
        name = value;
    }

    public final void setFlag(boolean value) {
        flag = value;
    }
}
