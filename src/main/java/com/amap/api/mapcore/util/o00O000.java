/*
 * Packages zip bytes as an upload request: the headers declare zip content and the payload length,
 * the body is the stored bytes, and the URL combines constants, the version and a value derived
 * from the payload's head plus a key.
 */
package com.amap.api.mapcore.util;

import java.util.HashMap;
import java.util.Map;

import unnamed.UploadConstants;

public class o00O000 extends o00OOOO0 {
   private byte[] zipData;
   private String version = "1";

   /**
    * Clones the input, so later changes to the caller's array do not alter the body.
    */
   public o00O000(byte[] data) {
      this.zipData = (byte[]) data.clone();
   }

   // Joins the first 50 bytes of the payload with the decoded key and encodes the combined bytes.
   private String buildSignedPayload() {
      byte[] keyBytes = o00O0000.a(UploadConstants.KEY);
      // The payload needs at least 50 bytes, or arraycopy throws IndexOutOfBoundsException.
      byte[] result = new byte[keyBytes.length + 50];

      System.arraycopy(this.zipData, 0, result, 0, 50);
      System.arraycopy(keyBytes, 0, result, 50, keyBytes.length);
      return o000O.a(result);
   }

   @Override
   public Map<String, String> a() {
      HashMap<String, String> headers = new HashMap<>();
      headers.put("Content-Type", "application/zip");
      headers.put("Content-Length", String.valueOf(this.zipData.length));
      return headers;
   }

   @Override
   public Map<String, String> b() {
      return null;
   }

   @Override
   public String c() {
      // The version is "1" unless the two-argument constructor sets it.
      return String.format(UploadConstants.URL_FORMAT, "1", this.version, "1", "open", this.buildSignedPayload());
   }

   @Override
   public byte[] g() {
      return this.zipData;
   }

   public o00O000(byte[] data, String version) {
      this.zipData = (byte[]) data.clone();
      this.version = version;
   }
}
