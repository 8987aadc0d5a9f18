/*
 * Reads bundled asset files as text through a static instance; init must run before readAssetText,
 * which otherwise fails on the null instance.
 */
package unnamed;

import android.content.Context;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

/**
 * Reads text files from the app's assets.
 */
public class AssetReader {

  static AssetReader instance;

  /**
   * Decodes UTF-8 and ends every line with '\n', so "a\r\nb" yields "a\nb\n"; returns null when
   * the asset won't open, and the text read so far after a read error.
   */
  static public String readAssetText(String fileName) {
    StringBuilder buf = new StringBuilder();
    InputStream json = instance.openAsset(fileName);
    if (json == null) return null;
    BufferedReader in;
    String str;

    try {
        in = new BufferedReader(new InputStreamReader(json, "utf-8"));
        while ((str = in.readLine()) != null) {
          buf.append(str);
          buf.append('\n');
        }

    } catch (IOException e) {
        e.printStackTrace();
    }
    return buf.toString();
  }

  Context context;

  private AssetReader(Context context) {
    this.context = context;
  }

  /**
   * Open failures are printed and turned into null rather than thrown.
   */
  public InputStream openAsset(String fileName) {
    try {
      return context.getAssets().open(fileName);
    } catch (IOException e) {
      e.printStackTrace();
      return null;
    }
  }

  public static void init(Context context) {
    instance = new AssetReader(context);
  }
}
