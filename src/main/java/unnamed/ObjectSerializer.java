package unnamed;

import java.lang.reflect.Type;

public interface ObjectSerializer {
  /**
   * The source object's runtime class determines how it is serialized here.
   */
  public JsonNode serialize(Object obj);

  /**
   * Serializes using the given declared type, which may be generic.
   */
  public JsonNode serialize(Object src, Type typeOfSrc);
}
