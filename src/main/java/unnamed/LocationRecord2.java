/*
 * Plain mutable holder for one location result: address parts, area codes, provider, description
 * and two time values. Every field starts as null or 0.
 */
package unnamed;

/**
 * 描述当前的定位信息。
 */
public final class LocationRecord2 {

    /**
     * 地址
     */
    public String address = null;

    /**
     * 城市名
     */
    public String city = null;
    /**
     * 区域
     */
    public String district = null;
    /**
     * 街道
     */
    public String street = null;
    /**
     * poi 名称
     */
    public String poiName = null;
    /**
     * 城市编码
     */
    public String adCode = null;
    /**
     * 城市的 cityCode
     */
    public String cityCode = null;
    /**
     * 定位提供者
     */
    public String provider = null;

    public String description = null;

    public long timestamp = 0;
    public long elapsedTime = 0;

}
