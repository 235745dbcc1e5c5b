/*
 * Round-trips config domain objects through Java serialization. Each test checks that the state
 * set before writing is read back unchanged.
 */
package com.jd.order.purchase.config.domain;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

import org.junit.Test;

public class SerializationTest {

    static class SampleConfig extends ConfigBase {
        boolean initialised;

        @Override
        public void initMySelf() {
            initialised = true;
        }
    }

    @SuppressWarnings("unchecked")
    private static <T> T roundTrip(T value) throws Exception {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        ObjectOutputStream out = new ObjectOutputStream(bytes);
        out.writeObject(value);
        out.close();
        return (T) new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray())).readObject();
    }

    @Test
    public void netSettingsChangedBySettersAndFieldsSurviveSerialization() throws Exception {
        ClientNetConfigure net = new ClientNetConfigure();
        net.setDomainName("localhost");
        net.setBackupTaskGap(1000);
        net.setSerialInfoUrl("/info");
        // These fields are assigned directly, which works because this test shares
        // ClientNetConfigure's package.
        net.hostPort = 8081;
        net.hostStaleCheck = false;
        net.sotimeout = 500;
        ClientNetConfigure copy = roundTrip(net);
        assertEquals("localhost", copy.getDomainName());
        assertEquals(1000, copy.getBackupTaskGap());
        assertEquals("/info", copy.getSerialInfoUrl());
        // The backup directory is never set here, so this checks that its default also comes back.
        assertEquals("config-data", copy.getBackupDir());
        assertEquals(8081, copy.getHostPort());
        assertEquals(false, copy.isHostStaleCheck());
        assertEquals(500, copy.getSotimeout());
    }

    @Test
    public void configSubclassInitialisesAndKeepsHolderAfterSerialization() throws Exception {
        SampleConfig config = new SampleConfig();
        config.initMySelf();
        config.setClassInfo(SampleConfig.class);
        config.setConfigId(42);
        SampleConfig copy = roundTrip(config);
        // initialised is true only because initMySelf ran before writing, so the flag has to be
        // carried in the serialized form.
        assertTrue(copy.initialised);
        assertEquals(SampleConfig.class, copy.getClassInfo());
        assertEquals(42, copy.getConfigId());
    }
}
