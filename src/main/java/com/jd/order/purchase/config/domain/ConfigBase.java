/*
 * Base class for configuration objects. Subclasses override the empty initMySelf to run their own
 * setup. classInfo and configId record the holder's class and id, and stay null and 0 until their
 * setters are called.
 */
package com.jd.order.purchase.config.domain;

import java.io.Serializable;

/**
 * 配置项对象的基类，子类通过覆写父类的initMySelf方法，
 * 实现配置对象自行初始化操作，可以将一些初始化的逻辑放置在内的持有者自身处理。
 *
 */

public class ConfigBase implements Serializable{
    private static final long serialVersionUID = 1L;
    /**
     * 配置对象持有者class信息，内部使用用
     */
    private Class classInfo;
    /**
     * 配置对象持有者id信息，内部使用
     */
    private int configId;



    /**
     * 子类需要相关初始化逻辑来覆写此方法，默认为空
     */
    public void initMySelf(){
        //do nothing
    }

    public Class getClassInfo() {
        return classInfo;
    }

    public void setClassInfo(Class classInfo) {
        this.classInfo = classInfo;
    }

    public int getConfigId() {
        return configId;
    }

    public void setConfigId(int configId) {
        this.configId = configId;
    }
}
