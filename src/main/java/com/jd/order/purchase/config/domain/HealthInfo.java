/*
 * Keeps load statistics per typeId in five concurrent maps: success and failure counts, first and
 * most recent load times, and the latest serial info string. firstLoad seeds a type,
 * countSuccessLoad and countFailLoad update it afterwards, and toString renders everything as text
 * separated by <br/>.
 */
package com.jd.order.purchase.config.domain;

import java.io.Serializable;
import java.util.Date;
import java.util.Iterator;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 配置中心健康数据信息实体类
 */
public class HealthInfo implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * key为typeId,value成功加载次数
     */
    private ConcurrentHashMap<Integer, Long> succLoadCount = new ConcurrentHashMap<Integer, Long>();

    /**
     * key为typeId,value加载失败次数
     */
    private ConcurrentHashMap<Integer, Long> failLoadCount = new ConcurrentHashMap<Integer, Long>();

    /**
     * key为typeId,value第一次加载时间
     */
    private ConcurrentHashMap<Integer, Date> firstLoad = new ConcurrentHashMap<Integer, Date>();

    /**
     * key为typeId,value为最近一次加载成功的时间
     */
    private ConcurrentHashMap<Integer, Date> recentlyLoad = new ConcurrentHashMap<Integer, Date>();
    /**
     * key为typeId,value为当前加载成功的信息指纹
     */
    private ConcurrentHashMap<Integer, String> infoMd5 = new ConcurrentHashMap<Integer, String>();

    /**
     * 记录第一次成功加载时间
     * @param typeId
     */
    public void firstLoad(Integer typeId, String serialInfo){
        // put overwrites, so calling this again for a known typeId resets its success count to 1
        // and replaces its first-load time.
        succLoadCount.put(typeId, 1l);
        firstLoad.put(typeId, new Date());
        recentlyLoad.put(typeId, new Date());
        // The serialInfo argument is stored as given; no digest is computed here.
        infoMd5.put(typeId, serialInfo);
    }

    /**
     * 失败加载计数增加
     * @param typeId
     */
    public void countFailLoad(Integer typeId){
        // merge inserts 1 for a new typeId or adds 1 atomically otherwise, so two failures give 2.
        // No earlier firstLoad call is needed.
        failLoadCount.merge(typeId, 1l, Long::sum);
    }

    /**
     * 成功加载计数增加
     * @param typeId
     */
    public void countSuccessLoad(Integer typeId, String serialInfo){
        // If firstLoad was never called for this typeId, the firstLoad map has no entry for it,
        // and toString shows 0 there.
        succLoadCount.merge(typeId, 1l, Long::sum);
        recentlyLoad.put(typeId, new Date());
        infoMd5.put(typeId, serialInfo);
    }


    @Override
    public String toString() {
        StringBuilder strBuilder = new StringBuilder();
        strBuilder.append("[");
        // Only typeIds present in succLoadCount are listed, so a type that has only failures never
        // appears in the output.
        Iterator<Integer> succIter = succLoadCount.keySet().iterator();
        System.out.println("成功加载的id列表:"+succLoadCount.keySet());
        while(succIter.hasNext()){
            Integer key = succIter.next();
            strBuilder.append("业务typeId为"+key+"的健康信息如下:").append("<br/>");
            // Any map without an entry for this key is shown as 0.
            strBuilder.append("成功加载次数:"+(succLoadCount.containsKey(key) ? succLoadCount.get(key) : 0)).append("<br/>");
            strBuilder.append("加载失败次数:"+(failLoadCount.containsKey(key) ? failLoadCount.get(key) : 0)).append("<br/>");
            strBuilder.append("最近加载时间:"+(recentlyLoad.containsKey(key) ? recentlyLoad.get(key) : 0)).append("<br/>");
            strBuilder.append("当前信息md5:"+(infoMd5.containsKey(key) ? infoMd5.get(key) : 0)).append("<br/>");
            strBuilder.append("首次加载成功:"+(firstLoad.containsKey(key) ? firstLoad.get(key) : 0)).append("<br/><br/><br/>");
        }
        strBuilder.append("]");
        return strBuilder.toString();
    }
}
