package com.welbelio;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 本类描述一项服务的信息
 */
public final class OtherService {

    /*
        服务描述是否有效
     */
    boolean valid = false;
    /*
        “请求”的名字
     */
    String name = "";
    /*
        “请求”的版本
         */
    String version = "";

    /**
     * 当前“请求”支持的“请求方法名”的列表
     */
    List<Map<String, String>> items = new ArrayList<Map<String, String>>();

    /*
        当前“请求”的存储位置
     */
    String path = "";

    /*
        当前“请求”是否可用
     */
    boolean enabled = false;

    /*
        云端配置下发的服务：是否启用、包名、类名、action、参数、是否检查
     */
    boolean enable = false;
    String packageName = "";
    String className = "";
    String action = "";
    List<Map<String, String>> params = new ArrayList<Map<String, String>>();
    boolean checkEnable = false;


    /**
     * 获取当前“服务”描述是否有效
     *
     * @return true为有效，false为无效
     */
    public final boolean isValid() {
        return valid;
    }

    /**
     * 获取当前“服务”的名字
     *
     * @return 获取当前“服务”的名字
     */
    public final String getName() {
        return name;
    }


    /**
     * 获取当前“服务”的版本号
     *
     * @return 当前“服务”的版本号
     */
    public final String getVersion() {
        return version;
    }

    /**
     * 获取当前服务对应的支持的请求方法名的列表
     *
     * @return 当前服务对应的支持的请求方法名的列表
     */
    public final List<Map<String, String>> getItems() {
        return items;
    }

    /**
     * 获取当前“服务”的资源地址
     *
     * @return 当前“服务”的资源地址
     */
    public final String getPath() {
        return path;
    }

    /**
     * 获取当前“服务”是否可用
     *
     * @return true为可用，false为不可用
     */
    public final boolean isEnabled() {
        return enabled;
    }

}
