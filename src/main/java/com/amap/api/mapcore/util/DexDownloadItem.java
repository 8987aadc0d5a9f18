/*
 * Holds a download URL and hash, and parses the URL's last path segment into name parts and two
 * numbers; the package-private getters return the URL, the hash and the third underscore-separated
 * part.
 */
package com.amap.api.mapcore.util;

public class DexDownloadItem {
    private String OooO00o;
    private String OooO0O0;
    String OooO0Oo;
    String OooO0o0;
    String OooO0o;
    int OooO0oO;
    int OooO0oo;
    String OooO0OO;
    /**
     * The last segment must split on "_" into at least five parts, e.g. "a_b_c_3_7.jar" gives "a",
     * "c", "b", 3 and 7; fewer parts or non-numeric values throw, get reported and leave the
     * remaining fields unset.
     */
    public DexDownloadItem(String url, String hash, String fileName) {
        this.OooO00o = url;
        this.OooO0O0 = hash;
        try {
            String[] split = url.split("/");
            int length = split.length;
            if (length <= 1) {
                return;
            }
            this.OooO0OO = split[length - 1];
            String[] split1 = OooO0OO.split("_");
            OooO0Oo = split1[0];
            OooO0o0 = split1[2];
            OooO0o = split1[1];
            OooO0oO = Integer.parseInt(split1[3]);
            OooO0oo = Integer.parseInt(split1[4].split("\\.")[0]);
        } catch (Throwable e) {
            o00OO0O0.OooO0OO(e, "DexDownloadItem", "DexDownloadItem");
        }
    }

    String OooO00o() {
        return OooO00o;
    }

    String OooO0O0() {
        return OooO0O0;
    }

    String OooO0OO() {
        return OooO0o0;
    }
}
