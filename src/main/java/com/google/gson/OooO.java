package com.google.gson;

import java.lang.reflect.Type;

/**
 * 自定义解析,在这儿实现自己的解析
 * <p>Converts a parsed JSON value into an object of type {@code T}.
 */
public interface OooO<T>  {

  /**
   * @param json The JSON data being deserialized
   * @param typeOfT The type of the object to deserialize to
   * @param context The deserialization context
   */
  public T deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException;
}
