/*
 * Drives the config domain classes as a caller would. A ConfigBase subclass is initialised, then
 * given its class and id. A ClientNetConfigure's defaults are printed before its port is set. A
 * HealthInfo collects loads for two type ids before its report is printed.
 */
import com.jd.order.purchase.config.domain.ClientNetConfigure;
import com.jd.order.purchase.config.domain.ConfigBase;
import com.jd.order.purchase.config.domain.HealthInfo;

/**
 * Plays the caller of the config domain classes: a config object, the network settings and the health report.
 */
public class ConfigClientExample {

    static class ShopConfig extends ConfigBase {
        String shopName;

        @Override
        public void initMySelf() {
            shopName = "main-shop";
        }
    }

    public static void main(String[] args) {
        ShopConfig config = new ShopConfig();
        // shopName is set only by this call, so it must run before the print below.
        config.initMySelf();
        config.setClassInfo(ShopConfig.class);
        config.setConfigId(7);
        System.out.println("config " + config.getConfigId() + " of " + config.getClassInfo().getSimpleName()
                + " initialised with shopName=" + config.shopName);

        ClientNetConfigure net = new ClientNetConfigure();
        System.out.println("backup to " + net.getBackupDir() + " every " + net.getBackupTaskGap() + " ms");
        net.setHostPort(8080);
        System.out.println("ask http://" + net.getDomainName() + ":" + net.getHostPort() + net.getSerialInfoUrl());

        HealthInfo health = new HealthInfo();
        // Type 1 ends with two successes (the first load plus one counted success) and one
        // failure. Type 2 ends with one success and two failures.
        health.firstLoad(1, "md5-a");
        health.countSuccessLoad(1, "md5-b");
        health.countFailLoad(1);
        health.firstLoad(2, "md5-c");
        health.countFailLoad(2);
        health.countFailLoad(2);
        System.out.println(health);
    }
}
