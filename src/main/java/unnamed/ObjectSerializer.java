/*
 * Declares conversion of an object to a Gson JsonElement, optionally guided by a declared Type.
 */
package unnamed;

import com.google.gson.JsonElement;

import java.lang.reflect.Type;

public interface ObjectSerializer {
  public JsonElement serialize(Object obj);

  public JsonElement serialize(Object src, Type typeOfSrc);
}
