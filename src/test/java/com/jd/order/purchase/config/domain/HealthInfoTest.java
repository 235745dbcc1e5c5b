/*
 * Checks HealthInfo's per-type counters through the text that toString reports. The tests cover
 * the report's layout and load times, how counts start and grow, and which type ids are listed.
 * They also check that counts stay exact under concurrent calls.
 */
package com.jd.order.purchase.config.domain;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class HealthInfoTest {

    @Test
    public void reportShowsCountsMd5AndLoadTimes() {
        HealthInfo health = new HealthInfo();
        health.firstLoad(5, "md5-first");
        // firstLoad already counted one success, so after this call the report shows 2 successes.
        health.countSuccessLoad(5, "md5-now");
        health.countFailLoad(5);
        String report = health.toString();
        assertTrue(report.startsWith("[业务typeId为5的健康信息如下:<br/>成功加载次数:2<br/>加载失败次数:1<br/>最近加载时间:"));
        assertTrue(report.contains("<br/>当前信息md5:md5-now<br/>首次加载成功:"));
        // Both load times must have been recorded, so neither may print as 0.
        assertFalse(report.contains("最近加载时间:0<br/>"));
        assertFalse(report.contains("首次加载成功:0<br/>"));
        assertTrue(report.endsWith("<br/><br/><br/>]"));
    }

    @Test
    public void countsStartAtOneThenAddOne() {
        HealthInfo health = new HealthInfo();
        // The first countSuccessLoad or countFailLoad for a type yields 1, and each later call
        // adds 1. Here that gives 1 and 1, then 3 successes and 2 failures.
        health.countSuccessLoad(1, "a");
        health.countFailLoad(1);
        assertTrue(health.toString().contains("成功加载次数:1<br/>加载失败次数:1<br/>"));
        health.countSuccessLoad(1, "b");
        health.countSuccessLoad(1, "c");
        health.countFailLoad(1);
        assertTrue(health.toString().contains("成功加载次数:3<br/>加载失败次数:2<br/>"));
    }

    @Test
    public void reportListsOnlySucceededTypesWithMissingValuesAsZero() {
        HealthInfo health = new HealthInfo();
        // A type with only failures is left out of the report. With no other type, the report is
        // just the brackets.
        health.countFailLoad(8);
        assertEquals("[]", health.toString());
        health.countSuccessLoad(9, "md5");
        String report = health.toString();
        assertFalse(report.contains("typeId为8"));
        assertTrue(report.contains("typeId为9的健康信息如下:<br/>成功加载次数:1<br/>加载失败次数:0<br/>"));
        // Type 9 never had firstLoad, so its first-load time prints as 0.
        assertTrue(report.endsWith("首次加载成功:0<br/><br/><br/>]"));
    }

    @Test
    public void countsFromManyThreadsAreNotLost() throws InterruptedException {
        final HealthInfo health = new HealthInfo();
        Thread[] threads = new Thread[4];
        // Four threads each add 20000 successes and 20000 failures to type 3. Any lost update
        // would leave a total below 80000.
        for (int i = 0; i < threads.length; i++) {
            threads[i] = new Thread() {
                public void run() {
                    for (int n = 0; n < 20000; n++) {
                        health.countSuccessLoad(3, "md5");
                        health.countFailLoad(3);
                    }
                }
            };
            threads[i].start();
        }
        for (Thread thread : threads) {
            thread.join();
        }
        assertTrue(health.toString().contains("成功加载次数:80000<br/>加载失败次数:80000<br/>"));
    }
}
